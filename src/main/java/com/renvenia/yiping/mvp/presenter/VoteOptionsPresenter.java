/*
 * Uploads a picture file to Alibaba OSS and gives the resulting URL, or an error message, to the
 * caller's listener. uploadImage first needs an OSSClient in mOssClient. If there is none, it asks
 * the model for STS credentials, builds the client from them and then calls upload. upload shows
 * the loading indicator, runs the transfer on an io thread and hides the indicator on both success
 * and error. Both network steps deliver their results on the main thread and are bound to the
 * view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import app.contract.ImagePreviewContract;
import app.support.AliOssHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The vote options' presenter: uploads an option's picture to OSS. */
public final class VoteOptionsPresenter extends BasePresenter<ImagePreviewContract.ImagePreviewModel, ImagePreviewContract.ImagePreviewView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /** Made from the first credentials the server gives; later uploads reuse it. */
    private OSSClient mOssClient;

    public VoteOptionsPresenter(ImagePreviewContract.ImagePreviewModel model, ImagePreviewContract.ImagePreviewView rootView) {
        super(model, rootView);
    }

    /** Uploads the file (fetching credentials first when there is no client yet) and tells the listener its URL. */
    public final void uploadImage(File file, AliOssHelper.UploadListener listener) {
        // With a client already made, no credential request is sent.
        if (mOssClient != null) {
            upload(file, listener);
            return;
        }
        mModel.getAliOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<AliOssStsResp> t) {
                        AliOssStsResp sts = t.getResult();
                        // A reply without STS data reports the server message to the listener and
                        // leaves mOssClient null, so the next uploadImage asks for credentials
                        // again.
                        if (sts == null) {
                            listener.onFailure(t.getMsg());
                            return;
                        }
                        // The client has to be stored before upload runs, because upload reads
                        // mOssClient and not the local credentials.
                        mOssClient = AliOssHelper.createClient(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
                        upload(file, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler sees the throwable first; the listener then gets its
                        // message, which can be null.
                        super.onError(e);
                        listener.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Expects mOssClient to be set, which uploadImage ensures on both of its paths. The file's
     * name and its absolute path are passed to AliOssHelper.upload.
     */
    private void upload(File file, AliOssHelper.UploadListener listener) {
        // Shown here rather than in uploadImage, so the indicator covers only the transfer and not
        // the credential request.
        mRootView.showLoading();
        AliOssHelper.upload(mOssClient, file.getName(), file.getAbsolutePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        // Hidden before the listener runs, so a listener that opens another screen
                        // does not leave the indicator showing.
                        mRootView.hideLoading();
                        listener.onSuccess(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path hides the indicator, lets the RxErrorHandler report the
                        // error, then gives the listener the message.
                        mRootView.hideLoading();
                        super.onError(e);
                        listener.onFailure(e.getMessage());
                    }
                });
    }
}
