package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.comment.PostValidator;
import app.contract.VotePostContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import utils.RxUtils;

/**
 * 发布投票: loads a draft, the topics of the title, and saves the vote (checked first).
 */
@FragmentScope
public final class VotePostPresenter extends BasePresenter<VotePostContract.Model, VotePostContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public VotePostPresenter(VotePostContract.Model model, VotePostContract.View rootView) {
        super(model, rootView);
    }

    /** The draft (or own vote) to edit, into the form. */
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

    /** The topics that match the title and description typed. */
    public void loadTopics(String title, String desc) {
        mModel.listTopics(title, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<TopicItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<TopicItemResp>> resp) {
                        if (resp.isSuccess()) {
                            mRootView.showTopics(resp.getResult() != null ? resp.getResult() : new ArrayList<>());
                        }
                    }
                });
    }

    /** Saves the vote once its title and options pass the post check (which toasts what is wrong). */
    public void saveVote(final InformationPostReq params) {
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
                            mRootView.onVotePostSuccess(params, resp.getResult());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
