/*
 * Two String values set through the constructor, devicetoken first and channel second, with the
 * same type so swapped arguments still compile.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class LoginTouristReq {

    private String devicetoken;
    private String channel;

    public LoginTouristReq(String devicetoken, String channel) {
        this.devicetoken = devicetoken;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }
}
