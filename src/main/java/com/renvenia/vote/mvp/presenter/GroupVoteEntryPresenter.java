/*
 * Drives entry into a group vote: it checks that a group vote id exists, checks that vote's
 * password, and changes the password. Each request method wraps its string arguments in a request
 * object, sends it through the Model on the IO scheduler, and subscribes a dedicated observer on
 * the main thread after l_2.a(mRootView) is applied. The id check and password change also pass
 * the entered string to their observer, so the value is still on hand when the response arrives.
 * The injected fields are set after construction, and mErrorHandler is read each time a request
 * subscribes.
 */
package com.renvenia.vote.mvp.presenter;

import javax.inject.Inject;

import Qf.b_2;

import com.renvenia.vote.mvp.contract.GroupVoteEntryContract;

import com.jess.arms.http.imageloader.ImageLoader;

import observer.GroupVoteUpdatePwdObserver;
import observer.GroupVoteVerifyIdObserver;
import observer.GroupVoteVerifyPwdObserver;

import com.jess.arms.integration.AppManager;

import Zf.l_2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.Constant;
import com.renvenia.vote.mvp.model.entity.net.GroupVoteChangePwdReq;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.vote.mvp.model.entity.net.base.BaseIdReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@b_2
public final class GroupVoteEntryPresenter extends BasePresenter<GroupVoteEntryContract.Model, GroupVoteEntryContract.View> {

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
     * The Model and View are passed to BasePresenter and reach the request methods as mModel and
     * mRootView.
     */
    @Inject
    public GroupVoteEntryPresenter(@NotNull GroupVoteEntryContract.Model model, @NotNull GroupVoteEntryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id is wrapped in a BaseIdReq for the call. The raw id also goes to the observer, which
     * ties the result to the id that was checked.
     */
    public void reqVerifyGroupVoteId(@NotNull String id) {
        mModel.verifyGroupVoteId(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())// 使用 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
                .compose(l_2.a(mRootView))//根据 mRootView 组合变换
                .subscribe(new GroupVoteVerifyIdObserver(this, id, this.mErrorHandler));
    }

    /**
     * There is no dedicated password check here. Instead an information detail request is sent
     * that carries the id, the password and the group vote type, and GroupVoteVerifyPwdObserver
     * receives the result.
     */
    public void reqVerifyGroupVotePwd(@NotNull String id, @NotNull String pwd) {
        InformationDetailReq req = new InformationDetailReq();
        req.setId(id);
        req.setVotePassword(pwd);
        // The type code marks the detail request as a group vote. Without it the request would not
        // say what kind of item the id refers to.
        req.setType(Constant.Dict.InformationType.GroupVote.code);
        mModel.getInformationDetail(req)
                .subscribeOn(Schedulers.io())// 使用 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
                .compose(l_2.a(mRootView))//根据 mRootView 组合变换
                .subscribe(new GroupVoteVerifyPwdObserver(this, this.mErrorHandler));
    }

    /**
     * The id and new password travel together in a GroupVoteChangePwdReq. The new password is also
     * given to the observer, so it still has that value once the server replies.
     */
    public void reqUpdateGroupVotePwd(@NotNull String id, @NotNull String newPwd) {
        mModel.updateGroupVotePwd(new GroupVoteChangePwdReq(id, newPwd))
                .subscribeOn(Schedulers.io())// 使用 IO 线程
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
                .compose(l_2.a(mRootView))//根据 mRootView 组合变换
                .subscribe(new GroupVoteUpdatePwdObserver(this, newPwd, this.mErrorHandler));
    }

    @NotNull
    public AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    /**
     * A replaced handler is only used by requests started after the change.
     */
    public void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

}
