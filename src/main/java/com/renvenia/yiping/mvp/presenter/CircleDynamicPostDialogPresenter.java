/*
 * Posts a text dynamic to a circle from a dialog fragment. saveDynamic builds a DynamicSaveReq
 * from the circle id and content, sends it on the IO scheduler, and handles the reply on the main
 * thread. The stream is bound to the view's lifecycle through RxUtils. A success posts the
 * post-success event on EventBus2 and then asks the view to finish. A failure shows the server
 * message as a toast. Stream errors go to the RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.DynamicContract;
import app.event.EventBus2;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import util.RxUtils;
import util.ToastUtils2;

/** Posts a dynamic in a circle; on success the circle's feed reloads and the dialog closes. */
@FragmentScope
public final class CircleDynamicPostDialogPresenter
        extends BasePresenter<DynamicContract.DynamicModel, DynamicContract.DynamicView> implements hf.b_2 {
    /**
     * Field-injected after construction. mErrorHandler and mApplication are read below; the image
     * loader and app manager are not.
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
    public CircleDynamicPostDialogPresenter(DynamicContract.DynamicModel model, DynamicContract.DynamicView rootView) {
        super(model, rootView);
    }

    public final void saveDynamic(long circleId, String content) {
        // A fresh request object is built on every call, so repeated posts never share state.
        DynamicSaveReq req = new DynamicSaveReq();
        req.setCircleId(circleId);
        req.setContent(content);
        mModel.saveDynamic(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            // Posted before onFinish, so the event goes out even though the dialog
                            // is closed right after.
                            EventBus2.getDefault().post(Constant.EventNames.CIRCLE_DYNAMIC_POST_SUCCESS);
                            mRootView.onFinish();
                        } else {
                            // The toast uses the Application context rather than the dialog, so
                            // showing it does not depend on the fragment still being attached.
                            ToastUtils2.showToast(mApplication, t.getMsg());
                        }
                    }
                });
    }
}
