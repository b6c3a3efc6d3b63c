/*
 * Hosts the combined login and registration screen: it wires click and text listeners onto the
 * views, and those listeners read and change this activity's state through the static accessors at
 * the bottom. After injection supplies the presenter, initData attaches every listener in one
 * pass. Login paths run through the presenter (account, SMS code, Alipay, WeChat code) or through
 * CaptchaCheckActivity, and a successful captcha result closes this screen. The registration send
 * button is disabled and driven by a 60-step countdown whose subscription is kept in
 * mTempDisposable. View lookups go through a per-activity id-to-view cache.
 */
package com.renvenia.yiping.mvp.ui.activity.account;

import app.di.DaggerLoginRegComponent;

import app.inject.LoginRegPresenterModule;

import app.contract.LoginRegContract;

import listener.AlipayLoginClickListener;
import listener.CountdownSubscriber;
import listener.ForgetPwdClickListener;
import listener.GotoLoginByMsgCodeClickListener;
import listener.GotoRegClickListener;
import listener.LocalSelectClickListener;
import listener.LogAgreementCheckClickListener;
import listener.LogPrivacyPolicyClickListener;
import listener.LogUserAgreementClickListener;
import listener.LoginAccountTextWatcher;
import listener.LoginClickListener;
import listener.LoginMsgCodeClickListener;
import listener.LoginPhoneTextWatcher;
import listener.RegAgreementCheckClickListener;
import listener.RegClickListener;
import listener.RegFormTextWatcher;
import listener.RegGotoLoginByMsgCodeClickListener;
import listener.RegPhoneTextWatcher;
import listener.RegPrivacyPolicyClickListener;
import listener.RegSendClickListener;
import listener.RegUserAgreementClickListener;
import listener.WechatLoginClickListener;

import component.AppComponent2;

