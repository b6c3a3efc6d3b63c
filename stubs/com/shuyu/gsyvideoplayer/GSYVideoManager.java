/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: remembers the
   player that is shown full screen in a window, so that "back" can leave full screen first. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    private static GSYBaseVideoPlayer sFullWindowPlayer;

    private GSYVideoManager() {
    }

    /** Called by a player as it enters (player) or leaves (null) window full screen. */
    public static void setFullWindowPlayer(GSYBaseVideoPlayer player) {
        sFullWindowPlayer = player;
    }

    /** Leaves window full screen if a player of this context is in it: true if one was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullWindowPlayer;
        if (player == null || player.getContext() != context) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }
}
