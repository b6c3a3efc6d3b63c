package com.renvenia.vote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.vote.mvp.contract.CommentListContract;
import com.renvenia.vote.mvp.model.entity.net.CommentListReq;
import com.renvenia.vote.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.vote.mvp.model.entity.net.LikeReq;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import subscribers.CommentDelSubscriber;
import subscribers.CommentListSubscriber;
import subscribers.CommentSaveSubscriber;
import subscribers.LikeCancelSubscriber;
import subscribers.LikeSubscriber;
import subscribers.ReplyListSubscriber;
import subscribers.ReplySubscriber;

@ActivityScope
@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\f\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%2\u0006\u0010&\u001a\u00020%J\u0016\u0010'\u001a\u00020#2\u0006\u0010(\u001a\u00020)2\u0006\u0010$\u001a\u00020%J\u001e\u0010*\u001a\u00020#2\u0006\u0010+\u001a\u00020,2\u0006\u0010-\u001a\u00020%2\u0006\u0010$\u001a\u00020%J\u001e\u0010.\u001a\u00020#2\u0006\u0010/\u001a\u00020%2\u0006\u00100\u001a\u00020%2\u0006\u00101\u001a\u00020%J\u001e\u00102\u001a\u00020#2\u0006\u0010/\u001a\u00020%2\u0006\u00100\u001a\u00020%2\u0006\u00101\u001a\u00020%J2\u00103\u001a\u00020#2\u0006\u0010+\u001a\u00020,2\u0006\u0010-\u001a\u00020%2\b\u00104\u001a\u0004\u0018\u00010%2\b\u00105\u001a\u0004\u0018\u00010%2\u0006\u0010&\u001a\u00020%J\u001e\u00106\u001a\u00020#2\u0006\u0010+\u001a\u00020,2\u0006\u00107\u001a\u00020,2\u0006\u0010-\u001a\u00020%R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u000e\u0010!\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u00068"},
        d2 = {"Lcom/renvenia/vote/mvp/presenter/CommentListPresenter;", "Lcom/jess/arms/mvp/BasePresenter;", "Lcom/renvenia/vote/mvp/contract/CommentListContract$Model;", "Lcom/renvenia/vote/mvp/contract/CommentListContract$View;", "model", "rootView", "(Lcom/renvenia/vote/mvp/contract/CommentListContract$Model;Lcom/renvenia/vote/mvp/contract/CommentListContract$View;)V", "mAppManager", "Lcom/jess/arms/integration/AppManager;", "getMAppManager", "()Lcom/jess/arms/integration/AppManager;", "setMAppManager", "(Lcom/jess/arms/integration/AppManager;)V", "mApplication", "Landroid/app/Application;", "getMApplication", "()Landroid/app/Application;", "setMApplication", "(Landroid/app/Application;)V", "mCommentsReq", "Lcom/renvenia/vote/mvp/model/entity/net/CommentListReq;", "mErrorHandler", "Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "getMErrorHandler", "()Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "setMErrorHandler", "(Lme/jessyan/rxerrorhandler/core/RxErrorHandler;)V", "mImageLoader", "Lcom/jess/arms/http/imageloader/ImageLoader;", "getMImageLoader", "()Lcom/jess/arms/http/imageloader/ImageLoader;", "setMImageLoader", "(Lcom/jess/arms/http/imageloader/ImageLoader;)V", "mRepliesReq", "reqComment", "", "commentObjectId", "", "commentContent", "reqCommentList", "isRefresh", "", "reqDelComment", "indexOfParent", "", "commentId", "reqLike", "linkId", "linkType", "optType", "reqLikeCancel", "reqReply", "replyId", "toUserId", "reqReplyList", "pageSize", "sp_vote_release"}
)
public final class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
   public final CommentListReq mCommentsReq = new CommentListReq();
   public final CommentListReq mRepliesReq = new CommentListReq();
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

   @Inject
   public CommentListPresenter(@NotNull CommentListContract.Model model, @NotNull CommentListContract.View rootView) {
      super(model, rootView);
   }

   // Accessors used by the subscribers outside this class
   public static final CommentListReq access$getMCommentsReq$p(CommentListPresenter presenter) {
      return presenter.mCommentsReq;
   }

   public static final CommentListContract.View access$getMRootView$p(CommentListPresenter presenter) {
      return presenter.mRootView;
   }

   public static final void access$setMRootView$p(CommentListPresenter presenter, CommentListContract.View rootView) {
      presenter.mRootView = rootView;
   }

   @NotNull
   public final RxErrorHandler getMErrorHandler() {
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      return errorHandler;
   }

   public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
      Intrinsics.checkParameterIsNotNull(errorHandler, "<set-?>");
      this.mErrorHandler = errorHandler;
   }

   @NotNull
   public final Application getMApplication() {
      Application application = this.mApplication;
      if (application == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mApplication");
      }

      return application;
   }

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

   public final void reqCommentList(boolean isRefresh, @NotNull String commentObjectId) {
      Intrinsics.checkParameterIsNotNull(commentObjectId, "commentObjectId");
      this.mCommentsReq.setId(commentObjectId);
      this.mCommentsReq.setType("0");
      if (isRefresh) {
         this.mCommentsReq.setPage(1);
         ((CommentListContract.View)this.mRootView).setNoMoreData(false);
      }

      Observable observable = ((CommentListContract.Model)this.mModel).getCommentList(this.mCommentsReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new CommentListSubscriber(this, isRefresh, errorHandler));
   }

   public final void reqReplyList(int indexOfParent, int pageSize, @NotNull String commentId) {
      Intrinsics.checkParameterIsNotNull(commentId, "commentId");
      this.mRepliesReq.setId(commentId);
      this.mRepliesReq.setType("0");
      this.mRepliesReq.setPage(0);
      this.mRepliesReq.setPageSize(pageSize);
      Observable observable = ((CommentListContract.Model)this.mModel).getReplyList(this.mRepliesReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new ReplyListSubscriber(this, indexOfParent, errorHandler));
   }

   public final void reqComment(@NotNull String commentObjectId, @NotNull String commentContent) {
      Intrinsics.checkParameterIsNotNull(commentObjectId, "commentObjectId");
      Intrinsics.checkParameterIsNotNull(commentContent, "commentContent");
      CommentListContract.Model model = (CommentListContract.Model)this.mModel;
      CommentSaveReq reqSave = new CommentSaveReq();
      reqSave.setId(commentObjectId);
      reqSave.setToUserId(null);
      reqSave.setUserCommentReplyId(null);
      reqSave.setType("0");
      reqSave.setContent(commentContent);
      Observable observable = model.saveComment(reqSave).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new CommentSaveSubscriber(this, commentObjectId, errorHandler));
   }

   public final void reqReply(int indexOfParent, @NotNull String commentId, @Nullable String replyId, @Nullable String toUserId, @NotNull String commentContent) {
      Intrinsics.checkParameterIsNotNull(commentId, "commentId");
      Intrinsics.checkParameterIsNotNull(commentContent, "commentContent");
      CommentListContract.Model model = (CommentListContract.Model)this.mModel;
      CommentSaveReq reqSave = new CommentSaveReq();
      reqSave.setId(commentId);
      reqSave.setToUserId(toUserId);
      reqSave.setUserCommentReplyId(replyId);
      reqSave.setType(null);
      reqSave.setContent(commentContent);
      Observable observable = model.saveReply(reqSave).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new ReplySubscriber(this, indexOfParent, commentId, errorHandler));
   }

   public final void reqDelComment(int indexOfParent, @NotNull String commentId, @NotNull String commentObjectId) {
      Intrinsics.checkParameterIsNotNull(commentId, "commentId");
      Intrinsics.checkParameterIsNotNull(commentObjectId, "commentObjectId");
      Observable observable = ((CommentListContract.Model)this.mModel).delComment(commentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new CommentDelSubscriber(this, commentObjectId, errorHandler));
   }

   public final void reqLike(@NotNull String linkId, @NotNull String linkType, @NotNull String optType) {
      Intrinsics.checkParameterIsNotNull(linkId, "linkId");
      Intrinsics.checkParameterIsNotNull(linkType, "linkType");
      Intrinsics.checkParameterIsNotNull(optType, "optType");
      Observable observable = ((CommentListContract.Model)this.mModel).like(new LikeReq(linkId, linkType, optType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new LikeSubscriber(this, errorHandler));
   }

   public final void reqLikeCancel(@NotNull String linkId, @NotNull String linkType, @NotNull String optType) {
      Intrinsics.checkParameterIsNotNull(linkId, "linkId");
      Intrinsics.checkParameterIsNotNull(linkType, "linkType");
      Intrinsics.checkParameterIsNotNull(optType, "optType");
      Observable observable = ((CommentListContract.Model)this.mModel).likeCancel(new LikeReq(linkId, linkType, optType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
      RxErrorHandler errorHandler = this.mErrorHandler;
      if (errorHandler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
      }

      observable.subscribe(new LikeCancelSubscriber(this, errorHandler));
   }
}
