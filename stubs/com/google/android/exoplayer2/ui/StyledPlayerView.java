/* Stand-in for ExoPlayer 2's UI (com.google.android.exoplayer2.ui), which no registry serves: the
   view a player shows its video in, with playback controls that can be turned off. It keeps its
   player, whether controls are used and who hears of the controls' full-screen button; it draws
   no video. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private Player mPlayer;
    private boolean mUseController = true;
    private ControllerOnFullScreenModeChangedListener mFullScreenListener;

    /** Hears when the controls' full-screen button turns full screen on or off. */
    public interface ControllerOnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public void setPlayer(Player player) {
        mPlayer = player;
    }

    public boolean getUseController() {
        return mUseController;
    }

    public void setUseController(boolean useController) {
        mUseController = useController;
    }

    /** Shows the full-screen button in the controls (none when null); the listener hears its taps. */
    public void setControllerOnFullScreenModeChangedListener(ControllerOnFullScreenModeChangedListener listener) {
        mFullScreenListener = listener;
    }
}
