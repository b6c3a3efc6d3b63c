package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.CircleMainPresenter;

import org.simple.eventbus.Subscriber;

import app.circle.CircleUnJoinedFragment;
import app.circle.ComponentFragment;
import app.contract.CircleJoinContract;
import app.di.DaggerCircleMainComponent;
import app.inject.CircleMainModule;
import util.ToastUtils2;

/**
 * The main page of one circle: the joined page (ComponentFragment) for a member, else the page
 * that previews the circle and lets the user join (CircleUnJoinedFragment).
 */
public final class CircleMainActivity extends BaseActivity<CircleMainPresenter> implements CircleJoinContract.CircleJoinView {
    public static final Companion companion = new Companion();

    private long circleId;
    /** The page shown: null before the first answer, then whether it is the joined page. */
    private Boolean joinedShown;

    public static void start(Context context, long circleId) {
        companion.launch(context, circleId);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCircleMainComponent.builder().appComponent(appComponent).circleMainModule(new CircleMainModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        circleId = getIntent().getLongExtra("EXTRA_COMMON", 0L);
        mPresenter.checkJoined(circleId);
    }

    @Override
    public void showJoinState(boolean joined) {
        if (joinedShown != null && joinedShown == joined) {
            return;
        }
        joinedShown = joined;
        Fragment page = joined ? ComponentFragment.newInstance(circleId) : CircleUnJoinedFragment.FACTORY.newInstance(circleId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, page).commitAllowingStateLoss();
    }

    /** After a free or a paid join, or after leaving or dissolving the circle, the page is chosen again. */
    @Subscriber
    public final void onDataChange(String bc) {
        if ("CIRCLE_FREE_JOIN_SUCCESS".equals(bc) || "CIRCLE_PAY_SUCCESS".equals(bc) || "BC_QUIT_CIRCLE".equals(bc)
                || "BC_LOGIN_SUCCESS".equals(bc)) {
            mPresenter.checkJoined(circleId);
        }
    }

    /** The circle of a page already shown is gone (dissolved, as from its settings): the page closes. */
    @Override
    public void killMyself() {
        if (joinedShown != null) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context, long circleId) {
            Intent intent = new Intent(context, CircleMainActivity.class);
            intent.putExtra("EXTRA_COMMON", circleId);
            context.startActivity(intent);
        }
    }
}
