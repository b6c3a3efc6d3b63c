/*
 * Pairs a video URL with its duration, both kept as Strings. The duration's unit and format are
 * whatever the caller stores, and neither value is validated.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class VideoCoverReq {

    private String videoDuration;
    private String videoUrl;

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
