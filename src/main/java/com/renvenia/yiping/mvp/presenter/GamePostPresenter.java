package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import app.contract.GamePostContract;
import app.support.AliOssHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/** The article editor: finds topics, uploads pictures to OSS, reloads a draft, saves or posts. */
public final class GamePostPresenter extends BasePresenter<GamePostContract.GamePostModel, GamePostContract.GamePostView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public bf.c_2 mImageLoader;
    public ef.g_2 mAppManager;

    public GamePostPresenter(GamePostContract.GamePostModel model, GamePostContract.GamePostView rootView) {
        super(model, rootView);
    }

    /** Puts the picture on OSS with fresh credentials; the article gets its address. */
    public void uploadImage(File file) {
        mRootView.showLoading();
        AliOssHelper.upload(mModel.getStsSignature(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.hideLoading();
                        mRootView.addPicture(url);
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

    /** Saves the article: optType "0" keeps it as a draft, "1" posts it. */
    public void submitGame(InformationPostReq req) {
        mModel.saveGame(req)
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
