/*
 * Holds one search result row: a Type tag, then either a user paired with an information item or
 * circle search data, plus a total string. Each constructor fills only its own group of fields and
 * leaves the rest null, so a reader has to pick fields by type.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.CircleSearchResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;

public class SearchItemWrap {
    private Type type;
    private FanItemWrap user;
    private CircleSearchResp circleInfo;
    private InformationBriefItemResp info;
    private String total;

    /**
     * Leaves every field null, including type.
     */
    public SearchItemWrap() {

    }

    public CircleSearchResp getCircleInfo() {
        return circleInfo;
    }

    public InformationBriefItemResp getInfo() {
        return info;
    }

    public String getTotal() {
        return total;
    }

    public Type getType() {
        return type;
    }

    public FanItemWrap getUser() {
        return user;
    }

    public void setCircleInfo(CircleSearchResp circleInfo) {
        this.circleInfo = circleInfo;
    }

    public void setInfo(InformationBriefItemResp info) {
        this.info = info;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUser(FanItemWrap user) {
        this.user = user;
    }

    /**
     * Sets user and info together; circleInfo stays null.
     */
    public SearchItemWrap(Type type, FanItemWrap user, InformationBriefItemResp info, String total) {
        this.type = type;
        this.user = user;
        this.info = info;
        this.total = total;
    }

    /**
     * Sets only the circle data; user and info stay null.
     */
    public SearchItemWrap(Type type, CircleSearchResp circleInfo, String total) {
        this.type = type;
        this.circleInfo = circleInfo;
        this.total = total;
    }

    /**
     * Each constant carries a fixed int code given at its declaration; getCode returns it, so Vote
     * gives 2.
     */
    public enum Type {
        Circle(1),// 驿评圈
        Vote(2),
        Users(3);// 用户

        private int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
