/*
 * Data holder for one entry of a dynamics list: a string id, the post text and the creation time.
 * The time is kept as a string exactly as received, and each field has a getter and a setter.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One dynamic (a short post) in a user's list. */
public class DynamicListResp implements Serializable {
    private String id;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
