/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves. A player is
   a device: this one keeps the state of playback (the item, prepared or not, whether it plays
   when ready, repeat mode, volume, released); it decodes and renders nothing. */
package com.google.android.exoplayer2;

import android.content.Context;

public class SimpleExoPlayer implements Player {
    private MediaItem mMediaItem;
    private boolean mPrepared;
    private boolean mReleased;
    private boolean mPlayWhenReady;
    private int mRepeatMode = REPEAT_MODE_OFF;
    private float mVolume = 1f;

    private SimpleExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        checkNotReleased();
        mMediaItem = mediaItem;
        mPrepared = false;
    }

    @Override
    public void prepare() {
        checkNotReleased();
        mPrepared = mMediaItem != null;
    }

    @Override
    public void release() {
        mReleased = true;
        mPrepared = false;
    }

    /** Whether it plays now: prepared with an item and asked to play when ready. */
    public boolean isPlaying() {
        return mPrepared && mPlayWhenReady && !mReleased;
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
    }

    /** Stops playback: the player is idle until prepared again; the item stays set. */
    public void stop() {
        mPrepared = false;
    }

    /** Stops playing until asked to play again; the item stays prepared where it is. */
    public void pause() {
        setPlayWhenReady(false);
    }

    public int getRepeatMode() {
        return mRepeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        mRepeatMode = repeatMode;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(float volume) {
        mVolume = Math.max(0f, Math.min(1f, volume));
    }

    private void checkNotReleased() {
        if (mReleased) {
            throw new IllegalStateException("The player is released");
        }
    }
}
