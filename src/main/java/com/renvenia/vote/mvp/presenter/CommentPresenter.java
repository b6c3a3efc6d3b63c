/*
 * Issues comment and reply requests for a screen and hands each result to a dedicated consumer
 * object. Every request method checks its arguments, builds or updates a request object, and
 * passes it to mModel. The returned stream runs on an IO thread, delivers results on the Android
 * main thread, and is bound to the view's lifecycle. The two list methods reuse request objects
 * kept in fields, so paging state carries over between calls and only a refresh resets it to page
 * one. Each consumer receives this presenter and the injected error handler, so injection must
 * finish before any request method runs.
 */
package com.renvenia.vote.mvp.presenter;

import javax.inject.Inject;

import Qf.b_2;

import contract.CommentContract;

import com.jess.arms.http.imageloader.ImageLoader;

import subscriber.CommentListConsumer;
import subscriber.CommentSaveConsumer;
import subscriber.LikeCancelConsumer;
import subscriber.LocalSelectClickListener;
import subscriber.ReplyListConsumer;
import subscriber.ReplySaveConsumer;

import com.jess.arms.integration.AppManager;

import kotlin.jvm.internal.Intrinsics;

import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.model.entity.net.CommentListReq;
import com.renvenia.vote.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.vote.mvp.model.entity.net.LikeReq;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 评论列表
 */
@b_2
public final class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {

    /**
     * Injected after construction; each of these four fields is read through a getter that throws
     * if injection has not filled it yet.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    @Inject
    public RxErrorHandler mErrorHandler;

    /**
     * Reused for every comment list call, so its page value persists between calls; reqCommentList
     * overwrites id and type each time and resets the page only on refresh.
     */
    public final CommentListReq mCommentsReq = new CommentListReq();
    /**
     * Reused for reply list calls in the same way, with its type always set to null.
     */
    public final CommentListReq mRepliesReq = new CommentListReq();

    /**
     * Built by the injector; the Kotlin null checks throw if either argument is null.
     */
    @Inject
    public CommentPresenter(@NotNull CommentContract.Model model, @NotNull CommentContract.View rootView) {
        super(model, rootView);

        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
    }

    /**
     * Loads a page of comments for the object with the given id and type. With isRefresh true, the
     * page goes back to 1 and mRootView.b(false) is called before the request. With false, the
     * request is sent with whatever page it already holds, so a second call after a refresh still
     * sends page 1 unless the page has been changed in between.
     */
    public final void reqCommentList(boolean isRefresh, @NotNull String commentObjectId, @NotNull String type) {
        Intrinsics.checkParameterIsNotNull(commentObjectId, "commentObjectId");
        Intrinsics.checkParameterIsNotNull(type, "type");

        // Id and type are written on every call, even without a refresh, so switching to another
        // object without refreshing keeps the old page number.
        mCommentsReq.setId(commentObjectId);
        mCommentsReq.setType(type);
        // is refresh
        if (isRefresh) {
            mCommentsReq.setPage(1);
            mRootView.b(false);
        }

        // subscribeOn moves the request to the IO pool, and observeOn brings results back to the
        // main thread so the consumer may touch the view. The lifecycle binding ends the
        // subscription with the view, and the consumer also receives isRefresh.
        mModel.a(mCommentsReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommentListConsumer(this, isRefresh, getMErrorHandler()));

    }

    /**
     * Same paging pattern as reqCommentList but keyed by a comment id; it calls mRootView.m(false)
     * on refresh and sends mRepliesReq to mModel.b.
     */
    public final void reqReplyList(boolean isRefresh, @NotNull String commentId) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");

        mRepliesReq.setId(commentId);
        // Cleared on each call so no type value is left in the shared reply request.
        mRepliesReq.setType(null);
        // is refresh
        if (isRefresh) {
            mRepliesReq.setPage(1);
            mRootView.m(false);
        }

