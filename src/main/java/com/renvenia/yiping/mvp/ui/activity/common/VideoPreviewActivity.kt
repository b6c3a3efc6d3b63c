/*
 * Plays a video from a URL in an ExoPlayer view that can go full screen. start passes the URL, and
 * onCreate makes the window immersive, builds a SimpleExoPlayer, attaches it to the
 * StyledPlayerView and prepares the media item. The player lives from onCreate to onDestroy:
 * onStop pauses it and onDestroy releases it. Full-screen toggles from the controller go to
 * FullScreenListener.
 */
package com.renvenia.yiping.mvp.ui.activity.common

import listeners.BackClickListener
import callbacks.FullScreenListener
import utils.ImmersiveUtils
import utils.ScreenUtils
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.renvenia.vote.R

/** 公共-video预览 */
class VideoPreviewActivity : AppCompatActivity() {

    companion object {

        fun start(act: Activity, url: String) =
            act.startActivity(
                Intent(act, VideoPreviewActivity::class.java).putExtra("EXTRA_COMMON", url)
            )
    }

    private lateinit var mUrl: String
    private lateinit var spvPlayer: StyledPlayerView
    private lateinit var mVideoPlayer: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveUtils.setImmersive(this)
        // A missing extra becomes an empty string rather than null, so mUrl is always set.
        mUrl = intent.getStringExtra("EXTRA_COMMON") ?: ""
        setContentView(R.layout.activity_video_preview)

        spvPlayer = findViewById(R.id.spv_player)
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener(BackClickListener(this))

        mVideoPlayer = SimpleExoPlayer.Builder(this).build()
        // With playWhenReady set, playback begins by itself once prepare has buffered enough; no
        // explicit play call is made.
        mVideoPlayer.playWhenReady = true
        spvPlayer.player = mVideoPlayer
        spvPlayer.setControllerOnFullScreenModeChangedListener(FullScreenListener(this))

        mVideoPlayer.setMediaItem(MediaItem.fromUri(mUrl))
        mVideoPlayer.prepare()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // In landscape the view's height is fixed to the screen height from ScreenUtils, and in
        // portrait it goes back to MATCH_PARENT; the cast requires the view's parent to be a
        // FrameLayout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (spvPlayer.layoutParams as FrameLayout.LayoutParams).height = ScreenUtils.getScreenHeight(applicationContext)
        } else {
            (spvPlayer.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        mVideoPlayer.pause()
        super.onStop()
    }

    override fun onDestroy() {
        // Release frees the player's resources, and the player cannot be used after this.
        mVideoPlayer.release()
        super.onDestroy()
    }
}
