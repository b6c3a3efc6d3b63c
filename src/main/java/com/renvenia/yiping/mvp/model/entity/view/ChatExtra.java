/*
 * Holds the sender id, avatar and display name for a chat, all set by one constructor and each
 * replaceable through its setter. It implements Serializable, and every field is a String.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import java.io.Serializable;

public class ChatExtra implements Serializable {
    private String fromUserId;
    private String avatar;
    private String name;

    /**
     * Stores the three arguments exactly as given, with no null or empty checks.
     */
    public ChatExtra(String fromUserId, String avatar, String name) {
        this.fromUserId = fromUserId;
        this.avatar = avatar;
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
