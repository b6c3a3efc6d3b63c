/*
 * Backs the group vote editing form with three independent requests: fill the form from a draft,
 * upload a description file, and save the vote. Each one runs on the io scheduler, is delivered on
 * the main thread and is bound to the view lifecycle through RxUtils. Transport errors go to
 * mErrorHandler, and server rejections reach the view through showMessage. requestSaveVote mutates
 * the request object it is given by writing a server-assigned id into it. A later save with that
 * same object therefore carries the id.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.comment.PostValidator;
import app.support.AliOssHelper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import utils.RxUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

import app.contract.GroupVoteContract;

/**
 * Fragment-scoped presenter of the group vote form: loads the draft (or own vote) into it and saves
 * the vote (checked first).
 */
@FragmentScope
public final class GroupVotePostPresenter extends BasePresenter<GroupVoteContract.GroupVoteService, GroupVoteContract.GroupVoteView> {
    /**
     * Given to every ErrorHandleSubscriber below, so it receives every throwable from these
     * request chains.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;
    @Inject
    @NotNull
    public Application mApplication;
    @Inject
    @NotNull
    public ImageLoader mImageLoader;
    @Inject
    @NotNull
    public AppManager mAppManager;
    private OSSClient mAliOssClient;

    /**
     * Model and view come from this constructor, and Dagger sets the public fields through field
     * injection after it returns.
     */
    @Inject
    public GroupVotePostPresenter(@NotNull GroupVoteContract.GroupVoteService model, @NotNull GroupVoteContract.GroupVoteView rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    /** The draft (or the own vote being changed), into the form. */
    public final void requestDraftDetail(@NotNull String draftId) {
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<DraftDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<DraftDetailResp> resp) {
                        // A successful reply that has no result is handled like a rejection. Its
                        // message goes to showMessage as it is, without any null replacement.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            // The view itself maps DraftDetailResp to its form model and then
                            // loads it, so this presenter never touches the draft's fields.
                            mRootView.loadModelData(mRootView.convertDraftToModel(resp.getResult()));
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Puts the description's picture or video on OSS with fresh credentials; its address goes to the form. */
    public final void uploadDescFile(@NotNull File file) {
        // getStsSignature is called on every upload and handed to AliOssHelper.upload, which emits
        // the stored file's address as a String. The file is not checked here.
        AliOssHelper.upload(mModel.getStsSignature(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        // Only a successful upload reaches the view. A failed one goes to
                        // mErrorHandler, and the form gets no callback.
                        mRootView.onDescFileUploadSuccess(url);
                    }
                });
    }

    /** Saves the vote once its title and options pass the post check (which toasts what is wrong). */
    public final void requestSaveVote(@NotNull final InformationPostReq params) {
        // When the check fails, the method returns before any request is made, so no network call
        // happens and the view gets no callback from here.
        if (!PostValidator.companion.checkVotePost(params)) {
            return;
        }
        mModel.saveInformation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationPostResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<InformationPostResp> resp) {
                        if (resp.isSuccess()) {
                            // The returned id is copied only when params has none. A first save of
                            // a new vote therefore takes the server's id, while an edit keeps the
                            // id it already had. For example, params id null with result id X
                            // gives params id X.
                            if (resp.getResult() != null && params.getId() == null) {
                                params.setId(resp.getResult().getId());
                            }
                            // The view gets the same params object, now possibly holding the new
                            // id, rather than the InformationPostResp.
                            mRootView.onVotePostSuccess(params);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
