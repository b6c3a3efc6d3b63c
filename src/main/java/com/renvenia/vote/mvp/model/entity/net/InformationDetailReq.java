/*
 * Request describing which information item to load: its id and type, an optional sharing user id,
 * and a vote password. There is no constructor, so every field starts null until a setter or
 * direct assignment fills it.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class InformationDetailReq {

    public String id;
    public String shareUserId;
    public String type;
    public String votePassword;

    public String getId() {
        return id;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getType() {
        return type;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
    }
}
