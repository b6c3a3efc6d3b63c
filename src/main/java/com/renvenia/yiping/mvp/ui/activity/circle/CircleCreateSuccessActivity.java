/*
 * Reads the new circle's id, asks the presenter for its detail, and shows the logo and name once
 * showCircleDetail runs. Entering opens the circle's main page and closes this one. Inviting
 * passes the id together with the name kept from the detail.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter;

import app.comment.ImageLoader;
import app.contract.UserCircleDetailContract2;
import app.di.CircleCreateSuccessComponent;
import app.inject.CircleCreateSuccessModule;
import app.intent.IntentRouterKt;

/** Shown after a circle is created: its logo and name, entering it, or inviting members to it. */
public final class CircleCreateSuccessActivity extends BaseActivity<CircleCreateSuccessPresenter> implements UserCircleDetailContract2.UserCircleDetailView {

    /**
     * 0 if the intent has no id; start always puts one.
     */
    private long circleId;

    /**
     * Null until showCircleDetail runs, so an invite tapped before the detail arrives passes a
     * null name.
     */
    private String circleName;

    /** Opens the page of the circle with this id. */
    public static void start(Context context, long circleId) {
        // The id is put as a long, matching getLongExtra in initData.
        context.startActivity(new Intent(context, CircleCreateSuccessActivity.class)
                .putExtra(Constant.IntentExtras.COMMON_EXTRA, circleId));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CircleCreateSuccessComponent.builder()
                .appComponent((xe.AppComponent2) appComponent)
                .circleCreateSuccessModule(new CircleCreateSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_create_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        circleId = getIntent().getLongExtra(Constant.IntentExtras.COMMON_EXTRA, 0L);
        findViewById(R.id.iv_bak).setOnClickListener(view -> finish());
        findViewById(R.id.tv_enter_circle).setOnClickListener(view -> {
            CircleMainActivity.start(this, circleId);
            // Closing after starting the main page means going back from the circle does not
            // return here.
            finish();
        });
        findViewById(R.id.tv_invite).setOnClickListener(view -> CircleInviteActivity.start2(this, circleId, circleName));
        // Loaded after the listeners are set. Until it answers, the logo and name keep their
        // layout defaults.
        mPresenter.loadCircleDetail(circleId);
    }

    @Override
    public void showCircleDetail(UserCircleDetailResp circleDetail) {
        // Kept for the invite button as well as displayed.
        circleName = circleDetail.getCircleName();
        ImageLoader.INSTANCE.loadImage((ImageView) findViewById(R.id.iv_circle_pic), circleDetail.getLogoUrl());
        ((TextView) findViewById(R.id.tv_circle_name)).setText(circleName);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onTimeout(long delayed) {
        IntentRouterKt.scheduleDelay(this, delayed);
    }
}
