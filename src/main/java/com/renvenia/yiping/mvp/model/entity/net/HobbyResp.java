/*
 * Describes one hobby category with its topic list as a serializable bean. The category fields use
 * accessors, while each topic entry is an ItemHobby with public fields.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class HobbyResp implements Serializable {

    private String cid;
    private String cimg;
    private String cname;
    private String topicInfo;
    /**
     * The field is public and also has a getter and setter, so code can replace or edit the list
     * either way.
     */
    public List<ItemHobby> topicList;

    public String getCid() {
        return cid;
    }

    public String getCimg() {
        return cimg;
    }

    public String getCname() {
        return cname;
    }

    public String getTopicInfo() {
        return topicInfo;
    }

    public List<ItemHobby> getTopicList() {
        return topicList;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCimg(String cimg) {
        this.cimg = cimg;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setTopicInfo(String topicInfo) {
        this.topicInfo = topicInfo;
    }

    public void setTopicList(List<ItemHobby> topicList) {
        this.topicList = topicList;
    }

    /**
     * ItemHobby is an inner, non-static class, so each instance keeps a reference to an enclosing
     * HobbyResp and must be created through one. Its three fields are public and have no
     * accessors.
     */
    public class ItemHobby implements Serializable {
         public String id;
        public String value;
        public boolean ext;
    }
}
