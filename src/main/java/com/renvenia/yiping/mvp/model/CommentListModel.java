/*
 * Serves the comment list with eight WebApi calls: two comment queries, saving, deleting, liking,
 * unliking, collecting and uncollecting a comment. The class is not final, and
 * CommentListInfoModel extends it to reuse these calls under a second contract. Dagger builds it
 * in fragment scope through the injected constructor and fills its fields afterwards.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.CommentListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CommentInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentListReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.DeleteCommentResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The comment list's requests; each one only builds the Retrofit observable. */
@FragmentScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the WebApi service on each call; every request method and the subclass's inherited
     * calls go through here.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<PageResp<CommentWrap>>> getCommentInfo(CommentInfoReq req) {
        // getCommentInfo takes a CommentInfoReq and getComments a CommentListReq. Both answer with
        // a PageResp of CommentWrap.
        return api().getCommentInfo(req);
    }

    @Override
    public Observable<BaseResp<PageResp<CommentWrap>>> getComments(CommentListReq req) {
        return api().getComments(req);
    }

    @Override
    public Observable<BaseResp<DeleteCommentResp>> deleteComment(String commentId) {
        // Deletion takes the bare comment id string and answers with a DeleteCommentResp instead
        // of a String.
        return api().deleteComment(commentId);
    }

    @Override
    public Observable<BaseResp<String>> praise(LikeReq req) {
        // Liking uses the praise endpoint with a LikeReq, the same call the dynamics and question
        // models make.
        return api().praise(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelPraise(LikeReq req) {
        return api().cancelPraise(req);
    }

    @Override
    public Observable<BaseResp<CommentWrap>> saveComment(CommentSaveReq req) {
        // Saving returns the new comment as a CommentWrap, the same type the comment pages hold.
        return api().saveComment(req);
    }

    @Override
    public Observable<BaseResp<String>> collectComment(BaseIdReq req) {
        // Collecting and uncollecting take the comment's id in a BaseIdReq and answer with a
        // String.
        return api().collectComment(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelCollectComment(BaseIdReq req) {
        return api().cancelCollectComment(req);
    }
}
