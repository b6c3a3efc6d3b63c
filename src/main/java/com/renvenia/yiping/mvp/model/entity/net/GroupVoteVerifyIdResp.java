/*
 * Serializable response holding a single access flag that starts false until set.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class GroupVoteVerifyIdResp implements Serializable {
    public boolean access;

    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }
}
