/*
 * Carries one outgoing message as a plain mutable bean. A sender sets type, fills content or url
 * as that type needs, and names the receiver in toUser. Each field stays null until its setter is
 * called, and the class is Serializable, so it can be passed whole between components.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A message to send: its type (Constant.Dict.RichTxtType code), text or media url, and receiver. */
public class MessageSendReq implements Serializable {
    private String type;
    private String content;
    private String url;
    private String toUser;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }
}
