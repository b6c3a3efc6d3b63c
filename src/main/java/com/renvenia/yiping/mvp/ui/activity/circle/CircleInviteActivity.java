/*
 * Screen that shows how many members a circle has invited and shares an invite link to a WeChat
 * session. Companion.launch puts the circle id and name into the intent. initData reads them back,
 * sets the title, wires the back and invite buttons and asks the presenter for the invite count.
 * The presenter answers through showInviteNum and showInviteUrl, and a non-null share URL goes to
 * shareInviteLink, which runs on a new thread. Every view lookup goes through getCachedView and
 * its viewCache.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleInviteNumResp;
import com.renvenia.yiping.mvp.model.entity.net.InviteUrlResp;
import com.renvenia.yiping.mvp.presenter.CircleInvitePresenter;

import app.intent.IntentRouterKt;

import java.util.HashMap;

import app.di.CircleInviteComponent;
import app.inject.CircleInviteModule;

import app.contract.InviteContract2;

import util.ToastUtils2;

public final class CircleInviteActivity extends BaseActivity<CircleInvitePresenter> implements InviteContract2.View2 {

    /**
     * Maps a view id to the View found for it. getCachedView creates it on first use, and
     * clearViewCache empties it.
     */
    private HashMap viewCache;
    public static final Companion companion = new Companion();

    /**
     * Read from the EXTRA_COMMON extra. It is null only when there is no intent; a missing extra
     * gives 0 instead.
     */
    private Long circleId;
    private String circleName;

    /** 加载意图传过来的一些参数 */
    private final void loadIntentExtras() {
        Intent intent = getIntent();
        // getLongExtra falls back to 0L, so a missing extra still gives circleId 0, and both
        // requests are then sent with id 0.
        circleId = intent != null ? Long.valueOf(intent.getLongExtra("EXTRA_COMMON", 0L)) : null;

        Intent intent2 = getIntent();
        circleName = intent2 != null ? intent2.getStringExtra("EXTRA_COMMON_1") : null;
    }

    /** 绑定了邀请按钮 */
    private final void bindInviteButton() {
        ((TextView) getCachedView(R.id.tv_invitenow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A click only starts a fetch. Sharing happens later, when the presenter calls
                // showInviteUrl with the result.
                requestInviteUrl();
            }
        });
    }

    /** 初始化标题 */
    private final void initTitle() {
        TextView t_t_tv = (TextView) getCachedView(R.id.tv_title);
        t_t_tv.setText(ToastUtils2.getString(this, R.string.base_language_invite));
    }

    /** 请求邀请的次数 */
    private final void requestInviteNum() {
        // Nothing is sent if circleId is null or mPresenter has not been injected yet. The
        // presenter replies through showInviteNum.
        Number id2 = circleId;
        if (id2 != null) {
            long cid = id2.longValue();
            CircleInvitePresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.fetchInviteNum(cid);
            }

        }
    }

    /** 请求邀请的链接 */
    private final void requestInviteUrl() {
        // Same guards as requestInviteNum. The reply comes back through showInviteUrl.
        Number id2 = circleId;
        if (id2 != null) {
            long cid = id2.longValue();
            CircleInvitePresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.fetchInviteUrl(cid, 1);
            }

        }
    }

    /** 绑定了一个返回按钮 */
    private final void bindBackButton() {
        ((ImageView) getCachedView(R.id.iv_bak_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CircleInviteActivity.this.finish();
            }
        });
    }

    /** 分享微信邀请 */
    private final void shareInviteLink(final String url) {
        (new Thread((Runnable) (new Runnable() {
            @Override
            public final void run() {
                // The share title joins the nickname, a fixed text, circleName and a closing fixed
                // text, in that order. The description is an empty string and the link is the
                // given url.
                SpVoteApplication application = SpVoteApplication.Companion.getInstance();
                WechatShareUtils.INSTANCE.share(CircleInviteActivity.this, WechatShareUtils.ShareChannel.Session,
                        (application != null ? application.getNickName() : null)
                                + "\u9080\u8bf7\u4f60\u52a0\u5165\u3010"
                                + circleName + "\u3011\u5708\u5b50",
                        "", url);
            }
        }))).start();
    }

    @Override
    public void showInviteNum(CircleInviteNumResp numResp) {
        TextView t_invitecout = (TextView) getCachedView(R.id.tv_hasinvited);
        // Builds "<invite label> <count> <member label>". For example, a count of 3 gives the
        // first label, a space, 3, a space and the member label.
        t_invitecout.setText(String.valueOf(ToastUtils2.getString(this, R.string.act_circle_invite_num) + " " + numResp.getCount() + " " + ToastUtils2.getString(this, R.string.act_circle_invite_member)));
    }

    @Override
    public void showInviteUrl(InviteUrlResp url) {
        String shareUrl = url.getShareUrl();
        // A null share URL is dropped, so no share starts without a link.
        if (shareUrl != null) {
            this.shareInviteLink(shareUrl);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI graph with this activity as the view. This is how mPresenter gets set, and
        // both request methods depend on it.
        CircleInviteComponent.builder().appComponent(appComponent).circleInviteModule(new CircleInviteModule(this)).build().inject(this);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        ToastUtils2.startIntent(intent);
    }

    @Override
    public void hideLoading() { }

    @Override
    public void onTimeout(long delay) {
        // Hands the delay to scheduleDelay together with this activity.
        IntentRouterKt.scheduleDelay(this, delay);
    }

    @Override
    public void showLoading() { }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circleinvite;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because the invite button's click and requestInviteNum read circleId,
        // and shareInviteLink reads circleName.
        this.loadIntentExtras();
        this.initTitle();
        this.bindBackButton();
        this.bindInviteButton();
        this.requestInviteNum();
    }

    /** 清空 View 缓存 */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /** 按 id 查找 View 并缓存 */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The map is keyed by the boxed id. If findViewById returns null, that null is stored, so
        // the next call for that id searches again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final void start2(Context context, long circleId, String name) {
        // Same as companion.launch: it passes the id and name as extras.
        companion.launch(context, circleId, name);
    }

    public static final class Companion {

        public final void launch(Context context, long circleId, String name) {
            Intent intent = new Intent(context, CircleInviteActivity.class);
            // These keys must match the ones loadIntentExtras reads. Otherwise the screen opens
            // with id 0 and a null name.
            intent.putExtra("EXTRA_COMMON", circleId);
            intent.putExtra("EXTRA_COMMON_1", name);
            context.startActivity(intent);

        }

        private Companion() {}

    }

}
