package com.renvenia.yiping.mvp.model.entity.net;

/** One block of a vote's content (a JSON array of blocks): its kind ("text", "img", "video") and its value. */
public class PostContent {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
