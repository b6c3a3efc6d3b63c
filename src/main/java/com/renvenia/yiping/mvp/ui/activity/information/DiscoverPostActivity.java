/*
 * Hosts one BaseFragment in R.id.container and hands back handling to it. The rest of the view
 * contract maps onto toasts, finishing, and a delayed schedule through IntentRouter.
 * setupActivityComponent builds the DiscoverPostComponent with a DiscoverPostModule that wraps
 * this activity, then injects it. The static launcher packs the draft id, operation type, source
 * and circle id into the start intent. The loading callbacks are empty, so showLoading,
 * hideLoading and onDismiss have no visible effect.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvenia.vote.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;

import app.contract.TopicContract;
import app.di.DiscoverPostComponent;
import app.competition.BaseFragment;
import app.inject.DiscoverPostModule;
import app.intent.IntentRouter;
import util.ToastUtils;

import java.util.HashMap;

/* description : 发现模块下帖子发布界面 */
public final class DiscoverPostActivity extends BaseActivity<DiscoverPostPresenter> implements TopicContract.TopicView {
    /**
     * Assigned only in initData, after the transaction is committed. While it is still null, back
     * presses are swallowed with no effect.
     */
    private BaseFragment discoverFragment;

    public static final Launcher launcher = new Launcher();

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        ToastUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showText(msg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BaseFragment discoverFragment = new BaseFragment();
        // replace removes any fragment already in container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, discoverFragment).commit();
        this.discoverFragment = discoverFragment;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key cannot finish the activity by
        // itself; only the fragment's onBackPressed runs.
        BaseFragment discoverFragment = this.discoverFragment;
        if (discoverFragment != null) {
            discoverFragment.onBackPressed();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DiscoverPostComponent.builder()
                .appComponent((xe.a_2) appComponent)
                .discoverPostModule(new DiscoverPostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBack() {
        // Goes through onBackPressed, so an onBack call is also handed to the fragment rather than
        // finishing the activity.
        onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onDismiss() {
        hideLoading();
    }

    @Override
    public void onFinish() {
        killMyself();
    }

    @Override
    public void onTimeout(long millisInFuture) {
        IntentRouter.scheduleDelay(this, millisInFuture);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_discover_post;
    }

    /**
     * Raw map from boxed view id to View, created lazily on the first getCachedView call;
     * clearViewCache empties it but keeps the instance.
     */
    private HashMap viewCache;


    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss calls findViewById and stores the result. If the id is absent, the stored null is
        // not seen as a hit, so findViewById runs again on the next call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /* description :  用于启动发现帖子发布界面的启动器 */
    public static final class Launcher {

        private Launcher() {
        }

        public final void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
            // Keys do not follow parameter order: EXTRA_COMMON_3 holds the source and
            // EXTRA_COMMON_4 holds the circle id, so readers of the intent must use these exact
            // keys.
            act.startActivity(new Intent(act, DiscoverPostActivity.class)
                    .putExtra("EXTRA_COMMON_1", draftId)
                    .putExtra("EXTRA_COMMON_2", optType)
                    .putExtra("EXTRA_COMMON_3", from)
                    .putExtra("EXTRA_COMMON_4", circleId)
            );
        }

    }
}
