/*
 * Shows a splash screen that asks for agreement to a privacy notice on first launch, then moves on
 * to language choice or the main screen, and can open a shared item from a view link. initData
 * reads a stored agreement flag. Without it, an EULA dialog is shown: agreeing stores the flag,
 * starts the SDK and statistics, stores a default language and navigates; disagreeing closes the
 * screen. With the flag set, a two-second timer checks the stored language and either opens the
 * language chooser for a result or navigates. navigateNext always finishes this activity after
 * launching the main screen, and handles the deep link only when an account is stored.
 */
package com.renvenia.yiping.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.jess.arms.base.BaseActivity;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.SplashPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;

import support.ViewDefaults;

import util.PreferenceStore;
import util.RxUtils;
import util.ToastUtils2;

import app.intent.IntentRouterKt;

import app.eula.EulaDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.di.DaggerSplashComponent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.inject.SplashModule;

import contract.SplashContract;

import com.jess.arms.di.component.AppComponent;

public final class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Request code for the language chooser; onActivityResult does not compare against it.
     */
    private final int REQ_CODE_ACT_LANGUAGE=1;

    public SplashActivity() {
        super();
    }

    private void initSdk() {
        IntentRouterKt.preInit(this);
    }

    /**
     * Both branches open the main screen and then finish this activity, so Back never comes back
     * to the splash.
     */
    private void navigateNext() {
        SpVoteApplication spVoteApplication = SpVoteApplication.Companion.getInstance();
        CharSequence account = spVoteApplication != null ? spVoteApplication.getAccount() : null;
        // A null account and an empty one are treated the same, as not signed in.
        if (account == null || account.length() == 0) {
            // second argument left to its default value
            MainActivity.Companion.start$default(MainActivity.Companion, this, 0, 2, null);
        } else {
            ToastUtils2.startActivity(new Intent(this, MainActivity.class));
            // Called after MainActivity is started, so any detail screen opened from the link is
            // launched after it.
            handleDeepLink();
        }
        killMyself();
    }

    @Override
    @SuppressLint("CheckResult")
    public void startSplashTimer() {
        // Fires once after two seconds and delivers its value on the main thread, where the
        // language check and navigation run.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public final void accept(Long it) {
                        CharSequence language = PreferenceStore.getString(SplashActivity.this.getApplicationContext(), "LOCAL_LANGUAGE");
                        // A missing or empty language means the chooser is shown first; navigation
                        // then continues from onActivityResult.
                        if (language == null || language.length() == 0) {
                            startActivityForResult(new Intent(SplashActivity.this, ChooseLanguageActivity.class),REQ_CODE_ACT_LANGUAGE);
                        } else {
                            navigateNext();
                        }
                    }
                });
    }

    @Override
    public void showMessage(@NotNull String message) {
        ToastUtils2.showMessage(message);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Prepares the window before the layout resource id is handed back.
        ToastUtils2.setupWindow(this);
        return R.layout.act_splash;
    }

    // Opens the shared item when the activity was started from a link
    @Override
    public void handleDeepLink() {
        Intent intent = getIntent();
        // Only VIEW intents carry a link here; any other action leaves the main screen as the only
        // thing opened.
        if (Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
            Intent intent2 = getIntent();
            Uri param = intent2.getData();
            if (param != null) {
                // The type parameter picks the screen and shareId is the item; a missing shareId
                // is passed as an empty string. For example, a type equal to the Vote code with
                // shareId 42 opens VoteDetailActivity with "42" and Type.Vote. A missing or
                // unmatched type opens nothing.
                String type = param.getQueryParameter("type");

                String id = param.getQueryParameter("shareId");
                if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Vote.code)) {
                    VoteDetailActivity.Companion.start(this, id == null ? "" : id, VoteDetailActivity.Type.Vote);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Video.code)) {
                    VideoDetailActivity.Launcher.start(this, id == null ? "" : id);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Game.code)) {
                    GameDetailActivity.Companion.start(this, id == null ? "" : id);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Rank.code)) {
                    RankDetailActivity.launcher.start(this, id == null ? "" : id);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.GroupVote.code)) {
                    VoteDetailActivity.Companion.start(this, id == null ? "" : id, VoteDetailActivity.Type.GroupVote);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Survey.code)) {
                    SurveyFillAndResultActivity.Launcher.start(this, id == null ? "" : id);
                }
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ToastUtils2.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is shown whenever this stored flag is not true.
        boolean hasPrivacy = PreferenceStore.getBoolean(this, "HAS_PASSED_PRIVACY");
        if (!hasPrivacy) {
            EulaDialogFragment dialog = new EulaDialogFragment();
            dialog.setAgreeOperation(new EulaDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Stored before anything else so the next launch goes straight to the timer.
                    PreferenceStore.putBoolean(SplashActivity.this,
                            "HAS_PASSED_PRIVACY", true);

                    // The SDK and statistics are started only after agreement.
                    initSdk();
                    StatService.setAuthorizedState(getApplicationContext(), true);
                    StatService.start(SplashActivity.this);

                    // Storing a default language here means the chooser is skipped now, because
                    // navigateNext is called directly, and also on later launches.
                    PreferenceStore.putString(getApplicationContext(), "LOCAL_LANGUAGE", Constant.Dict.Language.zh_CN.name());

                    navigateNext();
                }
            });
            dialog.setDisagreeOperation(new EulaDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The flag is not stored, so the dialog appears again on the next launch.
                    StatService.setAuthorizedState(getApplicationContext(), false);
                    killMyself();
                }
            });
            dialog.show(getSupportFragmentManager(), false);
        } else {
            // Reached only when agreement was already given earlier.
            startSplashTimer();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Navigates for any request and result code, including a cancelled chooser, so the user is
        // never left on the splash.
        navigateNext();
    }

    @Override
    public void onLoginResult(@NotNull BaseResp<LoginResp> t) {
    }

    @Override
    public void handleValue(long value) {
        ViewDefaults.handleValue(this, value);
    }
}
