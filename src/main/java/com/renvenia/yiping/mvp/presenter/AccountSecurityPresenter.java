/*
 * Presenter for an account-security screen that turns view actions into model requests: sending
 * e-mail or phone codes, binding an e-mail or phone, changing a password and saving one. Every
 * request runs on the io scheduler and delivers its result on the main thread. Each request is
 * tied to the view through RxUtils.bindToLifecycle, and stream errors go to the injected
 * RxErrorHandler. A BaseResp that reports success moves the view to its next step, and any other
 * response only toasts the server's message. The injected fields are read inside the callbacks, so
 * injection must finish before any request method is called.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.AccountSecurityContract;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.AlterPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.RegisterReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import manager.EventBus2;

import util.PreferenceStore;
import util.RxUtils;
import util.Toaster;
import util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import javax.inject.Inject;

@ActivityScope
public final class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    /**
     * Field injection needs these fields to be non-private, and the NotNull marks hold only after
     * injection has run.
     */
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
     * The superclass keeps model and rootView as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public AccountSecurityPresenter(@NotNull AccountSecurityContract.Model model, @NotNull AccountSecurityContract.View rootView) {
        super(model, rootView);
    }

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
     * On success the view shows its captcha check; on failure the view is left as it was and only
     * the message is shown.
     */
    public final void sendEmailCode(@NotNull String email) {
        // The order of the scheduler calls matters: the request is made off the main thread, and
        // onNext touches the view, so it must run on the main thread.
        mModel.sendEmailCode(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            mRootView.showCaptchaCheck();
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as sendEmailCode, but a successful response starts the view's
     * bind-code countdown instead.
     */
    public final void sendPhoneCode(@NotNull String phone) {
        mModel.sendPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            mRootView.startBindCodeCountdown();
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Any argument may be null; the request takes captcha, email, phone and a null fourth value,
     * in that order, so the e-mail and phone flows share one call.
     */
    public final void register(@Nullable String email, @Nullable String phone, @Nullable String captcha) {
        mModel.register(new RegisterReq(captcha, email, phone, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // The stored mobile is replaced only after the server accepts the
                            // request, and only by a phone binding: the e-mail flow has no phone.
                            if (phone != null) {
                                // The key is removed before the new phone is written, so the
                                // stored value afterwards is this phone.
                                PreferenceStore.remove(mApplication, "LOCAL_MOBILE");
                                PreferenceStore.put(mApplication, "LOCAL_MOBILE", phone);
                                // If the application instance is null, only the stored preference
                                // is updated and the in-memory phone keeps its old value.
                                SpVoteApplication app = SpVoteApplication.Companion.getInstance();
                                if (app != null) {
                                    app.setPhone(phone);
                                }
                            }
                            // This event is posted after every successful binding, e-mail or
                            // phone, so listeners can reload the user info.
                            EventBus2.getDefault().post("BC_MY_INFO_UPDATE");
                            Toaster.show(mApplication, mApplication.getString(R.string.base_reminder_update_success));
                            // The view finishes 2000 ms after success, while changePassword waits
                            // 1000 ms.
                            mRootView.finishAfterDelay(2000L);
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Both passwords go through ToastUtils2.encrypt before the AlterPwdReq is built, so the server
     * never receives the raw arguments from this method.
     */
    public final void changePassword(@Nullable String oldPwd, @Nullable String newPwd) {
        mModel.changePassword(new AlterPwdReq(ToastUtils2.encrypt(oldPwd), ToastUtils2.encrypt(newPwd)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // A success shows a string resource, while a failure shows the text
                            // the server returned.
                            ToastUtils2.showToast(mApplication, R.string.base_reminder_update_success);
                            mRootView.finishAfterDelay(1000L);
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes a single password and, on success, calls onPasswordSaved rather than finishing the
     * view as changePassword does.
     */
    public final void savePassword(@Nullable String pwd) {
        // The same encrypted password is sent as both fields of the request
        String encryptedPwd = ToastUtils2.encrypt(pwd);
        mModel.savePassword(new AlterPwdReq(encryptedPwd, encryptedPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            ToastUtils2.showToast(mApplication, R.string.base_reminder_save_success);
                            mRootView.onPasswordSaved();
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Callbacks read the fields at the moment they fire, so a dependency replaced here is used by
     * requests that are still pending as well as later ones.
     */
    public final void setMAppManager(@NotNull AppManager appManager) {
        this.mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        this.mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }
}
