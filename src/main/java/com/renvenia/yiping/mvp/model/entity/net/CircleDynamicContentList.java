/*
 * Data holder for one circle feed row. The row kind lives in a mutable itemType, so one class
 * serves both real dynamics and the empty-feed placeholder. Author and content fields have only
 * getters. The like and tread counts and flags also have setters, so a row can be updated in
 * place.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

import adapter.MultiItemData;

/** One row of a circle's feed: a dynamic (type 2), or the placeholder of an empty feed (type 3). */
public class CircleDynamicContentList implements MultiItemData, Serializable {
    /**
     * Defaults to 2, so every row built without setItemType is a dynamic; a placeholder row must
     * be set to 3 explicitly.
     */
    private int itemType = 2;
    private Long id;
    private String userId;
    private String nickName;
    private String headImgUrl;
    private String content;
    private String createTime;
    private Long likeCount;
    private Long treadCount;
    private Integer isLike;
    private Integer isTread;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * This is the only way to turn a row into the type-3 empty placeholder.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public Long getTreadCount() {
        return treadCount;
    }

    public void setTreadCount(Long treadCount) {
        this.treadCount = treadCount;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getIsTread() {
        return isTread;
    }

    public void setIsTread(Integer isTread) {
        this.isTread = isTread;
    }
}
