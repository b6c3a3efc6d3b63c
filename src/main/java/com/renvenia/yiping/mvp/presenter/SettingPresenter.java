/*
 * Supports the settings screen with two requests, each run on io, answered on the main thread and
 * bound to the view's lifecycle through RxUtils. Loading the profile only feeds the view. Signing
 * out clears the local user data, posts BC_LOGOUT_SUCCESS and closes the screen, in that order.
 * Thrown errors reach the injected RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.comment.LogoutHelper;
import app.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.EventBus2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;
import util.ToastUtils2;

import javax.inject.Inject;

/** Loads the user's profile for the settings screen and signs the user out. */
@ActivityScope
public final class SettingPresenter extends BasePresenter<SettingContract.SettingModel2, SettingContract.SettingView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public SettingPresenter(SettingContract.SettingModel2 model, SettingContract.SettingView rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserInfoResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<UserInfoResp> resp) {
                        // A refused or empty answer is dropped without a message, unlike logout's
                        // refusal, which shows a toast.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showUserInfo(resp.getResult());
                        }
                    }
                });
    }

    /** Ends the session on the server, then forgets it here, tells the other screens and closes. */
    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // Local data is cleared only after the server accepts the logout, and
                            // before the broadcast goes out.
                            LogoutHelper.companion.clearUserInfo();
                            EventBus2.getDefault().post("BC_LOGOUT_SUCCESS");
                            // The screen closes last, after the broadcast.
                            mRootView.killMyself();
                        } else {
                            // A refusal leaves the user signed in and the screen open, and shows
                            // the server's message as a toast.
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }
}
