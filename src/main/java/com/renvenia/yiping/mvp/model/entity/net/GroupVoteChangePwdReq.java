package com.renvenia.yiping.mvp.model.entity.net;

/** Sets a new password on the group vote with the given id. */
public class GroupVoteChangePwdReq {
    private String id;
    private String newPwd;

    public GroupVoteChangePwdReq(String id, String newPwd) {
        this.id = id;
        this.newPwd = newPwd;
    }

    public String getId() {
        return id;
    }

    public String getNewPwd() {
        return newPwd;
    }
}
