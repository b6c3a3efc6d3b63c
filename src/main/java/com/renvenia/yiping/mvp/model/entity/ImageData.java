package com.renvenia.yiping.mvp.model.entity;

/** One cell of a post's picture list: its kind ("img" or "video") and the address of the file. */
public class ImageData {
    private String type;
    private String url;

    public ImageData(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
