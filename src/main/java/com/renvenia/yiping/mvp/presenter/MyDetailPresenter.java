/*
 * Drives the profile-edit screen through four independent requests. Each runs on the io scheduler,
 * is delivered on the main thread and is bound to the view's lifecycle. Loading the profile
 * switches the view between its content and error layouts. Saving the profile or the signature
 * posts BC_MY_INFO_UPDATE on success. The avatar upload wraps the OSS upload in a loading
 * indicator. Thrown errors go through ErrorHandleSubscriber to the injected RxErrorHandler, and
 * refused answers show the server's message.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveSignatureReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import javax.inject.Inject;

import app.contract.MyDetailContract;
import app.support.AliOssHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.EventBus2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** My profile: loads it, saves the edits, uploads a new avatar to OSS and saves the signature. */
@ActivityScope
public final class MyDetailPresenter extends BasePresenter<MyDetailContract.Model, MyDetailContract.MyDetailView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MyDetailPresenter(MyDetailContract.Model model, MyDetailContract.MyDetailView rootView) {
        super(model, rootView);
    }

    /** The first load shows the status layout's pages; a refresh only ends the pull. */
    public void loadUserInfo(boolean isFirstLoad) {
        // The call runs on io and its result arrives on the main thread, where view methods can be
        // called. The lifecycle binding drops the result once the view is gone.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserInfoResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserInfoResp> resp) {
                        // The pull ends before either branch, so the spinner stops on refusals as
                        // well as on success.
                        mRootView.finishRefresh();
                        // A successful answer with no result counts as a failure, so showUserInfo
                        // is never handed null.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showContentLayout();
                            mRootView.showUserInfo(resp.getResult());
                        } else {
                            // Only the first load covers the screen with the error layout. On a
                            // refresh, the profile already shown stays and only the message
                            // appears.
                            if (isFirstLoad) {
                                mRootView.showErrorLayout();
                            }
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onNext does not run when the request throws, so the same cleanup is
                        // repeated here.
                        mRootView.finishRefresh();
                        if (isFirstLoad) {
                            mRootView.showErrorLayout();
                        }
                        // The layout change happens before the superclass hands the error to the
                        // injected RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /** Saves the edited profile; on success the My tab reloads and the screen closes. */
    public void saveUserInfo(UserInfoResp info) {
        mModel.saveUserInfo(new UserInfoSaveReq(info))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // The string is the event key, and saveSignature posts the same one.
                            // It is posted before the screen closes.
                            EventBus2.getDefault().post("BC_MY_INFO_UPDATE");
                            mRootView.showMessage(mApplication.getString(R.string.base_reminder_save_success));
                            // The screen closes only on success, so after a refusal the edits stay
                            // on screen for another try.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Saves the signature at once and shows it. */
    public void saveSignature(String signature) {
        mModel.saveSignature(new UserInfoSaveSignatureReq(signature))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBus2.getDefault().post("BC_MY_INFO_UPDATE");
                            // The answer's result is not read. The view shows the signature
                            // argument, which the anonymous subscriber captures.
                            mRootView.showSignature(signature);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Uploads the cropped avatar to OSS with fresh STS credentials and shows it; the URL is saved
     * with the next commit of the profile.
     */
    public void uploadAvatar(File file) {
        // Loading is hidden in both onNext and onError, so it goes away whether the upload
        // succeeds or fails.
        mRootView.showLoading();
        // The model's credential request is passed in as an Observable. The stream it builds with
        // the file emits the uploaded file's URL.
        AliOssHelper.upload(mModel.getStsSignature(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.hideLoading();
                        mRootView.showAvatar(url);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
