package com.renvenia.yiping.mvp.model.entity.net;

/** Names the circle whose details are asked for, or (by id) the record an operation acts on. */
public class UserCircleInfoReq {

    private Long circleId;
    private Long id;

    public UserCircleInfoReq() {
    }

    public UserCircleInfoReq(Long circleId) {
        this.circleId = circleId;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
