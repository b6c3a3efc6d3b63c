/*
 * Presenter for a fragment's vote list that turns screen actions into model calls and passes each
 * reply to a dedicated subscriber object, constructed with this presenter, that reports back to
 * the view. Every request follows the same chain: the model call runs on an IO thread, its result
 * is observed on the main thread, the stream is composed with RxUtils.bindToLifecycle for the
 * view, and it ends in the subscriber. The two vote list loaders share one mutable request object,
 * so their filter and page settings live on the presenter between calls, while recommend, vote,
 * collect and block requests build fresh arguments each time.
 */
package com.renvenia.yiping.mvp.presenter;

import javax.inject.Inject;

import com.jess.arms.di.scope.FragmentScope;

import app.contract.VoteListContract;


import subscriber.BlockSubscriber;
import subscriber.CollectionSubscriber;
import subscriber.CollectionCancelSubscriber;
import subscriber.FollowVotesSubscriber;
import subscriber.RecommendListSubscriber;
import subscriber.VoteSubscriber;
import subscriber.VotesSubscriber;


import utils.RxUtils;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to the fragment's component, so the fragment and its subscribers work with one presenter
 * and one shared request object.
 */
@FragmentScope
public final class VoteListPresenter extends BasePresenter<VoteListContract.VoteListModel2, VoteListContract.VoteListView> {

    /**
     * Both list requests share this one object, so the page carries over from earlier calls. A
     * refresh resets only the page.
     */
    @NotNull
    public final InformationListReq mVotesReqParams = new InformationListReq();
    /**
     * The injected fields are filled by Dagger after the constructor returns, so they are still
     * unset inside it.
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
     * The base class keeps the model and view as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public VoteListPresenter(@NotNull VoteListContract.VoteListModel2 model, @NotNull VoteListContract.VoteListView rootView) {
        super(model, rootView);
    }

    public final void reqFollowVotes(boolean isRefresh, String stateFilter, String topicId, String categoryId) {
        // On a refresh the page goes back to 1 and the view's no-more-data state is cleared; on a
        // load-more call the page is left as the previous call left it.
        if (isRefresh) {
            mVotesReqParams.setPage(1);
            mRootView.setNoMoreData(false);
        }
        // Type and filters are rewritten on every call, so nothing set by the previous call, from
        // this method or reqVotes, survives. Example: category "c7" with topic "t3" sends
        // categoryId "c7" and topicId null; a category of "  " sends categoryId null and topicId
        // "t3".
        mVotesReqParams.setType(Constant.Dict.InformationType.Vote.code);
        mVotesReqParams.setIsVote(stateFilter);
        // a non-blank category takes the place of the topic filter
        if (categoryId == null || StringsKt.isBlank(categoryId)) {
            mVotesReqParams.setCategoryId(null);
            mVotesReqParams.setTopicId(topicId);
        } else {
            mVotesReqParams.setTopicId(null);
            mVotesReqParams.setCategoryId(categoryId);
        }
        // isRefresh goes to the subscriber along with the error handler, which handles failed
        // requests.
        mModel.getFollowVotes(mVotesReqParams)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowVotesSubscriber(this, isRefresh, mErrorHandler));
    }

    /**
     * Same steps as reqFollowVotes, but it calls mModel.getVotes and hands the result to a
     * VotesSubscriber instead.
     */
    public final void reqVotes(boolean isRefresh, String stateFilter, String topicId, String categoryId) {
        if (isRefresh) {
            mVotesReqParams.setPage(1);
            mRootView.setNoMoreData(false);
        }
        mVotesReqParams.setType(Constant.Dict.InformationType.Vote.code);
        mVotesReqParams.setIsVote(stateFilter);
        // a non-blank category takes the place of the topic filter
        if (categoryId == null || StringsKt.isBlank(categoryId)) {
            mVotesReqParams.setCategoryId(null);
            mVotesReqParams.setTopicId(topicId);
        } else {
            mVotesReqParams.setTopicId(null);
            mVotesReqParams.setCategoryId(categoryId);
        }
        mModel.getVotes(mVotesReqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new VotesSubscriber(this, isRefresh, mErrorHandler));
    }

    /**
     * 收藏
     */
    public final void reqCollection(@NotNull String id) {
        // The id is wrapped in a BaseIdReq, and the reply goes to a CollectionSubscriber.
        mModel.collection(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CollectionSubscriber(this, mErrorHandler));
    }

    /** The list screen, for the subscribers that hand it the answers. */
    public final VoteListContract.VoteListView getMRootView() {
        return this.mRootView;
    }

    @NotNull
    public final InformationListReq getMVotesReqParams() {
        return this.mVotesReqParams;
    }

    public final void reqVote(@NotNull String voteId, @NotNull String optionId,
            @NotNull Consumer<List<InformationDetailResp.VoteOptionResultResp>> onVotedSuccess) {
        // onVotedSuccess is passed to the subscriber unchanged, together with the expected list of
        // option results.
        mModel.vote(new VoteReq(voteId, optionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new VoteSubscriber(this, onVotedSuccess, mErrorHandler));
    }

    /**
     * 取消收藏
     */
    public final void reqCollectionCancel(@NotNull String id) {
        mModel.collectionCancel(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CollectionCancelSubscriber(this, mErrorHandler));
    }

    public final void reqRecommendList(int page) {
        // The page number is given both to the model and to the subscriber. mVotesReqParams is not
        // touched, so this paging is separate from the vote list's paging.
        mModel.getRecommendList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new RecommendListSubscriber(this, page, mErrorHandler));
    }

    public final void reqBlock(int index, @NotNull String id) {
        // The second BlockReq argument is the fixed string "1" on every call. index is not sent
        // with the request; it goes only to the subscriber.
        mModel.block(new BlockReq(id, "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockSubscriber(this, index, mErrorHandler));
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return this.mErrorHandler;
    }

    /**
     * These setters replace the values that injection put in, so a later call uses whatever was
     * set last.
     */
    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    @NotNull
    public final Application getMApplication() {
        return this.mApplication;
    }

    public final void setMApplication(@NotNull Application application) {
        this.mApplication = application;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return this.mImageLoader;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    @NotNull
    public final AppManager getMAppManager() {
        return this.mAppManager;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        this.mAppManager = appManager;
    }
}
