/*
 * Presenter for a vote detail screen. It loads a vote's detail, submits a vote and then reloads
 * it, marks a notice read, and deletes a vote, all through the injected model. Each request runs
 * on the io scheduler, delivers on the main thread and is bound to the view's lifecycle, with
 * failures passed to the injected RxErrorHandler. reqVote shows the loading indicator, and
 * reqVoteDetail hides it once the reload succeeds or fails, so the indicator stays up across both
 * calls.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import app.contract.VoteDetailContract;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.jess.arms.utils.RxLifecycleUtils;

@ActivityScope
public final class VoteDetailPresenter extends BasePresenter<VoteDetailContract.Model, VoteDetailContract.View> {
    /**
     * These fields are filled by field injection after the constructor returns, so they are still
     * unset inside it. They must be set before any request method runs, because each subscriber is
     * built with mErrorHandler.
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

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public VoteDetailPresenter(@NotNull VoteDetailContract.Model model, @NotNull VoteDetailContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public AppManager getMAppManager() {
        return mAppManager;
    }

    public void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    @NotNull
    public Application getMApplication() {
        return mApplication;
    }

    public void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    @NotNull
    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    /**
     * Only later requests see a replaced handler, because each subscriber takes mErrorHandler when
     * it is created.
     */
    public void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    @NotNull
    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    /**
     * Fire-and-forget: no loading indicator is shown, the response is ignored, and a failure only
     * reaches the error handler.
     */
    public void reqNoticeRead(@NotNull String id) {
        mModel.readNotice(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Object resp) {
                        // nothing to do once the notice is marked as read
                    }
                });
    }

    /**
     * The type is not sent with the vote. It is only passed on so the follow-up reqVoteDetail asks
     * for the matching information type.
     */
    public void reqVote(@NotNull String voteId, @NotNull String optionId, @NotNull VoteDetailActivity.Type type) {
        mRootView.showLoading();
        mModel.vote(new VoteReq(voteId, optionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Object resp) {
                        // reload the vote so the new result is shown
                        reqVoteDetail(voteId, type);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // super.onError hands the failure to the error handler. Hiding the
                        // indicator here is needed because the success path would have hidden it
                        // through reqVoteDetail.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void reqVoteDetail(@NotNull String voteId, @NotNull VoteDetailActivity.Type type) {
        InformationDetailReq detail = new InformationDetailReq();
        detail.setId(voteId);
        String informationType;
        // Maps the screen type to the information-type code the detail request carries. For
        // example, GroupVote sends InformationType.GroupVote.code. An enum constant with no case
        // reaches default and throws before any request is made.
        switch (type) {
            case Vote:
                informationType = Constant.Dict.InformationType.Vote.code;
                break;
            case GroupVote:
                informationType = Constant.Dict.InformationType.GroupVote.code;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        detail.setType(informationType);
        mModel.getInformationDetail(detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(mErrorHandler) {
                    // This path hides the indicator even when reqVoteDetail was called directly
                    // without showLoading.
                    @Override
                    public void onNext(@NotNull BaseResp<InformationDetailResp> resp) {
                        // the loaded detail is handled by the view; a group vote that is refused
                        // asks for its password
                        mRootView.hideLoading();
                        // A response counts as loaded only if it is successful and has a non-null
                        // result. For example, a failed plain Vote response shows resp.getMsg(),
                        // while the same failure for a GroupVote calls onGroupDetailRespFail
                        // instead.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.onVoteDetailResp(resp.getResult());
                        } else if (type == VoteDetailActivity.Type.GroupVote) {
                            mRootView.onGroupDetailRespFail();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Like reqNoticeRead, it shows no loading and ignores the response. The view is not told when
     * the delete succeeds, and failures go only to the error handler.
     */
    public void reqVoteDelete(@NotNull String voteId) {
        mModel.deleteVote(voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Object resp) {
                        // nothing to do once the vote is deleted
                    }
                });
    }

}
