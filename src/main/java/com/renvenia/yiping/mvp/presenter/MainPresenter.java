/*
 * Drives the main screen's background checks. One is a comparison of the installed version name
 * with the server's latest version. The other two are requests for the unread notice counts and
 * the feedback state, and each of these returns at once when no token is held. Every request runs
 * on an io thread, delivers on the main thread and is bound to the view's lifecycle, and refused
 * answers are dropped without a message. The notice request sends the per-kind timestamps kept in
 * the preferences and reports both the raw counts and their sum to the view.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeNumReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.ui.dialog.VersionUpdateDialog;

import javax.inject.Inject;

import app.contract.MainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.PreferenceStore;

/**
 * The main screen's presenter: checks for a newer app version and polls the signed-in user's
 * unread notice counts and feedback state.
 */
@ActivityScope
public final class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /** Shows the update dialog when the server names a version newer than the installed one. */
    public void checkVersion() {
        mModel.checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<VersionCheckResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<VersionCheckResp> resp) {
                        VersionCheckResp data = resp.getResult();
                        // A refused answer, a null result or an empty latest version is dropped
                        // before compare is called. Only a negative result, meaning the installed
                        // version sorts before the server's, reaches the view.
                        if (resp.isSuccess() && data != null && !TextUtils.isEmpty(data.getVersionLatest())
                                && VersionUpdateDialog.compare(installedVersion(), data.getVersionLatest()) < 0) {
                            mRootView.onVersionCheckResp(data);
                        }
                    }
                });
    }

    /** Asks for the unread counts since the stored timestamps; nothing is asked while signed out. */
    public void requestNoticeNum() {
        // This check comes before any preference read or request, so a signed-out user causes no
        // network traffic.
        if (isSignedOut()) {
            return;
        }
        // Each kind's timestamp comes from the preferences under its own key, and "0" is used when
        // nothing is stored.
        NoticeNumReq req = new NoticeNumReq(
                timestamp(Constant.PrefKeys.MSG_TIMESTAMP_KEY),
                timestamp(Constant.PrefKeys.ZAN_TIMESTAMP_KEY),
                timestamp(Constant.PrefKeys.COMMENT_TIMESTAMP_KEY),
                timestamp(Constant.PrefKeys.FOLLOW_TIMESTAMP_KEY),
                timestamp(Constant.PrefKeys.CIRCLE_TIMESTAMP_KEY));
        mModel.getNoticeNum(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<NoticeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<NoticeResp> resp) {
                        NoticeResp data = resp.getResult();
                        if (resp.isSuccess() && data != null) {
                            // The view gets the per-kind counts first, then their total.
                            mRootView.onNoticeListResp(data);
                            // Each count is parsed on its own. For example, "2", null, "3", "x"
                            // and "0" give 2 + 0 + 3 + 0 + 0 = 5, sent as "5".
                            int sum = count(data.getMsgCount()) + count(data.getZanCount()) + count(data.getCommentCount())
                                    + count(data.getFollowCount()) + count(data.getCircleCount());
                            mRootView.onRespNotice(String.valueOf(sum));
                        }
                    }
                });
    }

    /** Asks whether the feedback conversation has unread answers; nothing is asked while signed out. */
    public void requestFeedbackState() {
        // Same sign-in check as the notice request, so neither request goes out without a token.
        if (isSignedOut()) {
            return;
        }
        mModel.getFeedbackState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<FeedbackStateResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<FeedbackStateResp> resp) {
                        // A refused answer or a null result is dropped, so the view's feedback
                        // state stays as it was.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.onFeedbackState(resp.getResult());
                        }
                    }
                });
    }

    /**
     * Counts as signed out when there is no application instance or its token is null or empty.
     */
    private boolean isSignedOut() {
        SpVoteApplication app = SpVoteApplication.getInstance();
        return app == null || TextUtils.isEmpty(app.getToken());
    }

    private String timestamp(String key) {
        String value = PreferenceStore.getString(mApplication, key);
        // TextUtils.isEmpty covers both a missing and an empty stored value, so the server
        // receives "0" in either case.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private static int count(String value) {
        try {
            // A null or non-numeric count is taken as 0, so one bad field does not stop the sum.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the versionName of this app's own package with no flags. Returns null if the package
     * lookup fails, and that null is what compare receives.
     */
    private String installedVersion() {
        try {
            return mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
