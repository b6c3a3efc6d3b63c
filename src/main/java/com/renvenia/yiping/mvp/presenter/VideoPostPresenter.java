package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import app.contract.VideoPostContract.VideoPostContractModel;
import app.contract.VideoPostContract.VideoPostContractView;
import app.support.AliOssHelper;
import imageloader.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/** The short video editor: topics, the video and cover uploads to OSS, its draft, saving or posting. */
public final class VideoPostPresenter extends BasePresenter<VideoPostContractModel, VideoPostContractView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public VideoPostPresenter(VideoPostContractModel model, VideoPostContractView rootView) {
        super(model, rootView);
    }

    /** Puts the video (isVideo) or its cover on OSS with fresh credentials. */
    public void upload(boolean isVideo, File file) {
        mRootView.showLoading();
        AliOssHelper.upload(mModel.getStsSignature(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.hideLoading();
                        mRootView.onUploaded(isVideo, url);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void loadDraft(String draftId) {
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<DraftDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<DraftDetailResp> resp) {
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showDraft(resp.getResult());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Saves the video: optType "0" keeps it as a draft, "1" posts it. */
    public void submitVideo(InformationPostReq req) {
        mModel.saveRelease(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationPostResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<InformationPostResp> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onSaved("0".equals(req.getOptType()));
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
