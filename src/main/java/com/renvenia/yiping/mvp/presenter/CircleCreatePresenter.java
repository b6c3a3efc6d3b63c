/*
 * Backs the create-or-edit circle screen: it loads an existing circle, uploads a logo image to
 * OSS, and saves the circle form. Logo uploads happen in two stages. The first call fetches STS
 * credentials from the model, builds an OSSClient and stores it in mAliOssClient. Later calls
 * reuse that client and go straight to the upload. Each request runs on the IO scheduler, delivers
 * on the main thread and is bound to the view's lifecycle, and stream errors go to the
 * RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import javax.inject.Inject;

import app.contract.CircleCreateContract;
import app.support.AliOssHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Creating or editing a circle: loads the circle to edit, uploads its logo, saves it. */
@ActivityScope
public final class CircleCreatePresenter extends BasePresenter<CircleCreateContract.Model, CircleCreateContract.View2> {
    /**
     * Field-injected after construction. Only mErrorHandler is read here; each subscriber below
     * uses it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /** Made from the first upload's STS credentials and kept for the later ones. */
    private OSSClient mAliOssClient;

    @Inject
    public CircleCreatePresenter(CircleCreateContract.Model model, CircleCreateContract.View2 rootView) {
        super(model, rootView);
    }

    /** The circle to edit. */
    public void loadCircleDetail(Long circleId) {
        mModel.getUserCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> resp) {
                        // A successful reply without a detail changes nothing on screen. Only a
                        // failed reply shows the server message.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showCircleDetail(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Uploads the chosen logo; its URL goes to the view. */
    public void uploadLogo(File file) {
        // Once a client exists, the credential request is skipped entirely and the upload starts
        // at once.
        if (mAliOssClient != null) {
            upload(file);
            return;
        }
        // no client yet: fetch STS credentials first, then upload
        mModel.stsSignature()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<AliOssStsResp> resp) {
                        AliOssStsResp sts = resp.getResult();
                        // The client is stored before upload runs, so the next uploadLogo call
                        // reuses it. A successful reply without credentials neither builds a
                        // client nor uploads, and it shows no message.
                        if (resp.isSuccess() && sts != null) {
                            mAliOssClient = AliOssHelper.createClient(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
                            upload(file);
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Reads mAliOssClient, so it must only run after a client has been built. Both callers in
     * uploadLogo ensure this. The upload stream emits a String, which is passed on to the view.
     */
    private void upload(File file) {
        // The loading indicator covers only the upload, not the credential request before it.
        // doFinally hides it on success, error or disposal.
        mRootView.showLoading();
        AliOssHelper.upload(mAliOssClient, file.getName(), file.getAbsolutePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.onLogoUploaded(url);
                    }
                });
    }

    /** Saves the circle (a new one when req has no id). */
    public void saveCircle(CircleInfoSaveReq req) {
        // Shown before subscribing and hidden in doFinally, so the indicator is cleared even when
        // the save fails or the screen closes mid-request.
        mRootView.showLoading();
        mModel.saveCircleInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<Long>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<Long> resp) {
                        if (resp.isSuccess()) {
                            // The id returned by the server is preferred. When the server returns
                            // none, the id from the request is used: editing circle 42 with a null
                            // result still reports 42 to the view.
                            mRootView.onSaveSuccess(resp.getResult() != null ? resp.getResult() : req.getId());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
