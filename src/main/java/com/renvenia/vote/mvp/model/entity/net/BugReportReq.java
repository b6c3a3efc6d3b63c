/*
 * Request body holding a single information id, set by the constructor and changeable later
 * through the setter or the public field.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class BugReportReq {

    public String informationId;

    public BugReportReq(String informationId) {
        this.informationId = informationId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }
}
