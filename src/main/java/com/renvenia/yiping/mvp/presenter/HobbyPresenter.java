package com.renvenia.yiping.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;

import app.contract.HobbyContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyItemSaveReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped presenter for loading and saving hobbies. Its injected fields are filled after
 * the constructor runs, so they are still null inside it.
 */
@ActivityScope
public final class HobbyPresenter extends BasePresenter<HobbyContract.HobbyModel2, HobbyContract.HobbyView> {

    @Inject
    public HobbyPresenter(@NotNull HobbyContract.HobbyModel2 model, @NotNull HobbyContract.HobbyView rootView) {
        super(model, rootView);
    }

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

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    /** The view the subscribers hand the answers to. */
    public final HobbyContract.HobbyView view() {
        return mRootView;
    }

    /**
     * Fetches on the IO scheduler and delivers on the main thread, so the subscriber may touch the
     * view. The lifecycle binding disposes the request when the view goes away. The topic groups
     * and the user's own choice are asked for side by side.
     */
    public final void loadData() {
        mModel.getHobbies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HobbiesSubscriber(this, mErrorHandler));
        mModel.getMyHobbies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyHobbiesSubscriber(this, mErrorHandler));
    }

    /**
     * Follows the same threading and lifecycle rules as loadData. The items go to the model as
     * given, with no check for an empty list.
     */
    public final void saveHobbies(@NotNull MyHobbyItemSaveReq params) {
        mModel.saveHobbies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SaveHobbiesSubscriber(this, mErrorHandler));
    }
}
