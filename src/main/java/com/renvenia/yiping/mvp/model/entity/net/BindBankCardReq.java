/*
 * Mirrors BankCardInfoResp field for field but adds setters, so a form can fill it before sending.
 * Implementing Serializable lets it travel in an intent or bundle. Nothing here checks the values,
 * so the card number and names must be validated before sending.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** Binds the payout bank card of the signed-in user, or changes it. */
public class BindBankCardReq implements Serializable {
    private String cardholder;
    private String cardNumber;
    private String bank;
    private String subBranch;

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }
}
