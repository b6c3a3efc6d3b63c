/*
 * Loads one rank's detail for its view. loadRankDetail fetches on the io scheduler and delivers on
 * the main thread, bound to the view's lifecycle. It hides the loading indicator on every outcome,
 * shows the detail when the call succeeds with a non-null result, and otherwise toasts the server
 * message. The injected fields must be set before loading, because the subscriber takes
 * errorHandler when it is created and the toast uses application.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.RankDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.jess.arms.integration.AppManager;

import utils.RxUtils;

import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;



@ActivityScope
public final class RankDetailPresenter extends BasePresenter<RankDetailContract.Model, RankDetailContract.View> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Dagger passes the model and view through the constructor; the public fields are injected
     * afterwards, so they are unset inside the constructor.
     */
    @Inject
    public RankDetailPresenter(
            RankDetailContract.Model model,
            RankDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passes rankId straight to the model. This method only hides the loading indicator and never
     * shows it.
     */
    public final void loadRankDetail(String rankId) {
        mModel.getRankDetail(rankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<InformationDetailResp> resp) {
                        mRootView.hideLoading();
                        if (resp.isSuccess()) {
                            InformationDetailResp detailResp = resp.getResult();
                            // A successful response with a null result leaves the view unchanged
                            // apart from hiding loading, and no message is shown.
                            if (null != detailResp)
                                mRootView.showRankDetail(detailResp);
                        } else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error bypasses onNext, so loading is hidden here before the
                        // error handler reports the error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Accessors for the injected fields. A replaced errorHandler is used only by subscribers
     * created after the change.
     */
    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final AppManager getAppManager() {
        return this.appManager;
    }

    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }
}
