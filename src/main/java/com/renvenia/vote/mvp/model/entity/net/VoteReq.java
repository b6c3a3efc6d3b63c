/*
 * Pairs an informationId with a voteQuestionOptId, set through the one constructor and changeable
 * through the setters or the public fields.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class VoteReq {
    public String informationId;
    public String voteQuestionOptId;

    /**
     * This is the only constructor, so there is no no-argument form and every instance starts with
     * both values, either of which may be null.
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
