/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves. A player is a
   device: this one keeps the state of playback (set up with a url, preparing/playing, paused,
   completed), of its options and of full screen, tells its VideoAllCallBack, and has the title,
   back and full-screen views that the code reaches; it decodes and draws no video. A tap on it
   starts or pauses playback. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public class GSYBaseVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;

    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private int mState = CURRENT_STATE_NORMAL;
    private boolean mIfCurrentIsFullscreen;
    private VideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mAutoFullWithSize;
    private boolean mShowFullAnimation = true;
    private boolean mNeedLockFull;
    private boolean mReleaseWhenLossAudio = true;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (mState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mState == CURRENT_STATE_PAUSE) {
                onVideoResume(false);
            } else {
                startPlayLogic();
            }
        });
    }

    /** Sets the video up; nothing plays until playback is started. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** Sets the video up for a list row (the cache path and headers are not used here). */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        setUp(url, cacheWithPlay, title);
    }

    /** Starts playback of the video set up. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            mState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume(boolean seek) {
        if (mState == CURRENT_STATE_PAUSE) {
            mState = CURRENT_STATE_PLAYING;
        }
    }

    /** Playback has reached the end of the video. */
    public void onAutoCompletion() {
        mState = CURRENT_STATE_AUTO_COMPLETE;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void release() {
        mState = CURRENT_STATE_NORMAL;
        if (mIfCurrentIsFullscreen) {
            quitWindowFullscreen();
        }
    }

    /** The player that plays now: this one (full screen is shown by this same player). */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Shows the player full screen in its window. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = true;
            GSYVideoManager.setFullWindowPlayer(this);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
            }
        }
        return this;
    }

    /** Leaves window full screen. */
    public void quitWindowFullscreen() {
        if (mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = false;
            GSYVideoManager.setFullWindowPlayer(null);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
            }
        }
    }

    /** Follows a rotation of the activity: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (orientationUtils != null && !orientationUtils.isEnable()) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitWindowFullscreen();
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    /** The tag and the list position of a player in a list row. */
    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Whether dragging on the small player seeks and sets volume and brightness. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
