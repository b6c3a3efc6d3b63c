package com.renvenia.yiping.mvp.model.entity;

import java.io.Serializable;

/**
 * A picture picked for a post: its address (an uploaded URL, or a local path while it is being
 * uploaded) and where it comes from (1 = uploaded, 0 = local file).
 */
public class ChoiceImageData implements Serializable {
    private String url;
    private int type;

    public ChoiceImageData(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
