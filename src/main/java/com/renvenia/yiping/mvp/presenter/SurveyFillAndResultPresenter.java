package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.SurveyFillAndResultContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import viewstate.ViewStateHelper;

@Metadata(bv = {1, 0, 3}, d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\b\u0007\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0019\b\u0007\u0012\u0006\u00109\u001a\u00020\u0002\u0012\u0006\u0010:\u001a\u00020\u0003¢\u0006\u0004\b;\u0010<J\u001f\u0010\t\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u00042\b\b\u0002\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b\t\u0010\nJ\u0015\u0010\r\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\u000b¢\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u0011\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0004¢\u0006\u0004\b\u0011\u0010\u0012J\u001d\u0010\u0013\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0004¢\u0006\u0004\b\u0013\u0010\u0012J\u001d\u0010\u0015\u001a\u00020\b2\u0006\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0004¢\u0006\u0004\b\u0015\u0010\u0016J\u0015\u0010\u0018\u001a\u00020\b2\u0006\u0010\u0017\u001a\u00020\u0004¢\u0006\u0004\b\u0018\u0010\u0019J\u0015\u0010\u001b\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u0004¢\u0006\u0004\b\u001b\u0010\u0019R\"\u0010#\u001a\u00020\u001c8\u0006@\u0006X\u0087.¢\u0006\u0012\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\"\u0010*\u001a\u00020$8\u0006@\u0006X\u0087.¢\u0006\u0012\n\u0004\b\u001f\u0010%\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\"\u00101\u001a\u00020+8\u0006@\u0006X\u0087.¢\u0006\u0012\n\u0004\b,\u0010-\u001a\u0004\b\u001d\u0010.\"\u0004\b/\u00100R\"\u00108\u001a\u0002028\u0006@\u0006X\u0087.¢\u0006\u0012\n\u0004\b3\u00104\u001a\u0004\b,\u00105\"\u0004\b6\u00107¨\u0006="}, d2 = {"Lcom/renvenia/yiping/mvp/presenter/SurveyFillAndResultPresenter;", "Lcom/jess/arms/mvp/BasePresenter;", "Lph/n2$a;", "Lph/n2$b;", "", "surveyId", "", "isFirstLoad", "Lwl/j1;", "p", "(Ljava/lang/String;Z)V", "Lcom/renvenia/yiping/mvp/model/entity/net/SurveyAnswerReq;", "params", "k", "(Lcom/renvenia/yiping/mvp/model/entity/net/SurveyAnswerReq;)V", "id", "type", "l", "(Ljava/lang/String;Ljava/lang/String;)V", "m", "top", "j", "(ZLjava/lang/String;)V", "draftId", "n", "(Ljava/lang/String;)V", "userId", "o", "Landroid/app/Application;", "f", "Landroid/app/Application;", "g", "()Landroid/app/Application;", "s", "(Landroid/app/Application;)V", "mApplication", "Lbf/c;", "Lbf/c;", "i", "()Lbf/c;", "u", "(Lbf/c;)V", "mImageLoader", "Lef/g;", "h", "Lef/g;", "()Lef/g;", "r", "(Lef/g;)V", "mAppManager", "Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "e", "Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "()Lme/jessyan/rxerrorhandler/core/RxErrorHandler;", "t", "(Lme/jessyan/rxerrorhandler/core/RxErrorHandler;)V", "mErrorHandler", "model", "rootView", "<init>", "(Lph/n2$a;Lph/n2$b;)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
@FragmentScope
public final class SurveyFillAndResultPresenter extends BasePresenter<SurveyFillAndResultContract.Model, SurveyFillAndResultContract.View> {
    @NotNull
    @Inject
    public RxErrorHandler errorHandler;
    @NotNull
    @Inject
    public Application application;
    @NotNull
    @Inject
    public ImageLoader imageLoader;
    @NotNull
    @Inject
    public AppManager appManager;

    @Inject
    public SurveyFillAndResultPresenter(@NotNull SurveyFillAndResultContract.Model model, @NotNull SurveyFillAndResultContract.View rootView) {
        super(model, rootView);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }

    @NotNull
    public final AppManager getAppManager() {
        AppManager appManager = this.appManager;
        if (appManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppManager");
        }
        return appManager;
    }

    @NotNull
    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        }
        return application;
    }

    @NotNull
    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler errorHandler = this.errorHandler;
        if (errorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        return errorHandler;
    }

    @NotNull
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageLoader");
        }
        return imageLoader;
    }

    public final void placeTop(boolean top, @NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        SurveyFillAndResultContract.Model model = mModel;
        CircleContentPlaceTopReq placeTopReq = new CircleContentPlaceTopReq();
        placeTopReq.setTop(top);
        placeTopReq.setLinkId(id);
        Observable<BaseResp<String>> subscribeOn = model.setCircleTop(placeTopReq).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                if (resp.isSuccess()) {
                    SurveyFillAndResultPresenter.this.mRootView.refreshCircleDetail();
                    EventBusManager.getInstance().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void submitAnswer(@NotNull final SurveyAnswerReq surveyAnswerReq) {
        Intrinsics.checkNotNullParameter(surveyAnswerReq, "params");
        SurveyFillAndResultContract.Model model = mModel;
        Observable<BaseResp<String>> subscribeOn = model.submitAnswer(surveyAnswerReq).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                SurveyFillAndResultPresenter.this.mRootView.hideLoading();
                if (resp.isSuccess()) {
                    SurveyFillAndResultPresenter presenter = SurveyFillAndResultPresenter.this;
                    String id = surveyAnswerReq.getId();
                    if (id == null) {
                        id = "";
                    }
                    presenter.loadSurvey(id, false);
                    EventBusManager.getInstance().post("BC_SURVEY_FILL_SUCCESS");
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void block(@NotNull final String id, @NotNull final String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        SurveyFillAndResultContract.Model model = mModel;
        Observable<BaseResp<String>> subscribeOn = model.block(new BlockReq(id, type)).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                if (resp.isSuccess()) {
                    SurveyFillAndResultPresenter.this.mRootView.onBlocked(type);
                    String blockType = type;
                    int hashCode = blockType.hashCode();
                    if (hashCode != 48) {
                        if (hashCode == 49 && blockType.equals("1")) {
                            int textRes = R.string.base_reminder_blockcontent;
                            ArmsUtils.showToast(SpVoteApplication.Companion.getContext(), textRes);
                        }
                    } else if (blockType.equals("0")) {
                        int textRes = R.string.base_reminder_blockuser;
                        ArmsUtils.showToast(SpVoteApplication.Companion.getContext(), textRes);
                    }
                    EventBusManager.getInstance().post("BC_BLOCK");
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void unblock(@NotNull final String id, @NotNull final String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        SurveyFillAndResultContract.Model model = mModel;
        Observable<BaseResp<String>> subscribeOn = model.unblock(new BlockReq(id, type)).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                if (resp.isSuccess()) {
                    SurveyFillAndResultPresenter.this.mRootView.onUnblocked(type);
                    String blockType = type;
                    int hashCode = blockType.hashCode();
                    if (hashCode != 48) {
                        if (hashCode == 49 && blockType.equals("1")) {
                            int textRes = R.string.base_reminder_unblockcontent;
                            ArmsUtils.showToast(SpVoteApplication.Companion.getContext(), textRes);
                        }
                    } else if (blockType.equals("0")) {
                        int textRes = R.string.base_reminder_unblockuser;
                        ArmsUtils.showToast(SpVoteApplication.Companion.getContext(), textRes);
                    }
                    EventBusManager.getInstance().post("BC_BLOCK");
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void deleteDraft(@NotNull String draftId) {
        Intrinsics.checkNotNullParameter(draftId, "draftId");
        SurveyFillAndResultContract.Model model = mModel;
        Observable<BaseResp<String>> subscribeOn = model.deleteDraft(draftId).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                if (resp.isSuccess()) {
                    ArmsUtils.showToast(SurveyFillAndResultPresenter.this.getApplication(), R.string.base_reminder_del_success);
                    EventBusManager.getInstance().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                    SurveyFillAndResultPresenter.this.mRootView.onFinish();
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void follow(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        SurveyFillAndResultContract.Model model = mModel;
        Observable<BaseResp<String>> subscribeOn = model.follow(userId).subscribeOn(Schedulers.io());
        Observable<BaseResp<String>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<String>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<String> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                if (resp.isSuccess()) {
                    SurveyFillAndResultPresenter.this.mRootView.onFollowed();
                    EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                    EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_USER");
                    return;
                }
                ArmsUtils.makeText(SurveyFillAndResultPresenter.this.getApplication(), resp.getMsg());
            }
        });
    }

    public final void loadSurvey(@NotNull String surveyId, final boolean isFirstLoad) {
        Intrinsics.checkNotNullParameter(surveyId, "surveyId");
        SurveyFillAndResultContract.View rootView = mRootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "mRootView");
        ViewStateHelper.showLoading(rootView, isFirstLoad);
        SurveyFillAndResultContract.Model model = mModel;
        InformationDetailReq informationDetailReq = new InformationDetailReq();
        informationDetailReq.setId(surveyId);
        informationDetailReq.setType(Constant.Dict.InformationType.Survey.code);
        Observable<BaseResp<InformationDetailResp>> subscribeOn = model.loadSurvey(informationDetailReq).subscribeOn(Schedulers.io());
        Observable<BaseResp<InformationDetailResp>> thisObservable = subscribeOn.observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<InformationDetailResp>> bindToLifecycle = thisObservable.compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        RxErrorHandler rxErrorHandler = this.errorHandler;
        if (rxErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mErrorHandler");
        }
        bindToLifecycle.subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(rxErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<InformationDetailResp> resp) {
                Intrinsics.checkNotNullParameter(resp, "t");
                SurveyFillAndResultContract.View loadingView = SurveyFillAndResultPresenter.this.mRootView;
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                if (resp.isSuccess()) {
                    SurveyFillAndResultContract.View view = SurveyFillAndResultPresenter.this.mRootView;
                    Intrinsics.checkNotNullExpressionValue(view, "mRootView");
                    ViewStateHelper.showContent(view, isFirstLoad);
                    InformationDetailResp result = resp.getResult();
                    if (result != null) {
                        SurveyFillAndResultPresenter.this.mRootView.showSurveyDetail(result);
                        return;
                    }
                    return;
                }
                SurveyFillAndResultContract.View view2 = SurveyFillAndResultPresenter.this.mRootView;
                Intrinsics.checkNotNullExpressionValue(view2, "mRootView");
                ViewStateHelper.showFailure(view2, isFirstLoad, SurveyFillAndResultPresenter.this.getApplication(), resp);
            }

            @Override
            public void onError(@NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                SurveyFillAndResultContract.View loadingView = SurveyFillAndResultPresenter.this.mRootView;
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                SurveyFillAndResultContract.View view = SurveyFillAndResultPresenter.this.mRootView;
                Intrinsics.checkNotNullExpressionValue(view, "mRootView");
                ViewStateHelper.showError(view, isFirstLoad, SurveyFillAndResultPresenter.this.getApplication(), t);
                super.onError(t);
            }
        });
    }

    public final void setAppManager(@NotNull AppManager appManager) {
        Intrinsics.checkNotNullParameter(appManager, "<set-?>");
        this.appManager = appManager;
    }

    public final void setApplication(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        this.application = application;
    }

    public final void setErrorHandler(@NotNull RxErrorHandler rxErrorHandler) {
        Intrinsics.checkNotNullParameter(rxErrorHandler, "<set-?>");
        this.errorHandler = rxErrorHandler;
    }

    public final void setImageLoader(@NotNull ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }
}
