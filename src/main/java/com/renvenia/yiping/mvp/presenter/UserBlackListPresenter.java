/*
 * Loads a paged block list for the logged-in user, optionally filtered by name, and sends block or
 * unblock requests. Every call goes through the injected model on the IO scheduler, handles
 * results on the main thread and is bound to the view's lifecycle. One request object lives as
 * long as the presenter, so its page number carries over between loads: a refresh resets it to 1,
 * and each full page returned moves it on by one. Block and unblock results are not shown in the
 * list directly; on success an event-bus message is posted for any subscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import contract.UserBlackListContract;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;

/**
 * One instance per activity scope, which keeps the paging state below tied to a single screen.
 */
@ActivityScope
public final class UserBlackListPresenter
        extends BasePresenter<UserBlackListContract.Model, UserBlackListContract.View> {
    /**
     * These fields are filled by Dagger field injection after the constructor returns, so they are
     * not yet set while it runs; they must stay non-private for Dagger to assign them.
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
     * The same request is reused and mutated for every load rather than rebuilt, so the page
     * number survives between calls.
     */
    private final BlackListReq mBlackListReqParams = new BlackListReq();

    @Inject
    public UserBlackListPresenter(@NotNull UserBlackListContract.Model model, @NotNull UserBlackListContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return this.mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return this.mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return this.mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return this.mImageLoader;
    }

    /**
     * isRefresh restarts at page 1 and is handed on to updateList, and searchUsrName becomes the
     * name filter. A non-refresh call requests whatever page the last full response left behind,
     * and the page only advances when a response arrives.
     */
    public final void loadBlackList(boolean isRefresh, @Nullable String searchUsrName) {
        if (isRefresh) {
            this.mBlackListReqParams.setPage(1);
        }

        // List type, user id and name are rewritten on every call, so passing a null name clears
        // an earlier search.
        this.mBlackListReqParams.setListType("0");
        BlackListReq request = this.mBlackListReqParams;
        // With no application instance the user id is sent as null instead of failing here.
        SpVoteApplication application = SpVoteApplication.getInstance();
        String userId;
        if (application != null) {
            userId = application.getLoginUserId();
        } else {
            userId = null;
        }

        request.setUserId(userId);
        this.mBlackListReqParams.setName(searchUsrName);
        mModel.getBlackList(this.mBlackListReqParams).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp< PageResp< InformationBriefItemResp > > resp) {
                        // Loading is hidden on every response, successful or not, and again in
                        // onError below.
                        UserBlackListPresenter.this.mRootView.hideLoading();
                        if (resp.isSuccess()) {
                            if (resp.getResult() != null && resp.getResult().getData() != null) {
                                // A full page means more entries may follow
                                if (resp.getResult().getData().size() >=
                                        PageReq.DEF_PAGE_SIZE) {
                                    // Worked case: a refresh sets page 1. If a full page comes
                                    // back, the counter becomes 2 and the next non-refresh call
                                    // asks for page 2. A shorter page leaves the counter alone and
                                    // tells the view there is no more data.
                                    BlackListReq request =
                                            UserBlackListPresenter.this.mBlackListReqParams;
                                    request.setPage(1 + request.getPage());
                                } else {
                                    UserBlackListPresenter.this.mRootView.setHasMore(false);
                                }
                            }

                            UserBlackListContract.View view = UserBlackListPresenter.this.mRootView;
                            PageResp<InformationBriefItemResp> result = resp.getResult();
                            List<InformationBriefItemResp> list;

                            // A success with no result or no data still reaches updateList as an
                            // empty list, and the page counter is left unchanged in that case.
                            if (result == null || (list = result.getData()) == null) {
                                list = new ArrayList<>();
                            }
                            view.updateList(isRefresh, list);
                        } else {
                            // A server-reported failure only shows the message as a toast; the
                            // page and hasMore are untouched.
                            ArmsUtils.makeText(UserBlackListPresenter.this.getMApplication(), resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        UserBlackListPresenter.this.mRootView.hideLoading();
                        // super.onError passes the throwable on to the injected RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the block request for the given id without touching the view's list. Success is
     * announced only by posting BC_BLOCK on the event bus.
     */
    public final void blockUser(@NotNull String id) {
        mModel.block(new BlockReq(id, "0")).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseResp<String>> (mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post("BC_BLOCK");
                        } else {
                            ArmsUtils.makeText(UserBlackListPresenter.this.getMApplication(), resp.getMsg());
                        }

                    }
                });
    }

    /**
     * Same flow as blockUser but through the model's unblock call, and it posts the same BC_BLOCK
     * event, so the event alone does not say which action happened.
     */
    public final void unblockUser(@NotNull String id) {
        mModel.unblock(new BlockReq(id, "0")).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber< BaseResp< String > >(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp< String > resp) {
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post("BC_BLOCK");
                        } else {
                            ArmsUtils.makeText(UserBlackListPresenter.this.getMApplication() , resp.getMsg());
                        }
                    }
                });
    }

    /** The screen's name for blocking a user again. */
    public final void addToBlackList(@NotNull String id) {
        blockUser(id);
    }

    /** The screen's name for unblocking a user. */
    public final void removeFromBlackList(@NotNull String id) {
        unblockUser(id);
    }

    /**
     * The setters mirror the getters, so the injected collaborators can be replaced after
     * construction.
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
