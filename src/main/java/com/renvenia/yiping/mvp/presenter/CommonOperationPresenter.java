/*
 * Carries out actions that several screens share: loading the balance, blocking and unblocking,
 * deleting a comment and undoing the delete, and liking and unliking a video. Each method sends
 * one model request on the IO scheduler, handles the reply on the main thread, and ties the
 * subscription to the view through RxUtils.bindToLifecycle. A reply arrives as a BaseResp: a
 * failed reply shows its message in a toast, while stream errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber. Only the balance call reaches the view directly, and block and
 * unblock post an event-bus string instead. The injected fields must be set before the first
 * request, because each request reads errorHandler when it subscribes and reads application when
 * the reply arrives.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import contract.OperationContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

import com.jess.arms.di.scope.FragmentScope;

/**
 * Dagger keeps one instance for each fragment component, so all the calls from one fragment share
 * the same presenter.
 */
@FragmentScope
public final class CommonOperationPresenter extends BasePresenter<OperationContract.OperationModel, OperationContract.OperationView> {
    /**
     * Each request method passes this field to its ErrorHandleSubscriber when it subscribes, so
     * the field must already be injected before the first call.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * The failure toasts read this field through getApplication() and use it as their Context.
     */
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * The model sends the network requests and the view receives the balance; BasePresenter stores
     * them as mModel and mRootView.
     */
    @Inject
    public CommonOperationPresenter(OperationContract.OperationModel model, OperationContract.OperationView rootView) {
        super(model, rootView);
    }

    /**
     *  获取余额
     */
    public final void loadBalance() {
        // When the request succeeds with a null result, the view receives a new empty BalanceResp
        // instead, so onBalanceLoaded is never given null.
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BalanceResp>>(errorHandler) {

                    @Override
                    public void onNext(BaseResp<BalanceResp> t) {
                        if(t.isSuccess()) {
                            mRootView.onBalanceLoaded(t.getResult()==null?new BalanceResp():t.getResult());
                        } else {
                            // A failed reply reaches the user only through this toast, and the
                            // view is not told that loading failed.
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  屏蔽
     */
    public final void blockVideo(String id, String type) {
        // The request wraps id and type in a BlockReq. On success the method posts the plain
        // string "BC_BLOCK" on the event bus and does not call the view.
        mModel.blockVideo(new BlockReq(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(t.isSuccess()) {
                            EventBusManager.getInstance().post("BC_BLOCK");
                        } else {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  取消屏蔽
     */
    public final void unblockVideo(String id, String type) {
        // Unblocking posts the same "BC_BLOCK" string, so a receiver cannot tell a block from an
        // unblock by the event alone.
        mModel.unblockVideo(new BlockReq(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(t.isSuccess()) {
                            EventBusManager.getInstance().post("BC_BLOCK");
                        } else {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  删除评论
     */
    public final void deleteComment(String id) {
        // A successful reply is ignored, so the caller gets no sign of success and a failure shows
        // only as a toast.
        mModel.deleteComment(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(!t.isSuccess()) {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  取消删除评论
     */
    public final void cancelDeleteComment(String id) {
        // This works the same way as deleteComment, sending a BaseIdReq and showing a toast only
        // when the reply fails.
        mModel.cancelDeleteComment(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(!t.isSuccess()) {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  喜欢视频
     */
    public final void likeVideo(String videoId, String optType) {
        // The LikeReq always carries the fixed middle value "0", so only videoId and optType
        // differ from one call to the next.
        mModel.likeVideo(new LikeReq(videoId, "0", optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(!t.isSuccess()) {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     *  取消喜欢视频
     */
    public final void unlikeVideo(String videoId, String optType) {
        // The request has the same shape as the one in likeVideo, and only the model method that
        // is called tells an unlike apart from a like.
        mModel.unlikeVideo(new LikeReq(videoId, "0", optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if(!t.isSuccess()) {
                            ToastUtils2.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    public final AppManager getAppManager() {
        return this.appManager;
    }

    /**
     * The reply callbacks call this getter when each reply arrives, so setApplication also changes
     * the Context that toasts use for requests still in flight.
     */
    public final Application getApplication() {
        return this.application;
    }

    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Requests that have already subscribed keep the error handler they started with, and only
     * later calls use the replacement.
     */
    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
