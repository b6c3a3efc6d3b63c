/*
 * Fills a poster from the Extra passed in the intent. Either share button draws the poster view
 * into a bitmap and hands it to WechatShareUtils with the chosen channel, a WeChat chat or
 * Moments.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.presenter.CircleSharePresenter;

import java.io.Serializable;

import app.comment.ImageLoader;
import app.contract.BasicContract2;
import app.di.DaggerCircleShareComponent;
import app.inject.CircleShareModule;
import util.ToastUtils2;

/**
 * The poster of a circle (logo, name, owner, description and its link), shared as a picture to a
 * WeChat chat or to Moments.
 */
public final class CircleShareActivity extends BaseActivity<CircleSharePresenter> implements BasicContract2.BasicView {
    /**
     * The only instance; its private constructor allows no other.
     */
    public static final Companion companion = new Companion();

    /**
     * Null when the intent lacks the extra. The poster then keeps its layout texts, and sharing
     * still draws it.
     */
    private Extra extra;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCircleShareComponent.builder().appComponent((component.AppComponent2) appComponent)
                .circleShareModule(new CircleShareModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra must be an Extra, or the cast throws.
        extra = (Extra) getIntent().getSerializableExtra("EXTRA_COMMON");
        findViewById(R.id.iv_bak).setOnClickListener(v -> finish());
        if (extra != null) {
            ImageLoader.INSTANCE.loadLogo((ImageView) findViewById(R.id.iv_logo), extra.headPortrait);
            ((TextView) findViewById(R.id.tv_circle_name)).setText(extra.name);
            ((TextView) findViewById(R.id.tv_owner)).setText(extra.nickName);
            ((TextView) findViewById(R.id.tv_desc)).setText(extra.desc);
            ((TextView) findViewById(R.id.tv_link)).setText(extra.shareUrl);
        }
        findViewById(R.id.tv_share_session).setOnClickListener(v -> sharePoster(WechatShareUtils.ShareChannel.Session));
        findViewById(R.id.tv_share_timeline).setOnClickListener(v -> sharePoster(WechatShareUtils.ShareChannel.TimeLine));
    }

    private void sharePoster(WechatShareUtils.ShareChannel channel) {
        View poster = findViewById(R.id.ll_poster);
        // A view not yet laid out has zero size, and Bitmap.createBitmap throws for a zero width
        // or height, so the share is skipped.
        if (poster.getWidth() == 0 || poster.getHeight() == 0) {
            return;
        }
        // ARGB_8888 takes 4 bytes a pixel. For example, a 1080×1920 poster needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children into the bitmap as they appear on screen.
        poster.draw(new Canvas(bitmap));
        WechatShareUtils.companion.shareBitmap(this, channel, bitmap);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    /** What the poster shows. */
    public static final class Extra implements Serializable {
        /**
         * All fields are final and set only in the constructor. Serializable lets the whole object
         * travel as one intent extra.
         */
        public final String headPortrait;
        public final String name;
        public final String nickName;
        public final String desc;
        public final String shareUrl;

        public Extra(String headPortrait, String name, String nickName, String desc, String shareUrl) {
            this.headPortrait = headPortrait;
            this.name = name;
            this.nickName = nickName;
            this.desc = desc;
            this.shareUrl = shareUrl;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an Activity, so no new-task flag is needed.
         */
        public final void start(Activity activity, Extra extra) {
            Intent intent = new Intent(activity, CircleShareActivity.class);
            intent.putExtra("EXTRA_COMMON", extra);
            activity.startActivity(intent);
        }
    }
}