import util.RxUtils;
import util.ToastUtils2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.Constant;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.CaptchaCheckActivity.Companion.LaunchMode;
import com.renvenia.yiping.mvp.ui.widget.ClearEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LoginRegActivity extends BaseActivity<LoginRegPresenter> implements LoginRegContract.View {
    /**
     * Subscription of the running send-code countdown, created in countdown() and exposed to
     * listeners through getTempDisposable/setTempDisposable.
     */
    public Disposable mTempDisposable;
    public boolean mIsFinish;
    /**
     * Agreement checkbox states for the login and registration panels; they start false and change
     * only through setLogCheck and setRegCheck.
     */
    public boolean mIsLogCheck;
    public boolean mIsRegCheck;
    /**
     * Lazily created map from view id to looked-up View; filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Request code for the captcha screen; onActivityResult finishes this activity only for a
     * RESULT_OK reply carrying this code.
     */
    public final int REQ_CODE_TO_CAPTCHA_CHECK = 1;
    /**
     * Number of ticks in the countdown, one per second.
     */
    public final long mCountDownDuration = 60L;
    
    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout id is the content this screen uses, so every id looked up later must
        // exist in act_login_reg.
        return R.layout.act_login_reg;
    }
    
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, and injection fills
        // mPresenter. The cast requires the application's component to be an AppComponent2,
        // otherwise it throws ClassCastException.
        DaggerLoginRegComponent.builder().appComponent((AppComponent2) appComponent).loginRegModule(new LoginRegPresenterModule(this)).build().inject(this);
    }
    
    /**
     * 初始化各种文本地显性监听器
     */
    @Override
    public void initSubmitEnableControl() {
        ((ClearEditText) _$_findCachedViewById(R.id.et_login_phone)).addTextChangedListener(new LoginPhoneTextWatcher(this));
        // One watcher instance is shared by the account and password fields, so an edit in either
        // field triggers the same callback.
        LoginAccountTextWatcher loginWatcher = new LoginAccountTextWatcher(this);
        ((ClearEditText) _$_findCachedViewById(R.id.et_login_account)).addTextChangedListener(loginWatcher);
        ((ClearEditText) _$_findCachedViewById(R.id.et_login_pwd)).addTextChangedListener(loginWatcher);
        ((ClearEditText) _$_findCachedViewById(R.id.et_reg_phone)).addTextChangedListener(new RegPhoneTextWatcher(this));
        // The registration phone field gets both RegPhoneTextWatcher and this shared form watcher,
        // so each edit to it fires two callbacks.
        RegFormTextWatcher regWatcher = new RegFormTextWatcher(this);
        ((ClearEditText) _$_findCachedViewById(R.id.et_reg_phone)).addTextChangedListener(regWatcher);
        ((ClearEditText) _$_findCachedViewById(R.id.et_reg_captcha)).addTextChangedListener(regWatcher);
        ((ClearEditText) _$_findCachedViewById(R.id.et_reg_pwd)).addTextChangedListener(regWatcher);
        ((ClearEditText) _$_findCachedViewById(R.id.et_reg_pwd_again)).addTextChangedListener(regWatcher);
    }
    
    @Override
    public void gotoMobCodeCheck() {
        // Opens the captcha check in Login mode for the phone number typed in the login panel; the
        // result comes back to onActivityResult with request code 1.
        CaptchaCheckActivity.Companion companion = CaptchaCheckActivity.Companion;
        int requestCode = REQ_CODE_TO_CAPTCHA_CHECK;
        CaptchaCheckActivity.Companion.LaunchMode mode = LaunchMode.Login;
        AppCompatEditText text = (ClearEditText) _$_findCachedViewById(R.id.et_login_phone);
        companion.start(this, requestCode, mode, String.valueOf(text.getText()), 0);
    }
    
    @Override
    public void countdown() {
        Button button = (Button) _$_findCachedViewById(R.id.btn_reg_send);
        // Disables the button first so it cannot be pressed again while the countdown runs.
        button.setEnabled(false);
        // intervalRange(1, 60, 0, 1 s) emits 1, 2, …, 60: the first value at once and the last
        // after 59 seconds. The timer runs on the io scheduler, values are delivered on the main
        // thread for UI updates, and the subscription is tied to this activity's lifecycle.
        mTempDisposable = Observable.intervalRange(1L, mCountDownDuration, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this)).subscribe(new CountdownSubscriber(this));
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQ_CODE_TO_CAPTCHA_CHECK) {
            finish();
        }
    }
    
    /**
     * Receives a WeChat SendAuth.Resp posted on the event bus after authByWechat.
     */
    @org.simple.eventbus.Subscriber()
    public final void onDataChange(SendAuth.Resp bc) {
        // Zero is the WeChat SDK's success code; on any other code nothing happens.
        if (bc.errCode == 0) {
            LoginRegPresenter presenter = mPresenter;
            if (presenter != null) {
                // The authorization code from WeChat is wrapped in a third-party bind request and
                // sent through the normal presenter login; the call is skipped if injection has
                // not set a presenter.
                presenter.login(new LoginReq(new ThirdPartyBindReq(bc.code, "1")));
            }
        }
    }
    
    @java.lang.Override()
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so this screen
            // cannot be dismissed with the back key.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @java.lang.Override()
    public void initData(Bundle savedInstanceState) {
        // Runs after the layout has been set. The three init calls only attach listeners and set
        // text, so each view is wired once per activity creation.
        initView();
        initPanelShift();
        initSubmitEnableControl();
    }
    
    @java.lang.Override()
    public void showMessage(String message) {
        // Messages and launches are delegated to ToastUtils2 rather than handled by this activity.
        ToastUtils2.showMessage(message);
    }
    
    @java.lang.Override()
    public void launchActivity(Intent intent) {
        ToastUtils2.startActivity(intent);
    }
    
    @java.lang.Override()
    public void killMyself() {
        finish();
    }
    
    /**
     * Loading indicators are no-ops, so presenter calls show no progress UI here.
     */
    @java.lang.Override()
    public void showLoading() {
    }
    
    @java.lang.Override()
    public void hideLoading() {
    }
    
    /**
     * 初始化各种文本地点击监听器
     */
    @Override
    public void initPanelShift() {
        ((TextView) _$_findCachedViewById(R.id.tv_login_goto_login_by_account)).setOnClickListener(new LocalSelectClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_login_goto_reg)).setOnClickListener(new GotoRegClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_login_goto_login_by_msg_code)).setOnClickListener(new GotoLoginByMsgCodeClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_login_forget_pwd)).setOnClickListener(new ForgetPwdClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_reg_goto_login_by_msg_code)).setOnClickListener(new RegGotoLoginByMsgCodeClickListener(this));
    }
    
    /**
     * 初始化各种点击监听器
     */
    @Override
    public void initView() {
        ((Button) _$_findCachedViewById(R.id.btn_login_msg_code)).setOnClickListener(new LoginMsgCodeClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btn_login_login)).setOnClickListener(new LoginClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.iv_login_wechat)).setOnClickListener(new WechatLoginClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.iv_login_alipay)).setOnClickListener(new AlipayLoginClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btn_reg_send)).setOnClickListener(new RegSendClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btn_reg)).setOnClickListener(new RegClickListener(this));
        // The application instance may be null, and then the null check makes the language fall
        // back to "cn".
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        String language;
        // An en_US setting maps to "en", anything else to "cn". The chosen value goes to all four
        // agreement and privacy-policy listeners.
        if ((application != null ? application.getLanguage() : null) == Constant.Dict.Language.en_US) {
            language = "en";
        } else {
            language = "cn";
        }
        ((TextView) _$_findCachedViewById(R.id.tv_reg_user_agreement)).setOnClickListener(new RegUserAgreementClickListener(this, language));
        ((TextView) _$_findCachedViewById(R.id.tv_reg_privacy_policy)).setOnClickListener(new RegPrivacyPolicyClickListener(this, language));
        ((TextView) _$_findCachedViewById(R.id.tv_log_user_agreement)).setOnClickListener(new LogUserAgreementClickListener(this, language));
        ((TextView) _$_findCachedViewById(R.id.tv_log_privacy_policy)).setOnClickListener(new LogPrivacyPolicyClickListener(this, language));
        TextView view = (TextView) _$_findCachedViewById(R.id.tv_version);
        String format = Zf.a_2.d(getApplicationContext(), R.string.act_login_version);
        Object[] args = {Zf.e_2.l(getApplicationContext())};
        // Fills the act_login_version format string with its single argument. Arrays.copyOf only
        // copies the one-element array, so the argument passes through unchanged.
        String versionText = String.format(format, Arrays.copyOf(args, args.length));
        view.setText(versionText);
        ((LinearLayout) _$_findCachedViewById(R.id.ll_reg_aggrement_check)).setOnClickListener(new RegAgreementCheckClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.ll_log_aggrement_check)).setOnClickListener(new LogAgreementCheckClickListener(this));
    }
    
    /**
     * 调用阿里电子认证登录
     */
    @Override
    public void authByAli() {
        // Delegates to the presenter and does nothing if it has not been injected.
        LoginRegPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.authByAli();
        }
    }
    
    @java.lang.Override()
    public void authByWechat() {
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for the user-info scope and sends the package name as the state value that
        // WeChat echoes back.
        req.scope = "snsapi_userinfo";
        req.state = getApplicationInfo().packageName;
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(req);
    }
    
    public void _$_clearFindViewByIdCache() {
        // Emptying the cache forces later lookups to call findViewById again.
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    /**
     * Looks the id up in the cache first and calls findViewById only on a miss. A null result is
     * also stored, so an id that is missing from the layout is searched for again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    // Accessors used by the listener classes
    public static final long getCountDownDuration(LoginRegActivity activity) {
        // The static getters and setters give the listener classes access to this activity's
        // fields; each one simply reads or writes the matching field on the instance it is given.
        return activity.mCountDownDuration;
    }
    
    public static final boolean isRegCheck(LoginRegActivity activity) {
        return activity.mIsRegCheck;
    }
    
    public static final boolean isLogCheck(LoginRegActivity activity) {
        return activity.mIsLogCheck;
    }
    
    public static final boolean isFinish(LoginRegActivity activity) {
        return activity.mIsFinish;
    }
    
    public static final LoginRegPresenter getPresenter(LoginRegActivity activity) {
        return activity.mPresenter;
    }
    
    public static final Disposable getTempDisposable(LoginRegActivity activity) {
        return activity.mTempDisposable;
    }
    
    public static final void setRegCheck(LoginRegActivity activity, boolean check) {
        activity.mIsRegCheck = check;
    }
    
    public static final void setLogCheck(LoginRegActivity activity, boolean check) {
        activity.mIsLogCheck = check;
    }
    
    public static final void setFinish(LoginRegActivity activity, boolean finish) {
        activity.mIsFinish = finish;
    }
    
    public static final void setPresenter(LoginRegActivity activity, LoginRegPresenter presenter) {
        activity.mPresenter = presenter;
    }
    
    public static final void setTempDisposable(LoginRegActivity activity, Disposable disposable) {
        activity.mTempDisposable = disposable;
    }
}
