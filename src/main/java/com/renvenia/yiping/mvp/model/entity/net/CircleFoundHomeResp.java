package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

/** A page of circles to discover (circles the user has not joined). */
public class CircleFoundHomeResp {
    private List<UserCircleResp> foundCircleListResponse;

    public List<UserCircleResp> getFoundCircleListResponse() {
        return foundCircleListResponse;
    }
}
