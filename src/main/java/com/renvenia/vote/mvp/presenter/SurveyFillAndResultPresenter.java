/*
 * Loads a survey's detail and submits answers to it for the screen behind
 * SurveyFillAndResultContract.View. Each request method asks the injected model for a stream and
 * runs the work on the IO scheduler. It delivers results on the Android main thread, ties the
 * stream to the view through RxUtils.bindToLifecycle, and ends it in a consumer built with this
 * presenter and mErrorHandler. The two requests share only the injected collaborators, and neither
 * needs the other to run first.
 */
package com.renvenia.vote.mvp.presenter;

import subscribers.AnswerSurveyConsumer;
import subscribers.SurveyDetailConsumer;

import utils.RxUtils;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.Constant;
import com.renvenia.vote.mvp.contract.SurveyFillAndResultContract;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.vote.mvp.model.entity.net.SurveyAnswerReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public final class SurveyFillAndResultPresenter
    extends BasePresenter<SurveyFillAndResultContract.Model, SurveyFillAndResultContract.View> {

    /**
     * Dagger fills this field by member injection after the constructor returns, so it is still
     * null inside the constructor; the request methods read it when they build their consumers.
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
     * Dagger supplies the model and view, and the request methods reach them as mModel and
     * mRootView.
     */
    @Inject
    public SurveyFillAndResultPresenter(@NotNull SurveyFillAndResultContract.Model model, @NotNull SurveyFillAndResultContract.View rootView) {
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

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    /**
     * Wraps the id in an InformationDetailReq whose type is fixed to the Survey code, so this path
     * fetches surveys only.
     */
    public final void reqSurveyDetail(@NotNull String surveyId) {
        InformationDetailReq req = new InformationDetailReq();
        req.setId(surveyId);
        req.setType(Constant.Dict.InformationType.Survey.getCode());
        // Nothing runs until subscribe; observing on the main thread lets the consumer touch
        // views, which Android allows only on that thread.
        mModel.getSurveyDetail(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new SurveyDetailConsumer(this, mErrorHandler));
    }

    /**
     * The same params object goes to the model call and to AnswerSurveyConsumer, so the consumer
     * has the submitted answers when the response arrives.
     */
    public final void reqAnswerSurvey(@NotNull SurveyAnswerReq params) {
        mModel.answerSurvey(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new AnswerSurveyConsumer(this, params, mErrorHandler));
    }
    
}
