/*
 * Immutable request body naming one circle and one user by string id; both are fixed at
 * construction and can only be read back through getters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** Removes a member from a circle's resource managers. */
public class CircleDeleteResourceManagerReq {

    private String circleId;
    private String userId;

    public CircleDeleteResourceManagerReq(String circleId, String userId) {
        this.circleId = circleId;
        this.userId = userId;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getUserId() {
        return userId;
    }
}
