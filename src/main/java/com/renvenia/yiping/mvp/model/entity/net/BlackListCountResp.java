/*
 * Serializable pair of counts, one for information items and one for users, each kept as a String
 * that callers must parse.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class BlackListCountResp implements Serializable {

    public String infoCount;
    public String userCount;

    public String getInfoCount() {
        return infoCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
