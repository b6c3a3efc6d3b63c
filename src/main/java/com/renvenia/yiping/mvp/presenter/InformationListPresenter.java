/*
 * Fetches a topic list for a given type through the model and hands it to the view. The request
 * runs on the IO scheduler and its result arrives on the main thread. The subscription is bound to
 * the view's lifecycle, so a destroyed screen gets no callbacks. Transport errors go to the
 * injected RxErrorHandler, while a response marked unsuccessful shows its server message as a
 * toast instead.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.InformationListContract;
import com.jess.arms.di.scope.ActivityScope;


import com.jess.arms.utils.ArmsUtils;

@ActivityScope
public final class InformationListPresenter extends BasePresenter<InformationListContract.Model, InformationListContract.View> {
    /**
     * Dagger fills these four fields by member injection after the constructor returns, so the
     * constructor must not read them.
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
     * Dagger supplies the screen's model and view; BasePresenter keeps them as mModel and
     * mRootView for the request below.
     */
    @Inject
    public InformationListPresenter(InformationListContract.Model model, InformationListContract.View rootView) {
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
     * 按类型加载话题列表
     *
     * @param type 类型
     */
    public final void loadTopics(@NotNull String type) {
        // The type goes to the model unchanged and is passed back to the view with the result, so
        // the view can match each list to the type it requested.
        mModel.getTopicList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<TopicItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<List<TopicItemResp>> t) {
                        if (t.isSuccess()) {
                            // A successful response with a null result becomes an empty list, so
                            // showTopicList never receives null from here.
                            mRootView.showTopicList(t.getResult() == null ? new ArrayList<>() : t.getResult(), type);
                        } else {
                            // An unsuccessful response leaves the view's list untouched; only the
                            // server message is shown.
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * Each setter replaces the injected dependency for later calls, such as the toast context or
     * the error handler used by the next request.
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
