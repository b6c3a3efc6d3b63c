package com.renvenia.yiping.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's video player: the GSY player with a cover picture under its controls. The cover is
 * the post's cover image, or else a frame of the video, or else the default picture.
 */
public class SampleCoverVideo extends GSYBaseVideoPlayer {
    private final ImageView coverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Under the title, back and full-screen views the player added first.
        addView(coverImage, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    /** Shows coverUrl, or a frame of videoUrl when there is no cover, with defaultRes until it loads. */
    public void loadCoverImage(String coverUrl, String videoUrl, int defaultRes) {
        boolean hasCover = coverUrl != null && !coverUrl.isEmpty();
        RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes);
        if (!hasCover) {
            // A frame one second into the video.
            options = options.frame(1000000L);
        }
        Glide.with(getContext().getApplicationContext())
                .load(hasCover ? coverUrl : videoUrl)
                .apply(options)
                .into(coverImage);
    }
}
