/*
 * Screen for a joined circle. It inflates its layout and injects its presenter through DI, and its
 * initData sets nothing up. Companion.launch starts it with the circle id under EXTRA_COMMON.
 * getCachedView gives the same lazy id-to-View cache that CircleInviteActivity uses.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;

import app.intent.IntentRouterKt;

import java.util.HashMap;

import app.di.CircleJoinedMainComponentImpl;

import app.inject.CircleJoinedMainModule;

import app.contract.CircleJoinedMainContract;

import util.ToastUtils2;

public final class CircleJoinedMainActivity extends BaseActivity<CircleJoinedMainPresenter> implements CircleJoinedMainContract.View2 {

    /**
     * Lazily created map from view id to the View found for it. clearViewCache empties it.
     */
    private HashMap viewCache;
    public static final Companion companion = new Companion();

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI graph with this activity as the view, which sets mPresenter.
        CircleJoinedMainComponentImpl.builder().appComponent(appComponent).circleJoinedMainModule(new CircleJoinedMainModule(this)).build().inject(this);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Intents are started through ToastUtils2.startIntent, not through this activity's own
        // startActivity.
        ToastUtils2.startIntent(intent);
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

        // The key is the boxed id. A lookup that found nothing stores null, so the next call for
        // that id searches again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout resource returned here is the one whose ids getCachedView looks up.
        return R.layout.activity_circle_joined_main;
    }

    @Override
    public void hideLoading() { }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onTimeout(long delay) {
        // Hands the delay to scheduleDelay together with this activity.
        IntentRouterKt.scheduleDelay(this, delay);
    }

    @Override
    public void showLoading() { }

    public static final class Companion {

        public final void launch(Context context, long circleId) {
            Intent intent = new Intent(context, CircleJoinedMainActivity.class);
            // The id is stored as a long under EXTRA_COMMON, the same key CircleInviteActivity
            // uses for its circle id.
            intent.putExtra("EXTRA_COMMON", circleId);
            context.startActivity(intent);
        }

        private Companion() {}

    }

}
