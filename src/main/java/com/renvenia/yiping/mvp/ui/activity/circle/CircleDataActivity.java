/*
 * Shows a circle's logo, free or paid label and description, and offers an edit button only to
 * users whose role allows it. initData reads the circle id from the launching intent and asks the
 * presenter for the circle detail. When showCircleDetail delivers the result, it fills the info
 * views and then sets up the title, back button and edit button. A "UPDATE_CIRCLE_INFO_SUCCESS"
 * event fetches the detail again, so the screen refreshes after the circle is edited. View lookups
 * are cached by id in a lazily created map.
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
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleDataPresenter;
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView;

import app.comment.ImageLoader;

import app.contract.CircleDetailContract;

import app.di.CircleDataComponentImpl;

import app.inject.CircleDataModule;

import app.intent.IntentRouterKt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.Subscriber;

public final class CircleDataActivity extends BaseActivity<CircleDataPresenter> implements CircleDetailContract.CircleDetailView {

    /**
     * Boxed so it can be null before readCircleIdFromIntent runs; afterwards it always holds a
     * value, 0 when the extra is absent.
     */
    private Long circleId;

    /**
     * 从Intent提取圈子ID
     */
    private void readCircleIdFromIntent() {
        Intent intent = this.getIntent();
        // The key must match the one Launcher.start writes.
        circleId = intent.getLongExtra("EXTRA_COMMON", 0L);
    }

    private void initViews(UserCircleDetailResp userCircleDetailResp) {
        ((ImageView) findCachedView(R.id.iv_bak)).setOnClickListener(view -> finish());
        ((TextView) findCachedView(R.id.tv_name)).setText(ArmsUtils.getString(this, R.string.act_circle_setting_data));
        if (userCircleDetailResp != null) {
            Integer role = userCircleDetailResp.getUserRole();
            // Role 0 or 1 shows the edit button, and null or any other role hides it. For example,
            // 1 fails the outer test and passes the inner one, so the button is visible, while 2
            // hides it. The click listener is attached either way.
            if (role == null || role != 0) {
                if (userCircleDetailResp.getUserRole() == null || userCircleDetailResp.getUserRole() != 1) {
                    ((TextView) findCachedView(R.id.tv_edit_circle)).setVisibility(View.GONE);
                } else {
                    ((TextView) findCachedView(R.id.tv_edit_circle)).setVisibility(View.VISIBLE);
                }
            } else {
                ((TextView) findCachedView(R.id.tv_edit_circle)).setVisibility(View.VISIBLE);
            }
            ((TextView) findCachedView(R.id.tv_edit_circle)).setOnClickListener(new EditCircleClickListener(userCircleDetailResp, this));
        }
    }

    /**
     * 加载圈子信息
     */
    private void loadCircleDetail() {
        // Skipped when circleId is unset or no presenter was injected; the id 0 from a missing
        // extra is still sent.
        if (circleId != null) {
            if (mPresenter != null) {
                mPresenter.fetchCircleDetail(circleId);
            }
        }
    }

    private void showCircleInfo(UserCircleDetailResp circleDetailResp) {
        if (circleDetailResp != null) {
            // Only a type equal to 1L picks the paid label; null or any other value shows the free
            // label.
            ImageLoader.INSTANCE.loadImage((ImageView) findCachedView(R.id.iv_circle_pic), circleDetailResp.getLogoUrl());
            ((TextView) findCachedView(R.id.iv_circle_pay)).setText(circleDetailResp.getType() == null
                    || !circleDetailResp.getType().equals(Long.valueOf(1)) ? ArmsUtils.getString(this, R.string.act_create_circle_free) : ArmsUtils.getString(this, R.string.act_create_circle_need_pay));
            ((RoundTextView) findCachedView(R.id.tv_desc)).setText(circleDetailResp.getDescription());
        }
    }

    @Override
    public void showCircleDetail(@NotNull UserCircleDetailResp userCircleDetailResp) {
        // Runs on every result, including reloads after an update event, so the edit listener is
        // replaced with one holding the latest response.
        showCircleInfo(userCircleDetailResp);
        initViews(userCircleDetailResp);
    }

    /**
     * Only calls super, so circleId keeps the value read from the first intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void showMessage(@NotNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        CircleDataComponentImpl.builder()
                .appComponent(appComponent)
                .circleDataModule(new CircleDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circle_data;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readCircleIdFromIntent();
        loadCircleDetail();
    }

    /**
     * Event bus handler for string events; any string other than "UPDATE_CIRCLE_INFO_SUCCESS" is
     * ignored.
     */
    @Subscriber
    public void onDataChange(@NotNull String bc) {
        if (bc.equals("UPDATE_CIRCLE_INFO_SUCCESS")) {
            loadCircleDetail();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onTimeout(long l) {
        // Passes the timeout value to IntentRouterKt.scheduleDelay with this activity as context.
        IntentRouterKt.scheduleDelay(this, l);
    }

    /**
     * The single Launcher instance; callers use Companion.start, as no static start is declared
     * here.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Map from view id to the View found for it, filled by findCachedView and emptied by the clear
     * method.
     */
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            // On a miss, findViewById runs and the result is stored, even a null one, which is
            // then searched for again on the next call.
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        /**
         * Stores cId under "EXTRA_COMMON" so that readCircleIdFromIntent can read it back.
         */
        public final void start(@NotNull Context context, long cId) {
            Intent intent = new Intent(context, CircleDataActivity.class);
            intent.putExtra("EXTRA_COMMON", cId);
            context.startActivity(intent);
        }
        private Launcher() {

        }

    }
}
