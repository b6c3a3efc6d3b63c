/*
 * Adds circle ids, an isNeed flag and a type to the paging fields inherited from PageReq, to form
 * a circle request.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import java.util.List;

public class FoundCircleReq extends PageReq {
    private List<Long> circleIds;
    /**
     * Both ints read 0 until set, while circleIds stays null until setCircleIds stores a list.
     */
    private int isNeed;
    private int type;

    public List<Long> getCircleIds() {
        return circleIds;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public int getType() {
        return type;
    }

    public void setCircleIds(List<Long> circleIds) {
        this.circleIds = circleIds;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public void setType(int type) {
        this.type = type;
    }

}
