/*
 * Serializable holder for one file reference: a URL and two names, each a public string with a
 * plain getter and setter, stored exactly as given.
 */
package com.renvenia.vote.mvp.model.entity.net.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes the default one.
 */
public class BaseFileResp implements Serializable{
    public String url;

    public String fileName;

    public String ossfileName;

    public String getFileName() {
        return fileName;
    }

    public String getOssfileName() {
        return ossfileName;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOssfileName(String ossfileName) {
        this.ossfileName = ossfileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
