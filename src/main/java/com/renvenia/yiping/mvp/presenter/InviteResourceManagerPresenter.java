/*
 * Shows a circle's resource manager and its member list, and changes who holds the role. Every
 * request goes through call, which puts it on an io thread, delivers on the main thread and ties
 * it to the view's lifecycle. invite and remove both go through changed, which reloads the manager
 * after a successful change, so the screen shows the server's state rather than a local edit. A
 * refused answer to any of these requests goes to showError with the server's message.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.contract.InviteContract;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows a circle's resource manager and members; invites a member to the role or removes the manager. */
public final class InviteResourceManagerPresenter extends BasePresenter<InviteContract.InviteModel, InviteContract.InviteView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public InviteResourceManagerPresenter(InviteContract.InviteModel model, InviteContract.InviteView rootView) {
        super(model, rootView);
    }

    public void loadResourceManager(String circleId) {
        // The circle id is sent wrapped in a BaseIdReq. The result is passed to the view as the
        // server sent it, with no null check.
        call(mModel.getResourceManager(new BaseIdReq(circleId)), new ErrorHandleSubscriber<BaseResp<CircleResourceManagerResp>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<CircleResourceManagerResp> resp) {
                if (resp.isSuccess()) {
                    mRootView.showResourceManager(resp.getResult());
                } else {
                    mRootView.showError(resp.getMsg());
                }
            }
        });
    }

    /**
     * This method takes the circle id as a long, while the other methods take it as a String.
     */
    public void loadMembers(long circleId) {
        MemberPageReq req = new MemberPageReq();
        req.setCircleId(circleId);
        call(mModel.getMemberList(req), new ErrorHandleSubscriber<BaseResp<List<CircleMemberList>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<List<CircleMemberList>> resp) {
                if (resp.isSuccess()) {
                    // The member list is passed on unchecked, so a null result reaches showMembers
                    // as null.
                    mRootView.showMembers(resp.getResult());
                } else {
                    mRootView.showError(resp.getMsg());
                }
            }
        });
    }

    public void invite(String circleId, String userId) {
        // The invite sends the two ids directly, while remove wraps them in a
        // CircleDeleteResourceManagerReq.
        changed(circleId, mModel.inviteResourceManager(circleId, userId));
    }

    public void remove(String circleId, String userId) {
        changed(circleId, mModel.deleteResourceManager(new CircleDeleteResourceManagerReq(circleId, userId)));
    }

    /** After a change of the role the manager is shown again. */
    private void changed(String circleId, Observable<BaseResp<String>> change) {
        call(change, new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    // Only a successful change reloads the manager. The member list is not
                    // reloaded here.
                    loadResourceManager(circleId);
                } else {
                    mRootView.showError(resp.getMsg());
                }
            }
        });
    }

    /**
     * Generic so that each request keeps its own answer type. Each caller builds a new
     * ErrorHandleSubscriber, so one subscriber is used for exactly one request.
     */
    private <T> void call(Observable<T> observable, ErrorHandleSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }
}
