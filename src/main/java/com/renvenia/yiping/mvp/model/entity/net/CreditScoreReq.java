package com.renvenia.yiping.mvp.model.entity.net;

/** What earned credit: optType "1" is five minutes of use. */
public class CreditScoreReq {
    private String optType;

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }
}
