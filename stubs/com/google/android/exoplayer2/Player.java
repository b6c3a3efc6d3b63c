/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a player
   as a player view sees it. */
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void release();
}
