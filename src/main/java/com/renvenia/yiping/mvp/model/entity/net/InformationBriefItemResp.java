/*
 * Holds one summary entry of an information list as plain fields with getters and setters, and no
 * method does more than read or write one field. Through Gson, the two @SerializedName fields
 * accept either their primary key or their alternate key on input, so payloads using "infoId" or
 * "headImg" fill the same fields, while output always uses the primary names. Vote options reuse
 * the option type nested in InformationDetailResp, so summary and detail responses share one shape
 * for vote results.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InformationBriefItemResp implements Serializable{

    /**
     * Gson fills id from either "id" or "infoId"; if one payload carries both keys, the value read
     * last is the one kept.
     */
    @SerializedName(value = "id", alternate = "infoId")
    private String id;
    /**
     * Same alternate rule as id: a "headImg" key is read into this field, but serialized output
     * always writes "headImgUrl".
     */
    @SerializedName(value = "headImgUrl", alternate = "headImg")
    private String headImgUrl;
    private String nickName;
    private String title;
    private String description;
    private String shareUrl;
    private String releaseTime;
    private String coverVideoUrl;//封面视频地址
    private String coverImgUrl;
    private String type;
    private String charType;
    private String userId;

    private String state;

    /**
     * Starts true, not false: when Gson builds the object through the implicit no-argument
     * constructor, a payload without "isCollection" leaves it true. The key follows the field
     * name, not the setCollection or isCollection accessors, since Gson reads fields directly.
     */
    private boolean isCollection = true;

    /**
     * Defaults to true for the same reason as isCollection, so a missing key never resets it to
     * false.
     */
    private boolean isBlackList = true;
    /**
     * Kept as a String, whereas InformationDetailResp stores isReply as an int, so values copied
     * between the two need converting.
     */
    private String isReply;
    //是否是投票
    private boolean isVote;

    /**
     * Java serialization of this object also needs the runtime list and its elements to be
     * Serializable; the element type implements it, and Gson fills a List field with an ArrayList.
     */
    private List<InformationDetailResp.VoteOptionResultResp> voteQuestionOpt;

    private String optTime;

    private int isDel;

    /**
     * A String here, while InformationDetailResp keeps circleId as an int.
     */
    private String circleId;


    public String getCharType() {
        return charType;
    }

    public String getCircleId() {
        return circleId;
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

    public int getIsDel() {
        return isDel;
    }

    public String getIsReply() {
        return isReply;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public String getState() {
        return state;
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

    public void setCircleId(String circleId) {
        this.circleId = circleId;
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

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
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

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setState(String state) {
        this.state = state;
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
