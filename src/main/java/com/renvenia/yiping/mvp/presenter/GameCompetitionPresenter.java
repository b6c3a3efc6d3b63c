package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;



import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nn.NotNull;

import app.contract.GameCompetitionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;


import sm.Intrinsics;

import wl.Metadata;


@FragmentScope
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0019\b\u0007\u0012\u0006\u0010\'\u001a\u00020\u0002\u0012\u0006\u0010(\u001a\u00020\u0003\u00a2\u0006\u0004\b)\u0010*J\u001d\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004\u00a2\u0006\u0004\b\b\u0010\tR\"\u0010\u0011\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\"\u0010\u0018\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\b\r\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\"\u0010\u001f\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u001a\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\"\u0010&\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b\u000b\u0010#\"\u0004\b$\u0010%\u00a8\u0006+"}, d2 = {"Lcom/renvenia/yiping/mvp/presenter/GameCompetitionPresenter;", "Lcom/jess/arms/mvp/BasePresenter;", "Lph/d1$a;", "Lph/d1$b;", "", "topicId", "date", "Lwl/j1;", "j", "(Ljava/lang/String;Ljava/lang/String;)V", "Lef/g;", "h", "Lef/g;", "f", "()Lef/g;", "k", "(Lef/g;)V", "mAppManager", "Landroid/app/Application;", "Landroid/app/Application;", "g", "()Landroid/app/Application;", "l", "(Landroid/app/Application;)V", "mApplication", "Lbf/c;", "Lbf/c;", "i", "()Lbf/c;", "n", "(Lbf/c;)V", "mImageLoader", "Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "e", "Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "()Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "m", "(Lme/jessyan/rxerrorhandler/core/RxErrorHandler;)V", "mErrorHandler", "model", "rootView", "<init>", "(Lph/d1$a;Lph/d1$b;)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class GameCompetitionPresenter extends BasePresenter<GameCompetitionContract.Model, GameCompetitionContract.View> {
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

    @Inject
    public GameCompetitionPresenter(@NotNull GameCompetitionContract.Model model, @NotNull GameCompetitionContract.View view) {
        super(model, view);
        Intrinsics.q(model, "model");
        Intrinsics.q(view, "rootView");
    }

    @NotNull
    public final AppManager getMAppManager() {
        AppManager appManager = this.mAppManager;
        if (appManager != null) {
            return appManager;
        }
        Intrinsics.Q("mAppManager");
        throw null;
    }

    @NotNull
    public final Application getMApplication() {
        Application application = this.mApplication;
        if (application != null) {
            return application;
        }
        Intrinsics.Q("mApplication");
        throw null;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        RxErrorHandler rxErrorHandler = this.mErrorHandler;
        if (rxErrorHandler != null) {
            return rxErrorHandler;
        }
        Intrinsics.Q("mErrorHandler");
        throw null;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        ImageLoader imageLoader = this.mImageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.Q("mImageLoader");
        throw null;
    }

    public final void fetchGameCompetitions(@NotNull String topicId, @NotNull String date) {
        Intrinsics.q(topicId, "topicId");
        Intrinsics.q(date, "date");
        Observable observe = this.mModel.getGameCompetitions(topicId, date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView));
        RxErrorHandler errorHandler = this.mErrorHandler;
        if (errorHandler != null) {
            observe.subscribe(new ErrorHandleSubscriber<BaseResp<List<GameCompetitionItemResp>>>(errorHandler) {
                @Override
                public void onNext(@NotNull BaseResp<List<GameCompetitionItemResp>> resp) {
                    Intrinsics.q(resp, "t");
                    mRootView.stopRefreshing();
                    if (resp.isSuccess()) {
                        mRootView.showCompetitionItems(resp.getResult());
                    } else {
                        ArmsUtils.makeText(GameCompetitionPresenter.this.getMApplication(), resp.getMsg());
                    }
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    Intrinsics.q(throwable, "t");
                    mRootView.stopRefreshing();
                    super.onError(throwable);
                }
            });
        } else {
            Intrinsics.Q("mErrorHandler");
            throw null;
        }
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        Intrinsics.q(appManager, "<set-?>");
        this.mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        Intrinsics.q(application, "<set-?>");
        this.mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        Intrinsics.q(errorHandler, "<set-?>");
        this.mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        Intrinsics.q(imageLoader, "<set-?>");
        this.mImageLoader = imageLoader;
    }
}
