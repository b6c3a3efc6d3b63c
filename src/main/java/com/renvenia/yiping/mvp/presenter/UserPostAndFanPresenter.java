/*
 * Sends follow and unfollow requests for one user and loads that user's centre data for the view.
 * Each call goes through the injected model on the IO scheduler, delivers results on the main
 * thread and is bound to the view's lifecycle. A successful follow or unfollow posts two event-bus
 * messages and then calls loadUserCenter with the same id, so the shown data is fetched again
 * after each change. Server-reported failures become a toast of the response message, and thrown
 * errors go to the injected error handler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.UserPostAndFanContract;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;

/**
 * One instance per activity scope; it holds no state beyond the injected collaborators.
 */
@ActivityScope
public final class UserPostAndFanPresenter extends
        BasePresenter<UserPostAndFanContract.Model,
                UserPostAndFanContract.View> {
    /**
     * These fields are injected after the constructor returns, so they are not available during
     * construction, and they must stay non-private for Dagger to set them.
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

    @Inject
    public UserPostAndFanPresenter(@NotNull UserPostAndFanContract.Model model, @NotNull UserPostAndFanContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return this.mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return this.mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return this.mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return this.mImageLoader;
    }

    /**
     * No loading indicator is touched here. On success the events go out and the user centre
     * reloads, so the page's counts follow.
     */
    public final void followUser(@NotNull String userId) {
        mModel.follow(userId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp< String > resp) {
                        if (resp.isSuccess()) {
                            // Both events are posted before the reload starts, so listeners learn
                            // of the change without waiting for the new user-centre data.
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_USER");
                            // The reload uses the id the caller passed, which the anonymous
                            // subscriber captures.
                            loadUserCenter(userId);
                        } else {
                            ArmsUtils.makeText(UserPostAndFanPresenter.this.getMApplication(), resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors followUser through the model's unfollow call, with the same two events and the same
     * reload on success, so the two paths differ only in the request sent.
     */
    public final void unfollowUser(@NotNull String userId) {
        mModel.unfollow(userId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseResp <String>>(this.mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_USER");
                            loadUserCenter(userId);
                        } else {
                            ArmsUtils.makeText(UserPostAndFanPresenter.this.getMApplication(), resp.getMsg());
                        }

                    }
                });
    }

    /**
     * Also serves as the refresh step after follow and unfollow. The result, which may be null,
     * goes to showUserCenter only when the response reports success.
     */
    public final void loadUserCenter(@NotNull String userId) {
        this.mModel.getUserCenter(userId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResp< UserCenterResp >>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<UserCenterResp> resp) {
                        // hideLoading runs for both success and failure responses and again in
                        // onError, so a loading indicator the view showed before this call is
                        // cleared on each of those paths.
                        UserPostAndFanPresenter.this.mRootView.hideLoading();
                        if (resp.isSuccess()) {
                            UserCenterResp result = resp.getResult();
                            UserPostAndFanPresenter.this.mRootView.showUserCenter(result);
                        } else {
                            ArmsUtils.makeText(UserPostAndFanPresenter.this.getMApplication(), resp.getMsg());
                        }

                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Loading is hidden before super.onError hands the throwable to the
                        // injected error handler.
                        UserPostAndFanPresenter.this.mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }


    /**
     * The setters let the injected collaborators be replaced after construction, matching the
     * getters above.
     */
    public final void setMAppManager(@NotNull AppManager app) {
        this.mAppManager = app;
    }

    public final void setMApplication(@NotNull Application application) {
        this.mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }
}
