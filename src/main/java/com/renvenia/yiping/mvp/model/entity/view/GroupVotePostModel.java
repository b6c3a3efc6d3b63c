/*
 * Adds two string fields to what VotePostModel holds. Both start null, and maxAmount is stored as
 * text, so any numeric use needs parsing.
 */
package com.renvenia.yiping.mvp.model.entity.view;

public class GroupVotePostModel extends VotePostModel {
    private String maxAmount;
    private String password;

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
