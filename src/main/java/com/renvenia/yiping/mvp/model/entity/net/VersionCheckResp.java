/*
 * Holds three Strings: a download URL and two version values. No version comparison happens here,
 * so any caller comparing versionLatest or versionMinimum with another version must parse them
 * itself and handle null.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class VersionCheckResp implements Serializable {

    /**
     * downloadUrl : string
     * versionLatest : string
     * versionMinimum : string
     */

    private String downloadUrl;
    private String versionLatest;
    private String versionMinimum;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionLatest() {
        return versionLatest;
    }

    public String getVersionMinimum() {
        return versionMinimum;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionLatest(String versionLatest) {
        this.versionLatest = versionLatest;
    }

    public void setVersionMinimum(String versionMinimum) {
        this.versionMinimum = versionMinimum;
    }
}
