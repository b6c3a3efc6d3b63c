/*
 * Collects the fields of a post while it is being composed: title, description and body text,
 * topics, the first image and video, vote options, labels and media lists, and a publish target
 * that defaults to Information. The constructor gives every list field an empty ArrayList, so
 * getters return non-null lists until a setter stores null. equals and hashCode work over one
 * shared set of fields, so two models holding the same values compare and hash alike. Getters hand
 * back the stored lists themselves, so callers that edit them change this model directly.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GamePostModel {
    private String title;//标题
    private String description;//描述
    private String content;//正文
    private List<TopicItemResp> topics;//话题集合
    private String firstPhotoURL;//第一张图片
    private String firstVideoURL;//第一个视频
    private String releaseTime;//发布时间
    private String state;//是否发布
    /**
     * Starts as Information; equals compares it with ==, which is sound for enum constants.
     */
    private PublishPlatform platform = PublishPlatform.Information;//发布平台

    private List<VoteOptionPostReq> optList = new ArrayList<>();
    /**
     * Second list of vote options, separate from optList; both lists count in equals and hashCode.
     */
    private List<VoteOptionPostReq> optDelList;
    private String voteTitle;

    private String reference;//活动备注
    private String informationId;//信息id

    /**
     * labelTitle, voteId, imgList and videoList, like releaseTime and state, take no part in
     * equals or hashCode, so changing them never changes equality.
     */
    private List<String> labelTitle;
    private List<String> voteId;
    private List<String> imgList;
    private List<String> videoList;

    /**
     * Assigns an empty list to each list field.
     */
    public GamePostModel() {
        topics = new ArrayList<>();
        optList = new ArrayList<>();
        optDelList = new ArrayList<>();
        labelTitle = new ArrayList<>();
        voteId = new ArrayList<>();
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
    }

    /**
     * Uses instanceof, so a subclass instance can equal a GamePostModel, and a null argument
     * returns false. Two freshly built models are equal: all strings null, all lists empty,
     * platform Information.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GamePostModel)) {
            return false;
        }

        GamePostModel post = (GamePostModel) o;
        // Objects.equals treats two nulls as equal. Lists match element by element through the
        // equals of TopicItemResp and VoteOptionPostReq, so those types decide whether options and
        // topics match.
        return platform == post.platform &&
                Objects.equals(title, post.title) &&
                Objects.equals(description, post.description) &&
                Objects.equals(content, post.content) &&
                Objects.equals(topics, post.topics) &&
                Objects.equals(optList, post.optList) &&
                Objects.equals(optDelList, post.optDelList) &&
                Objects.equals(voteTitle, post.voteTitle) &&
                Objects.equals(reference, post.reference) &&
                Objects.equals(informationId, post.informationId) &&
                Objects.equals(firstVideoURL, post.firstVideoURL) &&
                Objects.equals(firstPhotoURL, post.firstPhotoURL);
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstPhotoURL() {
        return firstPhotoURL;
    }

    public String getFirstVideoURL() {
        return firstVideoURL;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public String getInformationId() {
        return informationId;
    }

    public List<String> getLabelTitle() {
        return labelTitle;
    }

    public List<VoteOptionPostReq> getOptDelList() {
        return optDelList;
    }

    public List<VoteOptionPostReq> getOptList() {
        return optList;
    }

    public PublishPlatform getPlatform() {
        return platform;
    }

    public String getReference() {
        return reference;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public List<String> getVoteId() {
        return voteId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal models give equal hashes.
     * Changing any of them while the model sits in a HashSet or is a HashMap key leaves it in the
     * wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(platform, title, description, content, topics, optList, optDelList, voteTitle, reference, informationId, firstVideoURL, firstPhotoURL);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstPhotoURL(String firstPhotoURL) {
        this.firstPhotoURL = firstPhotoURL;
    }

    public void setFirstVideoURL(String firstVideoURL) {
        this.firstVideoURL = firstVideoURL;
    }

    /**
     * Stores the reference as given, so a null here makes getImgList return null.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setLabelTitle(List<String> labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setOptDelList(List<VoteOptionPostReq> optDelList) {
        this.optDelList = optDelList;
    }

    public void setOptList(List<VoteOptionPostReq> optList) {
        this.optList = optList;
    }

    public void setPlatform(PublishPlatform platform) {
        this.platform = platform;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public void setVoteId(List<String> voteId) {
        this.voteId = voteId;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    /**
     * Publish target: platform information or a brief news item; only these two constants exist.
     */
    public enum PublishPlatform {
        Information,//平台信息
        Brief;//简讯
    }
}
