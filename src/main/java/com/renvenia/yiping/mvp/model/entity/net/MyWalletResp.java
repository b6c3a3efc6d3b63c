/*
 * Holds wallet figures from a response: a BigDecimal balance, an int bindBank and six amounts kept
 * as strings, each read and written through a plain getter and setter. It is Serializable, so an
 * instance can go through Java serialization whole.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyWalletResp implements Serializable {

    /**
     * Only the balance is a BigDecimal, so it can be added or compared exactly; the String amounts
     * below must be parsed before any arithmetic, and any of them is null until set.
     */
    private BigDecimal balance;// 我现有金额
    /**
     * Defaults to 0 when never set; unlike the String fields it can never be null.
     */
    private int bindBank;
    private  String income;// 我的收款
    private  String profit;// 我的佣金
    private  String recharge;// 我的充值
    private  String support;// 我的支持
    private  String supportInformation;// 我支持的资讯
    private  String supportUser;// 我支持的人

    public BigDecimal getBalance() {
        return balance;
    }

    public int getBindBank() {
        return bindBank;
    }

    public String getIncome() {
        return income;
    }

    public String getProfit() {
        return profit;
    }

    public String getRecharge() {
        return recharge;
    }

    public String getSupport() {
        return support;
    }

    public String getSupportInformation() {
        return supportInformation;
    }

    public String getSupportUser() {
        return supportUser;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBindBank(int bindBank) {
        this.bindBank = bindBank;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setSupportInformation(String supportInformation) {
        this.supportInformation = supportInformation;
    }

    public void setSupportUser(String supportUser) {
        this.supportUser = supportUser;
    }
}
