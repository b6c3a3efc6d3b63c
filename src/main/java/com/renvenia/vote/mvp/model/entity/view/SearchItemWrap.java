/*
 * One row of a mixed result list: type says which payload matters, user holds a FanItemResp, info
 * an InformationBriefItemResp, and total a count as text. The full constructor stores all four as
 * given, so an unused payload can be passed as null.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.mvp.model.entity.net.FanItemResp;
import com.renvenia.vote.mvp.model.entity.net.InformationBriefItemResp;

public class SearchItemWrap {

    public Type type;

    public FanItemResp user;

    public InformationBriefItemResp info;

    public String total;

    public SearchItemWrap() {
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

    public FanItemResp getUser() {
        return user;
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

    public void setUser(FanItemResp user) {
        this.user = user;
    }

    public SearchItemWrap(Type type, FanItemResp user, InformationBriefItemResp info, String total) {
        this.type = type;
        this.user = user;
        this.info = info;
        this.total = total;
    }

    /**
     * Codes run 0 to 4 in declaration order, so code equals ordinal(); Rank, fourth, has code 3.
     * Reordering constants without updating codes breaks that match.
     */
    public enum Type{
        Vote(0),
        Video(1),
        Game(2),
        Rank(3),
        Users(4);

        public int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
