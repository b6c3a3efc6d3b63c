package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;

import java.io.File;

import app.contract.GamePostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/** The article editor: finds topics, uploads pictures to OSS, reloads a draft, saves or posts. */
public final class GamePostPresenter extends PostingPresenter<GamePostContract.GamePostModel, GamePostContract.GamePostView> {
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public GamePostPresenter(GamePostContract.GamePostModel model, GamePostContract.GamePostView rootView) {
        super(model, rootView);
    }

    /** Puts the picture on OSS with fresh credentials; the article gets its address. */
    public void uploadImage(File file) {
        upload(mModel.getStsSignature(), file, url -> mRootView.addPicture(url));
    }

    public void loadDraft(String draftId) {
        request(mModel.getDraftDetail(draftId), false, true, draft -> mRootView.showDraft(draft), msg -> mRootView.showMessage(msg));
    }

    /** Saves the article: optType "0" keeps it as a draft, "1" posts it. */
    public void submitGame(InformationPostReq req) {
        request(mModel.saveGame(req), false, false, resp -> mRootView.onSaved("0".equals(req.getOptType())), msg -> mRootView.showMessage(msg));
    }
}
