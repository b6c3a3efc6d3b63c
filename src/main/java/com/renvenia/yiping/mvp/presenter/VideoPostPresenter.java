package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;

import java.io.File;

import app.contract.VideoPostContract.VideoPostContractModel;
import app.contract.VideoPostContract.VideoPostContractView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/** The short video editor: topics, the video and cover uploads to OSS, its draft, saving or posting. */
public final class VideoPostPresenter extends PostingPresenter<VideoPostContractModel, VideoPostContractView> {
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public VideoPostPresenter(VideoPostContractModel model, VideoPostContractView rootView) {
        super(model, rootView);
    }

    /** Puts the video (isVideo) or its cover on OSS with fresh credentials. */
    public void upload(boolean isVideo, File file) {
        upload(mModel.getStsSignature(), file, url -> mRootView.onUploaded(isVideo, url));
    }

    public void loadDraft(String draftId) {
        request(mModel.getDraftDetail(draftId), false, true, draft -> mRootView.showDraft(draft), msg -> mRootView.showMessage(msg));
    }

    /** Saves the video: optType "0" keeps it as a draft, "1" posts it. */
    public void submitVideo(InformationPostReq req) {
        request(mModel.saveRelease(req), false, false, resp -> mRootView.onSaved("0".equals(req.getOptType())), msg -> mRootView.showMessage(msg));
    }
}
