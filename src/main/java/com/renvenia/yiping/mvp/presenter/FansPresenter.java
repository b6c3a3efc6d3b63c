/*
 * Drives a fragment's fan list and its follow and unfollow actions. Each public action gets an
 * Observable from FansModel2, runs it on the io scheduler, delivers results on the Android main
 * thread, binds it to the view's lifecycle and sends errors to the injected RxErrorHandler.
 * loadFans keeps its paging state in one FansListReq field that lasts across calls, so a refresh
 * (isRefresh true) should come before load-more calls to start from page 1. Follow and unfollow
 * results are posted through EventBusManager and never touch this presenter's view.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import app.contract.FansContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.integration.EventBusManager;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;



/**
 * FragmentScope gives one presenter per fragment-scoped component, so fansReqParams and its page
 * number live as long as that component.
 */
@FragmentScope
public final class FansPresenter extends BasePresenter<FansContract.FansModel2, FansContract.FansView> {

    /**
     * The injected fields are public because Dagger cannot inject into private fields.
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
     * Mutated in place by every loadFans call; its page number is the only paging state kept
     * between requests.
     */
    private final FansListReq fansReqParams = new FansListReq("0");

    @Inject
    public FansPresenter(FansContract.FansModel2 model, FansContract.FansView rootView) {
        super(model, rootView);
    }

    public void followUser(String userId){
        // On success, both event keys go to EventBusManager.getInstance().post, the same pair unfollowUser uses. A failed
        // response sends neither and only passes t.getMsg() to ArmsUtils.makeText.
        mModel.followUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                            if(t.isSuccess()){
                                EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                                EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FAN_LIST");
                            } else {
                                ArmsUtils.makeText(getApplication(), t.getMsg());
                            }
                    }
                });
    }

    /**
     * Example: a refresh sets page 1. A response with at least DEF_PAGE_SIZE items moves the page
     * to 2, so the next non-refresh call fetches page 2. A shorter response leaves the page as it
     * is and calls onNoMoreData. The page size sent is set to 20 on every call.
     */
    public void loadFans(final boolean isRefresh, String userId) {
        fansReqParams.setUserId(userId);
        if(isRefresh){
            fansReqParams.setPage(1);
        }
        fansReqParams.setPageSize(20);
        mModel.getFansList(fansReqParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<FanItemWrap>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResp<PageResp<FanItemWrap>> t) {
                        // Refreshing stops before the success check, so the indicator also ends
                        // for failed responses.
                        mRootView.finishRefreshing();
                        if(t.isSuccess()) {
                            if(t.getResult()!=null && t.getResult().getData()!=null){
                                // a full page means another page may follow
                                if(t.getResult().getData().size()>= PageReq.DEF_PAGE_SIZE){
                                    fansReqParams.setPage(fansReqParams.getPage()+1);
                                }else {
                                    mRootView.onNoMoreData();
                                }
                            }
                            // When the result or its data is null, an empty list is passed, so on
                            // success the view always gets a non-null list along with the
                            // isRefresh flag.
                            mRootView.showFans(isRefresh, t.getResult()!=null && t.getResult().getData()!=null ? t.getResult().getData() : new ArrayList<FanItemWrap>());
                        }else {
                            // A failed response leaves the page unchanged and skips showFans.
                            ArmsUtils.makeText(getApplication(), t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Thrown errors stop refreshing here first and are then handed to
                        // mErrorHandler by super.onError. The page is not advanced, so a retry
                        // requests the same page.
                        mRootView.finishRefreshing();
                        super.onError(t);
                    }
                });
    }

    /**
     * The view is not updated here; any visible change depends on subscribers of the two posted
     * event keys.
     */
    public void unfollowUser(String userId){
        mModel.unfollowUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(t.isSuccess()){
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FAN_LIST");
                        } else {
                            ArmsUtils.makeText(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * getApplication supplies the context for the ArmsUtils.makeText messages shown by the
     * subscribers above.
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
