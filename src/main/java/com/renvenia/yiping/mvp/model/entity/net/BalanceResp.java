/*
 * Serializable response with a balance, a default investment and a minimum investment, all held as
 * Strings.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class BalanceResp implements Serializable {

    /**
     * Because these amounts are text, they need parsing before comparison; nothing here checks
     * that the default is at least the minimum.
     */
    public String balance;
    public String defaultInvestment;
    public String minInvestment;

    public String getBalance() {
        return balance;
    }

    public String getDefaultInvestment() {
        return defaultInvestment;
    }

    public String getMinInvestment() {
        return minInvestment;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDefaultInvestment(String defaultInvestment) {
        this.defaultInvestment = defaultInvestment;
    }

    public void setMinInvestment(String minInvestment) {
        this.minInvestment = minInvestment;
    }
}
