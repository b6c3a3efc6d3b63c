/*
 * Fetches a list of circle prices whenever the observed lifecycle reaches ON_START, and feeds it
 * to a period adapter and the view. The request runs on an IO thread, delivers on the main thread
 * and is bound to the view's lifecycle. A successful, non-null result goes into the injected
 * PeriodAdapter and is stored as circlePriceList, and then the view is asked to refresh its
 * periods. Errors are handled only by the injected RxErrorHandler. A non-success response, or one
 * with a null result, is dropped without any change.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import adapter.PeriodAdapter;

import nn.NonNull;

import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ChoiceCirclePriceContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;



@FragmentScope
public final class ChoiceCirclePriceDialogPresenter extends BasePresenter<ChoiceCirclePriceContract.Model, ChoiceCirclePriceContract.View> implements hf.b_2 {

    @Inject
    @NonNull
    public RxErrorHandler mErrorHandler;

    @Inject
    @NonNull
    public Application mApplication;

    @Inject
    @NonNull
    public ImageLoader mImageLoader;

    @Inject
    @NonNull
    public AppManager mAppManager;

    /**
     * Receives each successful result through setData; the view's refreshPeriods is called after
     * it is updated.
     */
    @Inject
    @NonNull
    public PeriodAdapter periodAdapter;

    /**
     * Starts as the injected list and is replaced, not merged, by each successful fetch; it is the
     * same instance given to the adapter.
     */
    @Inject
    @NonNull
    public List<CirclePriceListResp> circlePriceList;


    @Inject
    public ChoiceCirclePriceDialogPresenter(@NonNull ChoiceCirclePriceContract.Model model, @NonNull ChoiceCirclePriceContract.View rootView) {
        super(model, rootView);
    }

    @NonNull
    public final List<CirclePriceListResp> getCirclePriceList() {
        return circlePriceList;
    }

    @NonNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NonNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NonNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NonNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public final PeriodAdapter getPeriodAdapter() {
        return periodAdapter;
    }

    /**
     * Shows no loading or error state of its own. When a request fails or returns nothing, the
     * adapter, the stored list and the view keep their previous contents.
     */
    public final void fetchCirclePrices() {
        mModel.queryCirclePrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<CirclePriceListResp>>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResp<List<CirclePriceListResp>> resp) {
                        if (resp.isSuccess()) {
                            List<CirclePriceListResp> result = resp.getResult();
                            if (result != null) {
                                // The adapter and the field are updated before refreshPeriods, so
                                // the view redraws from data that is already in place.
                                periodAdapter.setData(result);
                                setCirclePriceList(result);
                                mRootView.refreshPeriods();
                            }

                        }

                    }
                });

    }

    /**
     * Runs on every transition to started, not only the first, so each return to the foreground
     * triggers a new fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void loadData() {
        fetchCirclePrices();
    }

    public final void setCirclePriceList(@NonNull List<CirclePriceListResp> circlePriceList) {
        this.circlePriceList = circlePriceList;
    }

    public final void setAppManager(@NonNull AppManager appManager) {
        this.mAppManager = appManager;
    }

    public final void setApplication(@NonNull Application application) {
        this.mApplication = application;
    }

    /**
     * Only delegates to BasePresenter, with no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public final void setErrorHandler(@NonNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    public final void setPeriodAdapter(@NonNull PeriodAdapter periodAdapter) {
        this.periodAdapter = periodAdapter;
    }
}
