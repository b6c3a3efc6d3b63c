/*
 * Carries a code and a tokenType as one request body; both are set by the two-argument
 * constructor, or left null by the empty one and filled later with setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class ThirdPartyBindReq {
    private String code;
    private String tokenType;

    public ThirdPartyBindReq() {
    }

    public String getCode() {
        return code;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public ThirdPartyBindReq(String code, String tokenType) {

        this.code = code;
        this.tokenType = tokenType;
    }
}
