/*
 * Extends VotePostModel with a password and a maximum amount, both raw strings; maxAmount is never
 * parsed or range-checked here.
 */
package com.renvenia.vote.mvp.model.entity.view;

public class GroupVotePostModel extends VotePostModel{
    public String password;
    public String maxAmount;

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getPassword() {
        return password;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
