/*
 * Loads the signed-in user's center data and drives the view's loading states around the request.
 * The token is read from the application singleton, and nothing happens when it is missing.
 * Otherwise the load is marked as started and the data is fetched on the IO scheduler. The result
 * comes back on the main thread, bound to the view's lifecycle. The same isFirstLoad flag goes to
 * every ViewStateHelper call, so start, success, failure and error are all reported for the same
 * kind of load.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.UserCenterContract;
import com.jess.arms.di.scope.ActivityScope;

import state.ViewStateHelper;


import javax.inject.Inject;

@ActivityScope
public final class MyPostAndFanPresenter extends BasePresenter<UserCenterContract.UserCenterModel, UserCenterContract.UserCenterView> {
    /**
     * Member injection fills these fields after the constructor returns, and mApplication is the
     * context handed to ViewStateHelper on failure.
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
    public MyPostAndFanPresenter(UserCenterContract.UserCenterModel model, UserCenterContract.UserCenterView rootView) {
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


    /**
     * 加载用户中心数据
     *
     * @param isFirstLoad 是否首次加载
     */
    public final void loadUserCenter(boolean isFirstLoad) {
        // The singleton instance can be null, so the token falls back to null instead of throwing.
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        String token = application == null ? null : application.getToken();
        // A null or empty token returns before onLoadStart, so no loading state is entered that
        // would later need ending.
        if (token == null || token.length() == 0) {
            return;
        }
        // This is called before the request, so each outcome below (success, failure or error)
        // pairs with this start.
        ViewStateHelper.onLoadStart(mRootView, isFirstLoad);

        mModel.getUserCenter(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCenterResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<UserCenterResp> t) {
                        if (t.isSuccess()) {
                            // The success state is set before the data is shown.
                            ViewStateHelper.onLoadSuccess(mRootView, isFirstLoad);
                            // The result is passed on as received, including null, unlike the
                            // empty-list fallback used for topic lists.
                            mRootView.showUserCenter(t.getResult());
                        } else {
                            // On a server-side failure the whole response and the application
                            // context go to the helper, which receives the message and status
                            // along with it.
                            ViewStateHelper.onLoadFailure(mRootView, isFirstLoad, mApplication, t);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // The view state is updated first, and then super.onError forwards the
                        // throwable to the RxErrorHandler. Leaving out the super call would skip
                        // that global handling.
                        ViewStateHelper.onLoadError(mRootView, isFirstLoad, mApplication, t);
                        super.onError(t);
                    }

                });
    }

    /**
     * Each setter swaps the injected dependency, and the next loadUserCenter call uses the new
     * value.
     */
    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

}
