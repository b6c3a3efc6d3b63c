/*
 * Pairs a video url with a videoDuration, both Strings, with plain accessors.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class VideoCoverReq {
    public String videoUrl;
    /**
     * No unit is fixed here; the String holds whatever the caller supplies.
     */
    public String videoDuration;

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
