/*
 * Lays out the settings rows and routes each tap to its screen. Account-bound rows and the
 * sign-out button are hidden unless the application holds a non-empty token. The injected
 * presenter is asked for the user's info in initData and again in onRestart. Its answer reaches
 * showUserInfo, which only records whether a password exists, and the account security tap passes
 * that flag on. Sign-out is handed to the presenter.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.presenter.SettingPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityGotoActivity;
import com.renvenia.yiping.mvp.ui.activity.account.NoticeSetActivity;

import app.contract.SettingContract;
import app.di.DaggerSettingComponent;
import app.inject.SettingPresenterModule;
import util.ToastUtils2;

/**
 * The settings started from the "my" page: account security, notifications, blacklists, language, the
 * version, and signing out (shown only while signed in).
 */
public final class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.SettingView {
    /** Whether the user has a password; the account security screen then offers to change it. */
    private boolean mHasPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent.builder().appComponent(appComponent).settingPresenterModule(new SettingPresenterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_bak_1).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.act_setting_title);
        // Passes mHasPwd as it stands at the moment of the tap; until showUserInfo has run it is
        // still false.
        findViewById(R.id.rl_setting_account_security).setOnClickListener(v -> AccountSecurityGotoActivity.companion.start(this, mHasPwd));
        findViewById(R.id.rl_setting_notice).setOnClickListener(v -> NoticeSetActivity.companion.start(this));
        findViewById(R.id.rl_setting_blacklist).setOnClickListener(v -> BlackListGotoActivity.Companion.start(this));
        findViewById(R.id.rl_setting_language).setOnClickListener(v -> startActivity(new Intent(this, ChooseLanguageActivity.class)));
        ((TextView) findViewById(R.id.tv_setting_version)).setText(String.format(ToastUtils2.getString(this, R.string.act_login_version), Zf.e_2.l(this)));
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        // Signed in means an application instance exists and its token is non-empty; a null
        // application counts as signed out. This is read only once, so signing in elsewhere shows
        // here only after the screen is created again.
        boolean signedIn = application != null && !TextUtils.isEmpty(application.getToken());
        // Account security, notifications and blacklists need an account, so they are hidden
        // together with sign-out, while language and version stay visible for everyone.
        findViewById(R.id.rl_setting_account_security).setVisibility(signedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_setting_notice).setVisibility(signedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_setting_blacklist).setVisibility(signedIn ? View.VISIBLE : View.GONE);
        View logout = findViewById(R.id.btn_setting_logout);
        logout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(v -> {
            // If the presenter was not set, the tap does nothing.
            if (mPresenter != null) {
                mPresenter.logout();
            }
        });
        // Only a signed-in user's info is requested; the result arrives later in showUserInfo.
        if (signedIn && mPresenter != null) {
            mPresenter.loadUserInfo();
        }
    }

    /** Back in front (from the account security screen, say), the settings read the user's info again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The account row's visibility repeats the signed-in check made in initData, so a
        // signed-out screen makes no request on return.
        if (findViewById(R.id.rl_setting_account_security).getVisibility() == View.VISIBLE && mPresenter != null) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserInfoResp userInfo) {
        // Only the password flag is kept; it changes what the next account security tap passes on.
        mHasPwd = userInfo.isHasPwd();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showMessage(message);
    }
}
