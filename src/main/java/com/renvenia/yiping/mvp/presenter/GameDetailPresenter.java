/*
 * Sends one user action or detail request at a time to the model and reflects the reply on the
 * view. Every request method subscribes on the IO scheduler, observes on the Android main thread
 * and is bound to the view's lifecycle through RxUtils. On success, most methods update the view
 * and post string events on EventBus2 so other screens can refresh. A reply that is not successful
 * usually toasts the server message, while thrown errors go through the injected RxErrorHandler.
 * mModel and mRootView come from BasePresenter, and the injected fields must be set before any
 * request method is called.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import manager.EventBus2;

import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NonNull;

import app.contract.GameDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;

import state.StateView;
import state.ViewStateHelper;



@ActivityScope
public final class GameDetailPresenter extends BasePresenter<GameDetailContract.Model, GameDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so a request sent before injection would build
     * its subscriber with null.
     */
    @Inject
    @NonNull
    public RxErrorHandler mErrorHandler;
    @NonNull
    public final RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public final void setErrorHandler(@NonNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    @Inject
    @NonNull
    public AppManager mAppManager;
    @NonNull
    public final AppManager getAppManager() {
        return mAppManager;
    }

    public final void setAppManager(@NonNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    /**
     * Application context used for every toast of a server message, so toasts do not depend on the
     * view still being alive.
     */
    @Inject
    @NonNull
    public Application mApplication;
    @NonNull
    public final Application getApplication() {
        return mApplication;
    }

    public final void setApplication(@NonNull Application mApplication) {
        this.mApplication = mApplication;
    }

    @Inject
    @NonNull
    public ImageLoader mImageLoader;
    @NonNull
    public final ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public final void setImageLoader(@NonNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }


    @Inject
    public GameDetailPresenter(@NonNull GameDetailContract.Model model, @NonNull GameDetailContract.View rootView){
        super(model, rootView);
    }

    /**
     * Pins or unpins the content identified by id, and on success asks the view to reload its
     * detail so the new pin state shows.
     */
    public final void updateCirclePlaceTop(boolean top, @NonNull String id) {
        CircleContentPlaceTopReq req = new CircleContentPlaceTopReq();
        req.setTop(top);
        req.setLinkId(id);
        // observeOn puts onNext on the main thread, which the view calls and toasts inside it
        // need.
        mModel.updateCirclePlaceTop(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    mRootView.onRefreshDetail();
                    // Lets other screens that listen for this string refresh their copy of the
                    // content.
                    EventBus2.getDefault().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    /**
     * 屏蔽内容
     */
    public final void blockTarget(@NonNull final String id, @NonNull final String type) {
        mModel.block(new BlockReq(id, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    mRootView.onBlackListAdded(type);
                    String blockType = type;
                    // Switching on the hash of a one-character string switches on its char code:
                    // "0" hashes to 48 and "1" to 49. The equals check inside each case guards
                    // against another string with the same hash, and any other type shows no
                    // toast.
                    switch(blockType.hashCode()) {
                        case 48:
                            if (blockType.equals("0")) {
                                ToastUtils2.showToastRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_blockuser);
                            }
                            break;
                        case 49:
                            if (blockType.equals("1")) {
                                ToastUtils2.showToastRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_blockcontent);
                            }
                    }

                    // Posted for every successful block, whatever the type, after the view
                    // callback and the toast.
                    EventBus2.getDefault().post("BC_BLOCK");
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    /**
     * 取消屏蔽目标
     */
    public final void unblockTarget(@NonNull final String id, @NonNull final String type) {
        // Mirrors blockTarget with the unblock request and the matching view callback and reminder
        // strings.
        mModel.unblock(new BlockReq(id, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    mRootView.onBlackListRemoved(type);
                    String blockType = type;
                    // Same hash dispatch as in blockTarget: 48 is "0" for a user, 49 is "1" for
                    // content.
                    switch(blockType.hashCode()) {
                        case 48:
                            if (blockType.equals("0")) {
                                ToastUtils2.showToastRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_unblockuser);
                            }
                            break;
                        case 49:
                            if (blockType.equals("1")) {
                                ToastUtils2.showToastRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_unblockcontent);
                            }
                    }

                    // Uses the same event as blocking, so listeners refresh in either direction.
                    EventBus2.getDefault().post("BC_BLOCK");
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    /**
     * Success changes nothing on this view, and only a failed reply gives feedback.
     */
    public final void removeBlockedUser(@NonNull String userId) {
        mModel.removeBlockedUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    /**
     * 删除草稿
     */
    public final void deleteDraft(@NonNull String draftId) {
        mModel.deleteDraft(draftId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    // Uses the application context so the toast stays valid after killMyself closes
                    // the view.
                    ToastUtils2.showToastRes(mApplication, R.string.base_reminder_del_success);
                    // Posted before killMyself so listeners can refresh while this view closes.
                    EventBus2.getDefault().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                    mRootView.killMyself();
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    public final void followUser(@NonNull String userId) {
        // On success, two separate follow events are posted, so listeners of either string are
        // notified.
        mModel.followUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (resp.isSuccess()) {
                    mRootView.onFollowSuccess();
                    EventBus2.getDefault().post("BC_FOLLOWED_UPDATE");
                    EventBus2.getDefault().post("BC_FOLLOWED_UPDATE_BY_USER");
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    // Applies the default isFirstLoad = false when bit 2 of mask is set.
    public static void loadGameDetail$default(GameDetailPresenter presenter, String gameId, boolean isFirstLoad, int mask, Object handler) {
        // Bit 2 of mask means the caller left isFirstLoad out. For example, mask 2 forces false
        // whatever was passed, and mask 0 keeps the passed value. The handler argument is not
        // read.
        if ((mask & 2) != 0) {
            isFirstLoad = false;
        }

        presenter.loadGameDetail(gameId, isFirstLoad);
    }

    /**
     * 加载游戏详情
     */
    public final void loadGameDetail(@NonNull String gameId, final boolean isFirstLoad) {
        // The cast requires the view to implement StateView, or a ClassCastException is thrown
        // before any request is sent. isFirstLoad is forwarded to every ViewStateHelper call made
        // for this request.
        ViewStateHelper.showLoading((StateView)mRootView, isFirstLoad);
        mModel.getGameDetail(gameId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<InformationDetailResp> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<InformationDetailResp> resp) {
                // hideLoading and the end of pull-to-refresh run on every reply, success or not,
                // before the content or failure state is applied.
                mRootView.hideLoading();
                mRootView.onBack();
                // A successful reply with a null result still switches to the content state but
                // leaves the shown detail unchanged.
                if (resp.isSuccess()) {
                    ViewStateHelper.showContent(mRootView, isFirstLoad);
                    InformationDetailResp result = resp.getResult();
                    if (result != null) {
                        mRootView.showDetail(result);
                    }
                } else {
                    // The helper gets the whole reply and the application context to present a
                    // non-successful answer.
                    ViewStateHelper.showFailure(mRootView, isFirstLoad, mApplication, resp);
                }

            }

            // Runs the same cleanup as onNext before the error state, then calls super so the
            // shared error handler still sees the throwable.
            public void onError(@NonNull Throwable t) {
                mRootView.hideLoading();
                mRootView.onBack();
                ViewStateHelper.showError(mRootView, isFirstLoad, mApplication, t);
                super.onError(t);
            }
        });
    }

    /**
     * 删除资讯
     */
    public final void deleteInformation(@NonNull String id) {
        // Like removeBlockedUser, success is silent here, and only a failed reply produces a
        // toast.
        mModel.deleteInformation(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber< BaseResp<String> >(mErrorHandler) {
            public void onNext(@NonNull BaseResp<String> resp) {
                if (!resp.isSuccess()) {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }
        });
    }

    /**
     * 提交投票项目
     */
    public final void submitVote(@NonNull String voteId, @NonNull String optionId, @NonNull final VoteDetailActivity.Type type) {
        // Both onNext and onError hide this indicator, so it is cleared whether the request
        // answers or fails.
        mRootView.showLoading();
        // The returned list of option results is not read here; success only tells the view the
        // vote went through.
        this.mModel.submitVote(new VoteReq(voteId, optionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>>(getErrorHandler()) {
            public void onNext(@NonNull BaseResp<List<InformationDetailResp.VoteOptionResultResp>> resp) {
                mRootView.hideLoading();
                if (resp.isSuccess()) {
                    mRootView.onOperationComplete();
                } else {
                    ToastUtils2.showToast(mApplication, resp.getMsg());
                }

            }

            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.hideLoading();
                super.onError(t);
            }
        });
    }

    public final void loadVoteDetail(@NonNull String voteId) {
        InformationDetailReq req = new InformationDetailReq();
        req.setId(voteId);
        // The type is always the vote code, whatever kind of item voteId belongs to.
        req.setType(Constant.Dict.InformationType.Vote.code);
        this.mModel.getVoteDetail(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(getErrorHandler()) {
            // A reply that is not successful only hides loading, with no toast or failure state,
            // and a null result is ignored.
            public void onNext(@NonNull BaseResp<InformationDetailResp> resp) {
                mRootView.hideLoading();
                if (resp.isSuccess()) {
                    InformationDetailResp result = resp.getResult();
                    if (result != null) {
                        mRootView.onDetailLoaded(result);
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.hideLoading();
                super.onError(t);
            }
        });
    }
}
