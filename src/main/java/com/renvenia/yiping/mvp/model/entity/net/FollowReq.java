package com.renvenia.yiping.mvp.model.entity.net;

/** The user to follow or unfollow. */
public class FollowReq {
    private String userId;

    public FollowReq(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
