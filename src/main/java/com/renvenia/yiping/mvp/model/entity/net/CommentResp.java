/*
 * Serializable record of one comment: author id, name and avatar, content and creation time, a
 * target user id and nickname, like and tread counts with the viewer's own like and tread flags,
 * and a review count. The counts are Strings, while the two flags are primitive booleans that
 * default to false.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class CommentResp implements Serializable {

    public String headImgUrl;
    /**
     * likeCount and treadCount are text, so toggling isLike or isTread here does not adjust them;
     * any change to a count must be parsed and written back separately.
     */
    public String likeCount;
    public String treadCount;
    public String nickName;
    public String toUserId;
    public String toUsernickName;
    public String id;
    public String createTime;
    public String reviewContent;
    /**
     * reviewCount is also text; parse it before arithmetic.
     */
    public String reviewCount;
    public boolean isLike;
    public boolean isTread;
    public String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUsernickName() {
        return toUsernickName;
    }

    public String getTreadCount() {
        return treadCount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * isLike and isTread use the JavaBean boolean pattern, so setLike and setTread set them and
     * the properties read as like and tread.
     */
    public boolean isLike() {
        return isLike;
    }

    public boolean isTread() {
        return isTread;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUsernickName(String toUsernickName) {
        this.toUsernickName = toUsernickName;
    }

    public void setTread(boolean tread) {
        isTread = tread;
    }

    public void setTreadCount(String treadCount) {
        this.treadCount = treadCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
