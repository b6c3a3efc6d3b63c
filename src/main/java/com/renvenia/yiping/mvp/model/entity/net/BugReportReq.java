/*
 * Wraps a single id string as a request body. The id is set once in the constructor and has no
 * setter.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** The report to buy. */
public class BugReportReq {
    private String id;

    public BugReportReq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
