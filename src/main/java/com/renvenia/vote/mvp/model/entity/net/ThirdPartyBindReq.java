/*
 * Pairs a code with a tokenType String, settable through either constructor, the setters or the
 * public fields.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class ThirdPartyBindReq {
    public String code;
    public String tokenType;

    /**
     * Needed because declaring the two-argument constructor removes Java's implicit no-argument
     * one.
     */
    public ThirdPartyBindReq() {}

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
