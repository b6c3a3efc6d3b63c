/*
 * Fetches topics matching a title from the model on a background IO thread and hands them to the
 * view on the main thread, with the subscription bound to the view's lifecycle. Failed requests go
 * to the injected error handler. Responses marked unsuccessful show their message as a toast
 * through the injected application.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;


import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.contract.SurveyPostContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@FragmentScope
public final class SurveyPostActivityPresenter extends BasePresenter<SurveyPostContract.Model, SurveyPostContract.SurveyPostActivityView> {
    /**
     * These accessors expose the injected fields. Calling a setter replaces the instance that
     * later calls use; for example, setErrorHandler changes the handler given to the next
     * subscriber that loadTopics creates.
     */
    public AppManager getAppManager() {
        return this.appManager;
    }

    public void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public Application getApplication() {
        return this.application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public void setErrorHandler(RxErrorHandler rxErrorHandler) {
        this.errorHandler = rxErrorHandler;
    }

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
    /**
     * Dagger fills these fields after the constructor runs, so they are still null inside the
     * constructor. They are set before any later loadTopics call.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;

    @Inject
    public SurveyPostActivityPresenter(SurveyPostContract.Model model, SurveyPostContract.SurveyPostActivityView rootView) {
        super(model, rootView);
    }

    /**
     * The title goes to the model unchanged, null included. The fallback to "" applies only to the
     * value echoed back to the view.
     */
    public void loadTopics(final String title) {
        mModel.getTopics(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<TopicItemResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<List<TopicItemResp>> t) {
                        if (t.isSuccess()) {
                            // A null result becomes an empty list and a null title becomes "", so
                            // the view never receives null. For example, result null and title
                            // null gives showTopics([], "").
                            mRootView.showTopics(t.getResult() != null ? t.getResult() : new ArrayList<TopicItemResp>(), title != null ? title : "");
                        } else {
                            // On an unsuccessful response the view is not updated; only the server
                            // message is shown.
                            ToastUtils2.showToast(application, t.getMsg());
                        }
                    }
                });
    }
}
