/*
 * Drives a group vote entry screen: it checks a vote id, opens the vote's details with an id and a
 * vote password, and changes that password. Each of the three methods builds a request, sends it
 * through the injected model and reports back to the view. Every request runs on the io scheduler,
 * is delivered on the main thread and is bound to the view's lifecycle. A reply flagged successful
 * leads to a view method specific to that request, and any other reply passes its message to
 * showErrorMessage. The methods share only the injected fields, so none depends on another having
 * run first.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteChangePwdReq;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteVerifyIdResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.GroupVoteEntryContract;
import com.jess.arms.utils.ArmsUtils;

/**
 * Dagger creates one instance per fragment-scoped component. The model and view arrive through the
 * constructor, while the four public fields are filled by field injection after the constructor
 * returns, so they are still unset inside it.
 */
@FragmentScope
public final class GroupVoteEntryPresenter extends BasePresenter<GroupVoteEntryContract.GroupVoteEntryModel2, GroupVoteEntryContract.GroupVoteEntryView> {
    /**
     * Passed to each ErrorHandleSubscriber below, which hands it any throwable from the request
     * chain.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for the toast shown after a successful password change.
     */
    @Inject
    @NotNull
    public Application mApplication;
    @Inject
    @NotNull
    public ImageLoader mImageLoader;
    @Inject
    @NotNull
    public AppManager mAppManager;

    @Inject
    public GroupVoteEntryPresenter(@NotNull GroupVoteEntryContract.GroupVoteEntryModel2 model, @NotNull GroupVoteEntryContract.GroupVoteEntryView rootView) {
        super(model, rootView);
    }

    /**
     * The getters and setters in this class only read and write the injected fields, with no
     * checks of their own.
     */
    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread. Binding to
     * the view's lifecycle stops delivery once the view is gone. Transport failures go to
     * mErrorHandler, not to showErrorMessage.
     */
    public final void verifyId(@NotNull final String id) {
        mModel.verifyGroupVoteId(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<GroupVoteVerifyIdResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<GroupVoteVerifyIdResp> t) {
                        // A reply that reaches onNext came through without a transport error, and
                        // isSuccess then separates an accepted request from a server-side
                        // rejection.
                        if (t.isSuccess()) {
                            // The view gets the id the caller passed, and the
                            // GroupVoteVerifyIdResp body is never read.
                            mRootView.showVoteDetail(id);
                        } else {
                            // A null message becomes an empty string, so showErrorMessage never
                            // receives null.
                            mRootView.showErrorMessage(t.getMsg() == null ? "" : t.getMsg());
                        }
                    }
                });
    }

    public final void loadInformationDetail(@NotNull String id, @NotNull String pwd) {
        // The type is always the group vote code, while the id and password are passed on as
        // given, with no emptiness check here.
        InformationDetailReq req = new InformationDetailReq();
        req.setId(id);
        req.setVotePassword(pwd);
        req.setType(Constant.Dict.InformationType.GroupVote.code);
        mModel.getInformationDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<InformationDetailResp> t) {
                        if (t.isSuccess()) {
                            // A successful reply with no result still calls showInformationDetail,
                            // with a new empty InformationDetailResp, so the view never receives
                            // null.
                            mRootView.showInformationDetail(t.getResult() == null ? new InformationDetailResp() : t.getResult());
                        } else {
                            mRootView.showErrorMessage(t.getMsg() == null ? "" : t.getMsg());
                        }
                    }
                });
    }

    public final void changePassword(@NotNull String id, @NotNull String newPwd) {
        // The id and the new password travel together in one GroupVoteChangePwdReq, and nothing
        // here checks the password's length or compares it with the old one.
        mModel.changeGroupVotePassword(new GroupVoteChangePwdReq(id, newPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            // On success, the update-success string resource goes to ArmsUtils.showToast
                            // before the view callback. The view receives the newPwd that was
                            // sent, and the String body is ignored.
                            ArmsUtils.showToast(mApplication, R.string.base_reminder_update_success);
                            mRootView.showResetPwd(newPwd);
                        } else {
                            mRootView.showErrorMessage(t.getMsg() == null ? "" : t.getMsg());
                        }
                    }
                });
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }
}
