/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: what a player
   tells about its playback. Each call has the url and (title, player). */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
