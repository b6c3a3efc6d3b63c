/*
 * Loads a user's paged dynamic list for a fragment and sends a user circle info request by id.
 * Both go through TelleVanListModel2, run on the io scheduler, deliver results on the main thread,
 * are bound to the view's lifecycle and send errors to the injected RxErrorHandler. Paging state
 * lives in the single mPagerParams object shared by every loadDynamicList call: a refresh resets
 * it, and each full page advances it by one.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp;
import com.renvenia.yiping.mvp.model.entity.net.ExtendUserIdPageReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import app.contract.TelleVanListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;



@FragmentScope
public final class TelleVanListPresenter extends BasePresenter<TelleVanListContract.TelleVanListModel2, TelleVanListContract.TelleVanListView> {

    /**
     * Public so Dagger can field-inject it; the same holds for the three fields below.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public Application mApplication;

    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public AppManager mAppManager;

    /**
     * Reused across calls, so its page persists and load-more picks up after the last full page.
     */
    private final ExtendUserIdPageReq mPagerParams = new ExtendUserIdPageReq();

    @Inject
    public TelleVanListPresenter(TelleVanListContract.TelleVanListModel2 model, TelleVanListContract.TelleVanListView rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response calls onUserCircleInfoSuccess. A failed one passes t.getMsg() to
     * ArmsUtils.makeText and does nothing else.
     */
    public void requestUserCircleInfo(long id){
        // A new request object is built for each call, unlike the shared paging object used by
        // loadDynamicList.
        UserCircleInfoReq req = new UserCircleInfoReq(id);
        mModel.requestUserCircleInfo(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(t.isSuccess()){
                            // On success the view's refreshAfterDelete is called; the String
                            // result itself is not read.
                            mRootView.refreshAfterDelete();
                        }else {
                            ArmsUtils.makeText(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * Example: after a refresh calls resetPage, two responses of at least DEF_PAGE_SIZE items
     * advance the page twice. A shorter response calls onNoMoreData and leaves the page, so a
     * further call fetches that same page again.
     */
    public void loadDynamicList(final boolean isRefresh, final InformationBriefEntry.Entry entry, String userId) {
        mPagerParams.setUserId(userId);
        if(isRefresh) {
            mPagerParams.resetPage();
        }
        mModel.getDynamicList(mPagerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<DynamicListResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<DynamicListResp>> t) {
                        // Refreshing stops before the success check, so it also ends when the
                        // response reports failure.
                        mRootView.stopRefreshing();
                        if(t.isSuccess()) {
                            if (t.getResult() != null && t.getResult().getData() != null) {
                                // a full page means another page may follow
                                if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.onNoMoreData();
                                }
                            }
                            // When the result or its data is null, an empty list is passed, so on
                            // success showList always gets a non-null list.
                            mRootView.showList(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<>());
                        } else {
                            // On failure the page stays and showList is not called.
                            ArmsUtils.makeText(getApplication(), t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Thrown errors end refreshing first and are then passed to mErrorHandler
                        // through super.onError.
                        mRootView.stopRefreshing();
                        super.onError(t);
                    }
                });
    }

    /**
     * Only delegates to BasePresenter; requests still running are already tied to the view
     * lifecycle through RxLifecycleUtils.bindToLifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * getApplication provides the context for the ArmsUtils.makeText calls in both subscribers.
     */
    public Application getApplication() {
        return mApplication;
    }

    public void setApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public void setErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    public void setAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }
}
