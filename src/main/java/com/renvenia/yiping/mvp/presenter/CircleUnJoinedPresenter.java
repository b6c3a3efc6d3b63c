/*
 * Runs the page of a circle the user has not joined: it loads the circle's details and member
 * list, and joins a free circle. The detail answer feeds two places: the injected ItemAdapter gets
 * the circle's users, and the view gets the whole detail. A join reports only success or the
 * server's message. Both requests run on the io scheduler, return on the main thread and are bound
 * to the view's lifecycle, with transport errors sent to the injected RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import adapter.ItemAdapter;
import app.contract.UserCircleDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The unjoined circle page's presenter: loads the circle's details and joins a free circle. */
@FragmentScope
public final class CircleUnJoinedPresenter extends BasePresenter<UserCircleDetailContract.UserCircleDetailService, UserCircleDetailContract.UserCircleDetailView> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    /**
     * Holds the circle's member list, whose contents loadDetail replaces on every successful load.
     */
    @Inject
    public ItemAdapter adapter;

    @Inject
    public CircleUnJoinedPresenter(UserCircleDetailContract.UserCircleDetailService model, UserCircleDetailContract.UserCircleDetailView rootView) {
        super(model, rootView);
    }

    public void loadDetail(Long circleId) {
        mModel.userCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> resp) {
                        UserCircleDetailResp result = resp.getResult();
                        // The adapter is filled before showCircleDetail, so the member list is in
                        // place when the view shows the detail. A success with no result changes
                        // nothing and shows no message.
                        if (resp.isSuccess() && result != null) {
                            adapter.setList(result.getCircleUserList());
                            mRootView.showCircleDetail(result);
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void joinCircle(long circleId) {
        // Only the circle id is set on the join request, and every other field keeps its default.
        // The pay screen differs: there the caller builds the whole request.
        UserCircleJoinReq req = new UserCircleJoinReq();
        req.setCircleId(circleId);
        mModel.userCircleJoin(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // A successful join calls onJoinSuccess with no data, while a rejected one
                        // shows the server's message.
                        if (resp.isSuccess()) {
                            mRootView.onJoinSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
