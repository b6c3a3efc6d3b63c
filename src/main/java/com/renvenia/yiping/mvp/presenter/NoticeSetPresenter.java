/*
 * Backs the notification settings screen. getNoticeSettings fills the switches. setNoticeSettings
 * sends one change, and when that change is refused or throws, it calls getNoticeSettings(false)
 * so the switches show the stored state again. Refused answers appear as toasts through the
 * Application context, and thrown errors reach the RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import contract.NoticeSetContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;
import util.ToastUtils2;

import javax.inject.Inject;

/** Loads the user's notification switches and stores each one the user turns. */
@ActivityScope
public final class NoticeSetPresenter extends BasePresenter<NoticeSetContract.Model, NoticeSetContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    @Inject
    public NoticeSetPresenter(NoticeSetContract.Model model, NoticeSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isFirstLoad goes to both the loading and the error layout calls. It tells the view whether
     * this is the first fill or a reload after a failed change.
     */
    public void getNoticeSettings(boolean isFirstLoad) {
        mRootView.showLoadingLayout(isFirstLoad);
        mModel.getNoticeSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<NoticeSettingsResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<NoticeSettingsResp> resp) {
                        // A successful answer with a null result takes the error branch, so
                        // showNoticeSettings never receives null.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showSuccessLayout();
                            mRootView.showNoticeSettings(resp.getResult());
                        } else {
                            mRootView.showErrorLayout(isFirstLoad);
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error layout is shown before the superclass reports the error to the
                        // handler.
                        mRootView.showErrorLayout(isFirstLoad);
                        super.onError(t);
                    }
                });
    }

    /** Stores one switch; a refused change reloads the switches so that they show the stored state. */
    public void setNoticeSettings(NoticeSettingsReq req) {
        mModel.setNoticeSettings(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // Nothing is done on success, and the view is left as the user set it.
                        if (!resp.isSuccess()) {
                            ToastUtils2.showToast(application, resp.getMsg());
                            // The reload passes false, so it is treated as a reload rather than a
                            // first load.
                            getNoticeSettings(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Here the handler reports first and the reload follows, so a thrown error
                        // also brings the switches back in line with the server.
                        getNoticeSettings(false);
                    }
                });
    }
}
