package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

/** The user's circles on the circle home: how many there are in all, and the page asked for. */
public class CircleListHome {
    private int circleCount;
    private List<UserCircleResp> userCircleListResponse;

    public int getCircleCount() {
        return circleCount;
    }

    public List<UserCircleResp> getUserCircleListResponse() {
        return userCircleListResponse;
    }
}