        mModel.b(mRepliesReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReplyListConsumer(this, isRefresh, getMErrorHandler()));
    }

    /**
     * Posts a top-level comment. A fresh CommentSaveReq is built on each call, so nothing is
     * shared with the list requests.
     */
    public final void reqComment(@NotNull String commentObjectId, @NotNull String type, @NotNull String commentContent) {
        Intrinsics.checkParameterIsNotNull(commentObjectId, "commentObjectId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(commentContent, "commentContent");

        CommentSaveReq commentSaveReq = new CommentSaveReq();
        commentSaveReq.setId(commentObjectId);
        // The reply target and the reply id stay null here, which is what sets this request apart
        // from the one built in reqReply.
        commentSaveReq.setToUserId(null);
        commentSaveReq.setUserCommentReplyId(null);
        commentSaveReq.setType(type);
        commentSaveReq.setContent(commentContent);

        // The consumer is given the object id and type along with the presenter.
        mModel.b(commentSaveReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommentSaveConsumer(this, commentObjectId, type, getMErrorHandler()));

    }

    /**
     * Posts a reply to a comment. replyId may be null, but the other three arguments must not be.
     * Type is always null, the reverse of reqComment, where the reply fields are null and type is
     * set.
     */
    public final void reqReply(@NotNull String commentId, @Nullable String replyId, @NotNull String toUserId, @NotNull String commentContent) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        Intrinsics.checkParameterIsNotNull(toUserId, "toUserId");
        Intrinsics.checkParameterIsNotNull(commentContent, "commentContent");

        CommentSaveReq commentSaveReq = new CommentSaveReq();
        commentSaveReq.setId(commentId);
        commentSaveReq.setToUserId(toUserId);
        commentSaveReq.setUserCommentReplyId(replyId);
        commentSaveReq.setType(null);
        commentSaveReq.setContent(commentContent);

        // Sent through mModel.a, while reqComment sends the same request type through mModel.b.
        mModel.a(commentSaveReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReplySaveConsumer(this, commentId, getMErrorHandler()));

    }

    /**
     * Sends a like for the target given by linkId and linkType; each call builds a new LikeReq
     * from the three strings.
     */
    public final void reqLike(@NotNull String linkId, @NotNull String linkType, @NotNull String optType) {
        Intrinsics.checkParameterIsNotNull(linkId, "linkId");
        Intrinsics.checkParameterIsNotNull(linkType, "linkType");
        Intrinsics.checkParameterIsNotNull(optType, "optType");

        // Kept as a raw Observable, with the same thread and lifecycle setup as the other calls;
        // the listener is subscribed in a separate step.
        Observable likes = mModel.b(
                new LikeReq(linkId, linkType, optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        LocalSelectClickListener localSelectClickListener = new LocalSelectClickListener(this, getMErrorHandler());
        likes.subscribe(localSelectClickListener);
    }

    /**
     * Takes the same arguments and setup as reqLike, but sends the LikeReq to mModel.a and the
     * result to a LikeCancelConsumer.
     */
    public final void reqLikeCancel(@NotNull String linkId, @NotNull String linkType, @NotNull String optType) {
        Intrinsics.checkParameterIsNotNull(linkId, "linkId");
        Intrinsics.checkParameterIsNotNull(linkType, "linkType");
        Intrinsics.checkParameterIsNotNull(optType, "optType");

        mModel.a(
                new LikeReq(linkId, linkType, optType)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LikeCancelConsumer(this, getMErrorHandler()));
    }

    /**
     * Returns the injected application, or throws UninitializedPropertyAccessException if
     * injection has not set it; the other three getters follow the same rule.
     */
    @NotNull
    public final Application getMApplication() {
        Application application = this.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        }
        return application;
    }

    /**
     * Rejects null through the Kotlin check, so a setter never stores null.
     */
    public final void setMApplication(@NotNull Application application) {
        Intrinsics.checkParameterIsNotNull(application, "<set-?>");
        this.mApplication = application;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        ImageLoader imageLoader = this.mImageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageLoader");

        }
        return imageLoader;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(imageLoader, "<set-?>");
        this.mImageLoader = imageLoader;
    }

    @NotNull
    public final AppManager getMAppManager() {
        AppManager appManager = this.mAppManager;
        if (appManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppManager");

        }
        return appManager;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        Intrinsics.checkParameterIsNotNull(appManager, "<set-?>");
        this.mAppManager = appManager;
    }

    /**
     * Read by every request method to hand the handler to its consumer, so calling any request
     * before injection throws here.
     */
    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        RxErrorHandler rxErrorHandler = this.mErrorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");

        }
        return rxErrorHandler;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler rxErrorHandler) {
        Intrinsics.checkParameterIsNotNull(rxErrorHandler, "<set-?>");
        this.mErrorHandler = rxErrorHandler;
    }
}
