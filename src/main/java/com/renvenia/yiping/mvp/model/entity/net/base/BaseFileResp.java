/*
 * Holds three Strings for one file: url, fileName and ossfileName. Each is null until set and none
 * is derived from another, so changing one leaves the other two as they were.
 */
package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;

public class BaseFileResp implements Serializable {


    /**
     * url : string
     * fileName : string
     * ossfileName : string
     */

    private String url;
    private String fileName;
    private String ossfileName;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOssfileName() {
        return ossfileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOssfileName(String ossfileName) {
        this.ossfileName = ossfileName;
    }
}
