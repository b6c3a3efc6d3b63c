/*
 * Loads the hot topic list for an optional type and hands it to the list view. The request runs on
 * the io scheduler, is delivered on the main thread and is bound to the view's lifecycle.
 * onLoadFinished is called first on every reply and on every error, so the view always hears that
 * loading ended, however the request ends. Server rejections are shown as a toast instead of going
 * to the view.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.contract.HotTopicListContract;
import com.jess.arms.utils.ArmsUtils;

/**
 * One instance per activity-scoped component. The public fields are set by field injection after
 * the constructor runs.
 */
@ActivityScope
public final class HotTopicListPresenter extends BasePresenter<HotTopicListContract.HotTopicListModel2, HotTopicListContract.HotTopicListView> {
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
    public HotTopicListPresenter(@NotNull HotTopicListContract.HotTopicListModel2 model, @NotNull HotTopicListContract.HotTopicListView rootView) {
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
     * type may be null and goes into HotTopicReq unchanged. Nothing is cached, so each call issues
     * a fresh request.
     */
    public final void loadHotTopics(@Nullable String type) {
        mModel.getHotTopics(new HotTopicReq(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<HotTopicResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<List<HotTopicResp>> t) {
                        // This runs before the success check, so rejected replies end the load
                        // too.
                        mRootView.onLoadFinished();
                        if (t.isSuccess()) {
                            // A null result becomes an empty ArrayList, so showHotTopics never
                            // receives null.
                            mRootView.showHotTopics(t.getResult() == null ? new ArrayList<>() : t.getResult());
                        } else {
                            // On server failure the message goes to ArmsUtils.makeText with the application
                            // context. The view gets no error callback here.
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // The view is told loading ended before super.onError forwards the
                        // throwable to mErrorHandler. Without the super call, the error would
                        // reach no handler.
                        mRootView.onLoadFinished();
                        super.onError(t);
                    }
                });
    }

    /**
     * These setters replace the injected fields without any checks.
     */
    public final void setMAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }
}
