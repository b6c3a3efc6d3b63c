/*
 * Serializable summary of one information item as shown in a list: author details, cover media,
 * title, type and times, plus a list of vote option results reused from InformationDetailResp.
 * Three booleans carry per-viewer state next to this data and are exposed through the same plain
 * getters and setters as the other fields.
 */
package com.renvenia.vote.mvp.model.entity.net;

import Ef.c_2;

import java.io.Serializable;
import java.util.List;

public class InformationBriefItemResp implements Serializable {

    public String charType;
    public String coverImgUrl;
    public String description;
    // JSON key, with an alternate key
    @c_2(value = "headImgUrl", alternate = {"headImg"})
    public String headImgUrl;
    @c_2(value = "id", alternate = {"infoId"})
    public String id;
    public String nickName;
    /**
     * releaseTime and optTime are kept as raw text, so ordering by them needs parsing.
     */
    public String releaseTime;
    public String title;
    public String type;
    public String userId;
    /**
     * Elements are the nested VoteOptionResultResp type of InformationDetailResp; the setter
     * stores the given list reference as is.
     */
    public List<InformationDetailResp.VoteOptionResultResp> voteQuestionOpt;
    /**
     * Both cover URLs exist side by side; this class does not choose between image and video.
     */
    public String coverVideoUrl;
    public String optTime;

    /**
     * This field is primitive, so it starts false, unlike the two flags below, which start true.
     */
    public boolean isVote;//是否投票过
    /**
     * Starts true, so an item built without calling setCollection reads as collected.
     */
    public boolean isCollection = true;//是否收藏
    public boolean isBlackList = true;//是否拉黑

    public String getCharType() {
        return charType;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public List<InformationDetailResp.VoteOptionResultResp> getVoteQuestionOpt() {
        return voteQuestionOpt;
    }

    /**
     * The boolean accessors follow the JavaBean pattern of isX getters and setX setters, so the
     * properties read as blackList, collection and vote.
     */
    public boolean isBlackList() {
        return isBlackList;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setVoteQuestionOpt(List<InformationDetailResp.VoteOptionResultResp> voteQuestionOpt) {
        this.voteQuestionOpt = voteQuestionOpt;
    }

}
