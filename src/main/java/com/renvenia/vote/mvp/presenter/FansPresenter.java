/*
 * Loads a user's fan list page by page and sends follow and unfollow requests, passing each result
 * to a consumer object. Every request runs on the IO pool, delivers on the Android main thread,
 * and is bound to the view's lifecycle. The fan list reuses one request object, so its page
 * persists between calls and only a refresh resets it. Each consumer receives this presenter and
 * the injected error handler, so injection must finish before any request is made.
 */
package com.renvenia.vote.mvp.presenter;

import javax.inject.Inject;

import Qf.b_2;

import contract.FansContract;

import com.jess.arms.http.imageloader.ImageLoader;

import subscriber.CancelFollowConsumer;
import subscriber.FansListConsumer;
import subscriber.FollowConsumer;

import com.jess.arms.integration.AppManager;

import kotlin.jvm.internal.Intrinsics;

import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.model.entity.net.FansListReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@b_2
public final class FansPresenter extends BasePresenter<FansContract.Model, FansContract.View> {
    /**
     * Injected after construction; reading any of these through its getter before injection
     * throws.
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
     * Created once with "0" passed to its constructor and reused for every fan list call; reqFans
     * overwrites the user id but changes the page only on refresh.
     */
    public final FansListReq mFansReqParams = new FansListReq("0");

    /**
     * Built by the injector; the Kotlin checks throw if model or view is null.
     */
    @Inject
    public FansPresenter(@NotNull FansContract.Model model, @NotNull FansContract.View rootView) {
        super(model, rootView);

        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
    }

    /**
     * Requests a page of fans for userId. On refresh, the page is set to 1 and mRootView.a(false)
     * is called first. Otherwise the request keeps its current page, so a new userId without a
     * refresh is asked for at the previous user's page number.
     */
    public final void reqFans(boolean isRefresh, @NotNull String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        mFansReqParams.setUserId(userId);
        // is refresh
        if (isRefresh) {
            mFansReqParams.setPage(1);
            mRootView.a(false);
        }


        // The consumer gets isRefresh along with the presenter and the error handler.
        mModel.b(mFansReqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FansListConsumer(this, isRefresh, getMErrorHandler()));
    }

    /**
     * Follows userId through mModel.c; nothing from the shared fan request is used.
     */
    public final void reqFollow(@NotNull String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        mModel.c(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowConsumer(this, getMErrorHandler()));
    }

    /**
     * Undoes reqFollow through mModel.b(String), an overload separate from the mModel.b that takes
     * the fan list request.
     */
    public final void reqCancelFollow(@NotNull String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        mModel.b(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CancelFollowConsumer(this, getMErrorHandler()));
    }

    /**
     * Each getter throws UninitializedPropertyAccessException when injection has not filled its
     * field, and each setter rejects null.
     */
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
        if (imageLoader == null) {  // lateinit property mImageLoader has not been initialized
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
        if (appManager == null) { // lateinit property mAppManager has not been initialized
            Intrinsics.throwUninitializedPropertyAccessException("mAppManager");
        }
        return appManager;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        Intrinsics.checkParameterIsNotNull(appManager, "<set-?>");
        this.mAppManager = appManager;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        RxErrorHandler rxErrorHandler = this.mErrorHandler;
        if (rxErrorHandler == null) {    // lateinit property mErrorHandler has not been initialized
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        return rxErrorHandler;
    }

    /**
     * Replaces the handler that later request calls pass to their consumers; subscriptions already
     * made keep the handler they were given.
     */
    public final void setMErrorHandler(@NotNull RxErrorHandler rxErrorHandler) {
        Intrinsics.checkParameterIsNotNull(rxErrorHandler, "<set-?>");
        this.mErrorHandler = rxErrorHandler;
    }
}
