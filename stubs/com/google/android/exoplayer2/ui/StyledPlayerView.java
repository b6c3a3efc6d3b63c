/* Stand-in for ExoPlayer 2's UI (com.google.android.exoplayer2.ui), which no registry serves: the
   view a player shows its video in, with playback controls that can be turned off. It keeps its
   player and whether controls are used; it draws no video. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private Player mPlayer;
    private boolean mUseController = true;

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
}
