/*
 * Loads the votes that can be cited, one page per call, filtered by type, topic, whether the user
 * voted, and a title. The page number lives in the presenter and moves on only when an answer
 * succeeds, so a failed load-more retries the same page. Each answer tells the view whether a full
 * page arrived, so it can allow more loading. doFinally hides the loading state however the
 * request ends.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.CitationVoteContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import utils.RxUtils;

/** The votes one may cite, a page at a time. */
@ActivityScope
public final class CitationVotePresenter extends BasePresenter<CitationVoteContract.CitationVoteModel, CitationVoteContract.CitationVoteView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;

    /** The page last shown. */
    private int page = 1;

    @Inject
    public CitationVotePresenter(CitationVoteContract.CitationVoteModel model, CitationVoteContract.CitationVoteView rootView) {
        super(model, rootView);
    }

    /**
     * The votes of the type (and topic) whose title contains the text, that the caller voted in
     * when isVote is 1; a refresh starts from the first page, otherwise the next page follows.
     */
    public void requestCitationVotes(final boolean isRefresh, int type, int isVote, String topicId, String title) {
        // type and isVote are sent as strings, so type 3 and isVote 1 become "3" and "1". title
        // goes to the model separately from the request object.
        InformationListReq req = new InformationListReq(String.valueOf(type), topicId, String.valueOf(isVote));
        // A refresh asks for page 1; otherwise the page after the last one shown is requested, so
        // with page at 2 a load-more asks for 3.
        req.setPage(isRefresh ? 1 : page + 1);
        mModel.getCitationVotes(req, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<CitationVoteResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<CitationVoteResp>> resp) {
                        // A rejected answer returns before page is touched, so the next load-more
                        // asks for the same page again.
                        if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                            return;
                        }
                        // A missing result or data list becomes an empty list, which also counts
                        // as a short page below.
                        List<CitationVoteResp> data = resp.getResult() != null && resp.getResult().getData() != null
                                ? resp.getResult().getData() : new ArrayList<>();
                        // page is copied from the request only here, after success. A refresh
                        // resets it to 1, and a successful load-more of page 3 leaves it at 3.
                        page = req.getPage();
                        mRootView.showCitations(isRefresh, data);
                        // Loading stays possible only if the page came back full. If getPageSize()
                        // were 10, ten items would allow more and nine would not.
                        mRootView.setLoadable(data.size() >= req.getPageSize());
                    }
                });
    }
}
