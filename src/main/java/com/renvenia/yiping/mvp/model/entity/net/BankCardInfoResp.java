/*
 * Exposes four card fields through getters only. With no setters or constructor, values reach it
 * only by reflective filling, such as JSON mapping or Java deserialization.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The payout bank card of the signed-in user. */
public class BankCardInfoResp implements Serializable {
    private String cardholder;
    private String cardNumber;
    private String bank;
    private String subBranch;

    public String getCardholder() {
        return cardholder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getSubBranch() {
        return subBranch;
    }
}
