/*
 * Holds six String fields, all null until set, each with a plain getter and setter; unlike
 * InfosDetailResp it does not implement Serializable, so it cannot be written through Java
 * serialization as it stands.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class InformationPostResp {

    private String coverImgUrl;
    private String coverVideoUrl;
    private String description;
    private String id;
    /**
     * Plain String field that is read and written only through its accessors.
     */
    private String pwd;
    private String title;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPwd() {
        return pwd;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
