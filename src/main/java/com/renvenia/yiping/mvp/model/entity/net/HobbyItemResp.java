package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One hobby topic in the user's chosen or other hobbies: its id and name. */
public class HobbyItemResp implements Serializable {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
