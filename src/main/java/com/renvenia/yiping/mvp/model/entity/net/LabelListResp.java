/*
 * Data holder for one label: just its title text, which can be read and set.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A label that contents carry. */
public class LabelListResp implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
