/*
 * Carries an information id and a chosen option id for a vote.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class VoteReq  {

    private String informationId;
    private String voteQuestionOptId;

    /**
     * The only constructor needs both ids, so there is no no-arg constructor. It accepts nulls,
     * and the setters can replace either value later.
     */
    public VoteReq(String informationId, String voteQuestionOptId) {
        this.informationId = informationId;
        this.voteQuestionOptId = voteQuestionOptId;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getVoteQuestionOptId() {
        return voteQuestionOptId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setVoteQuestionOptId(String voteQuestionOptId) {
        this.voteQuestionOptId = voteQuestionOptId;
    }
}
