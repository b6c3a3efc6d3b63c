/*
 * Holds three Strings, a minimum version, a latest version and a download url, with accessors
 * only. Any version comparison is left to the caller, who must parse the values first.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class VersionCheckResp implements Serializable {
    /**
     * As raw Strings, compareTo orders versions character by character, so "1.10" sorts before
     * "1.9".
     */
    public String versionMinimum;
    public String versionLatest;
    public String downloadUrl;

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
