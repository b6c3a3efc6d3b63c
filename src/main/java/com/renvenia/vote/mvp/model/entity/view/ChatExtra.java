/*
 * Serializable trio of sender id, avatar and display name, set together by the constructor and
 * changeable one by one through setters afterwards.
 */
package com.renvenia.vote.mvp.model.entity.view;

import java.io.Serializable;

public class ChatExtra implements Serializable{
    public String fromUserId;

    public String avatar;

    public String name;

    /**
     * No no-argument constructor exists, so each creation supplies all three values; nulls are
     * stored as given, unchecked.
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
