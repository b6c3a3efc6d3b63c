/*
 * Runs circle actions for a fragment through the CircleContract model and reports the results to
 * the view: fetching a chat id, joining, loading details, quitting and dissolving. Each action
 * builds a request object, runs the model call on the io scheduler, delivers it on the Android
 * main thread and binds it to the view's lifecycle. Transport errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, while onNext checks isSuccess for failures
 * reported by the server. The injected fields must be set before any action runs, because each
 * subscriber is built with mErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.comment.PostNavigator;

import app.contract.CircleContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;



@FragmentScope
public final class CircleHasJoinedPresenter extends BasePresenter<CircleContract.CircleModel, CircleContract.CircleView> {
    /**
     * Dagger fills these non-private fields after the constructor, so they are null while it runs.
     * mErrorHandler feeds every subscriber below, and mApplication is the context passed to each
     * toast.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleHasJoinedPresenter(CircleContract.CircleModel model, CircleContract.CircleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取聊天id,会话为空时不获取
     */
    public void loadChatId(long circleId) {
        // With no session, no request is made and the view never receives showChatId.
        if (PostNavigator.INSTANCE.isSessionEmpty())
            return;

        // The circle id is sent as a string. subscribeOn still moves the request to io even though
        // it comes after observeOn, because subscribeOn acts on the source wherever it sits in the
        // chain.
        mModel.circleResourceManagerChatId(new CircleResourceManagerChatIdReq(String.valueOf(circleId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<CircleResourceManagerChatIdResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<CircleResourceManagerChatIdResp> baseRespBaseResp) {
                        // A failed response or a null result is dropped without a toast, unlike in
                        // loadCircleDetail.
                        if (baseRespBaseResp.isSuccess()) {
                            CircleResourceManagerChatIdResp result = baseRespBaseResp.getResult();
                            if (result != null) {
                                mRootView.showChatId(result);
                            }
                        }
                    }
                });
    }

    /**
     * 加入圈子
     */
    public void joinCircle(long cId) {
        UserCircleJoinReq req = new UserCircleJoinReq();
        req.setCircleId(cId);
        mModel.userCircleJoin(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> baseRespBaseResp) {
                        // On success the view's showLoadingState is called. An unsuccessful
                        // response leaves the view unchanged and shows nothing.
                        if (baseRespBaseResp.isSuccess()) {
                            mRootView.showLoadingState();
                        }
                    }
                });
    }

    /**
     * Convenience entry point for a first load: isRefresh is false, and the view receives that
     * value in showCircleDetail.
     */
    public void loadCircleDetailDefault(Long id){
        loadCircleDetail(id,false);
    }
    /**
     * 加载圈子详情
     */
    public void loadCircleDetail(Long id, boolean isRefresh) {
        // onDismiss sits below subscribeOn, so it runs on the thread calling this method, before
        // the request moves to io. doFinally runs after success, error or disposal, so onBack is
        // reached however the request ends.
        mModel.userCircleInfo(new UserCircleInfoReq(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.onDismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.onBack())
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> userCircleDetailRespBaseResp) {
                        // A successful response with a null result shows nothing at all. Only an
                        // unsuccessful response shows getMsg.
                        if (userCircleDetailRespBaseResp.isSuccess()) {
                            UserCircleDetailResp result = userCircleDetailRespBaseResp.getResult();
                            if (result != null)
                                mRootView.showCircleDetail(result, isRefresh);
                        } else {
                            ArmsUtils.makeText(mApplication, userCircleDetailRespBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 退圈
     */
    public void quitCircle(Long id) {
        // Uses the same onDismiss and onBack bracketing as loadCircleDetail, so onBack runs even
        // when the quit request errors out.
        mModel.noQuitCircle(new NoQuitCircleReq(id,0))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.onDismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.onBack())
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> baseRespBaseResp) {
                        // Success needs no view update beyond the onBack from doFinally. Only
                        // failure is shown, as a toast of the server message.
                        if (!baseRespBaseResp.isSuccess()) {
                            ArmsUtils.makeText(mApplication, baseRespBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * 解散圈子
     */
    public void dissolveCircle(long circleId) {
        // The id goes out as a string inside BaseIdReq. Unlike quitCircle, this chain has no
        // onDismiss or onBack bracketing.
        mModel.dissolve(new BaseIdReq(String.valueOf(circleId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> baseRespBaseResp) {
                        // On success the view is told through onRefreshFailed. On failure the
                        // server message is shown instead.
                        if (baseRespBaseResp.isSuccess()) {
                            mRootView.onRefreshFailed();
                        } else {
                            ArmsUtils.makeText(mApplication, baseRespBaseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * These setters and getters expose the injected fields so a dependency can be swapped after
     * injection. A replaced error handler only affects subscribers built afterwards, because each
     * subscriber keeps the handler it was constructed with.
     */
    public final void setErrorHandler(RxErrorHandler rxErrorHandler) {
        mErrorHandler = rxErrorHandler;
    }

    public final void setApplication(Application application) {
        mApplication = application;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public final void setAppManager(AppManager appManager) {
        mAppManager = appManager;
    }

    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler rxErrorHandler = mErrorHandler;
        return rxErrorHandler;
    }

    public final Application getApplication() {
        Application application = mApplication;
        return application;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = mImageLoader;
        return imageLoader;
    }

    public final AppManager getAppManager() {
        AppManager appManager = mAppManager;
        return appManager;
    }
}
