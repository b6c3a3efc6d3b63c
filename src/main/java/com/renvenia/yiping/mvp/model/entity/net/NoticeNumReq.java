/*
 * Carries five timestamp strings as a request body, all given at once by the only constructor and
 * changeable afterwards through setters. There is no no-argument constructor, so every instance
 * starts with values chosen by the caller.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class NoticeNumReq {
    /**
     * Kept as String, so nothing here parses or checks them; any format, or null, passes through
     * unchanged.
     */
    private String timestampMsg;
    private String timestampZan;
    private String timestampCom;
    private String timestampFoc;
    private String timestampCircle;

    /**
     * Argument order is Msg, Zan, Com, Foc, Circle; since all five are String, swapping two
     * arguments still compiles and silently sends the wrong values.
     */
    public NoticeNumReq(String timestampMsg, String timestampZan, String timestampCom, String timestampFoc, String timestampCircle) {
        this.timestampMsg = timestampMsg;
        this.timestampZan = timestampZan;
        this.timestampCom = timestampCom;
        this.timestampFoc = timestampFoc;
        this.timestampCircle = timestampCircle;
    }

    public String getTimestampCircle() {
        return timestampCircle;
    }

    public String getTimestampCom() {
        return timestampCom;
    }

    public String getTimestampFoc() {
        return timestampFoc;
    }

    public String getTimestampMsg() {
        return timestampMsg;
    }

    public String getTimestampZan() {
        return timestampZan;
    }

    public void setTimestampCircle(String timestampCircle) {
        this.timestampCircle = timestampCircle;
    }

    public void setTimestampCom(String timestampCom) {
        this.timestampCom = timestampCom;
    }

    public void setTimestampFoc(String timestampFoc) {
        this.timestampFoc = timestampFoc;
    }

    public void setTimestampMsg(String timestampMsg) {
        this.timestampMsg = timestampMsg;
    }

    public void setTimestampZan(String timestampZan) {
        this.timestampZan = timestampZan;
    }
}
