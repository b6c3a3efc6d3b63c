/*
 * Wraps the single signature string sent when only the signature changes. The constructor and the
 * setter both store the value as given, null included.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The signed-in user's new signature (the "about me" text). */
public class UserInfoSaveSignatureReq implements Serializable {
    private String signature;

    public UserInfoSaveSignatureReq(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
