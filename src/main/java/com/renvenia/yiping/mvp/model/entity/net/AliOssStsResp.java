/*
 * Serializable holder for five String values returned together: an access key id and secret, an
 * expiration, a security token and a status code.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class AliOssStsResp implements Serializable{

    /**
     * The fields are capitalised, so each setter assigns to them without this, because the
     * lower-case parameter name does not shadow the field.
     */
    public String AccessKeyId;
    public String AccessKeySecret;
    /**
     * Expiration stays raw text; nothing here parses it or checks it.
     */
    public String Expiration;
    public String SecurityToken;
    public String StatusCode;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
}
