/*
 * Drives an answer detail screen by running each model request on the io scheduler, delivering the
 * result on the Android main thread, and binding the stream to the view's lifecycle through
 * RxUtils. Loading the detail brackets the request with ViewStateHelper calls chosen by
 * isFirstLoad. Replies are paged through the injected mReplyReq, which keeps the page number
 * between loadReplies calls, and each page is appended to the injected mReplyAdapter. Deleting a
 * draft or a reply posts "DELETE_ANSWER_SUCCESS" on the event bus. A response marked unsuccessful
 * shows its message as a toast, while thrown errors reach mErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import adapter.CircleReplyAdapter;

import app.contract.InformationDetailContract;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import manager.EventBusManager;

import utils.RxUtils;
import utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NonNull;
import annotations.Nullable;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;


import helper.ViewStateHelper;
import javax.inject.Inject;


/**
 * Presenter of the circle Q&amp;A answer detail screen: loads the answer and its replies,
 * handles likes and deletion.
 */
@ActivityScope
public final class CircleQADetailPresenter extends BasePresenter<InformationDetailContract.InformationDetailModel, InformationDetailContract.InformationDetailView> {

    /**
     * Passed to every ErrorHandleSubscriber, so request errors that no onError override catches
     * are handled here.
     */
    @NonNull
    @Inject
    public RxErrorHandler mErrorHandler;

    /**
     * Context for every toast and for the ViewStateHelper failure and error callbacks.
     */
    @NonNull
    @Inject
    public Application mApplication;

    @NonNull
    @Inject
    public ImageLoader mImageLoader;

    @NonNull
    @Inject
    public AppManager mAppManager;

    /**
     * Holds the reply list shown on screen: loadReplies appends pages to it and removeReply
     * removes rows by adapter position.
     */
    @NonNull
    @Inject
    public CircleReplyAdapter mReplyAdapter;

    /**
     * Shared paging state for replies: its filters are overwritten on each loadReplies call, but
     * its page number carries over and only advances after a full page.
     */
    @NonNull
    @Inject
    public CirclePageReplyReq mReplyReq;


    @Inject
    public CircleQADetailPresenter(@NonNull InformationDetailContract.InformationDetailModel model,
                                   @NonNull InformationDetailContract.InformationDetailView rootView) {
        super(model, rootView);
    }

    /**
     * A success response triggers nothing here; a failure response shows the server's message as a
     * toast.
     */
    public void removeInformation(@NonNull String id) {
        mModel.removeInformation(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {

                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as removeInformation but calls the hide endpoint; only a failure response is
     * visible to the user.
     */
    public void hideInformation(@NonNull String id) {
        mModel.hideInformation(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {

                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * On success, shows the deletion toast, broadcasts "DELETE_ANSWER_SUCCESS" so other screens
     * can react, then asks the view to finish, in that order.
     */
    public void deleteDraft(@NonNull String draftId) {
        mModel.deleteDraft(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            ToastUtils.showTextRes(mApplication, R.string.base_reminder_del_success);
                            EventBusManager.getInstance().post("DELETE_ANSWER_SUCCESS");

                            mRootView.onFinish();
                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * position must be the row's current index in mReplyAdapter, because it is removed by index
     * once the request succeeds.
     */
    public void removeReply(@NonNull String id, final int position) {
        UserCircleInfoReq req = new UserCircleInfoReq();
        // Long.parseLong throws NumberFormatException for a non-numeric id before any request is
        // sent, and that exception is not routed to mErrorHandler.
        req.setId(Long.parseLong(id));
        mModel.getUserCircleInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            // On success the view is told to show its empty state, the row is
                            // dropped from the adapter, and the same deletion event as deleteDraft
                            // is broadcast.
                            mRootView.showEmpty();
                            mReplyAdapter.removeAt(position);

                            EventBusManager.getInstance().post("DELETE_ANSWER_SUCCESS");
                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadInformationDetail(@NonNull String id) {
        loadInformationDetail(id, false);
    }

    /**
     * isFirstLoad is passed to every ViewStateHelper call, so a first load and a refresh can
     * update the view differently before and after the request.
     */
    public void loadInformationDetail(@NonNull String id, final boolean isFirstLoad) {
        ViewStateHelper.beforeLoad(mRootView, isFirstLoad);

        InformationDetailReq req = new InformationDetailReq();
        req.setId(id);
        // Fixes the request to the Answer information type, so this presenter only ever asks for
        // answer details.
        req.setType(Constant.Dict.InformationType.Answer.code);

        mModel.getInformationDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<InformationDetailResp>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<InformationDetailResp> t) {
                        // onBack runs before the success check here and again in onError, so it is
                        // called whether the request succeeds, fails or throws.
                        mRootView.onBack();
                        if (t.isSuccess()) {
                            ViewStateHelper.onLoadSuccess(mRootView, isFirstLoad);
                            InformationDetailResp data = t.getResult();
                            // A successful response with a null result is still reported to
                            // ViewStateHelper as a success, but nothing is passed to
                            // showInformationDetail.
                            if (data != null) {
                                mRootView.showInformationDetail(data);
                            }
                        } else {
                            ViewStateHelper.onLoadFailure(mRootView, isFirstLoad, mApplication, t);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The view state is updated first, and super then hands the throwable to
                        // mErrorHandler.
                        mRootView.onBack();
                        ViewStateHelper.onLoadError(mRootView, isFirstLoad, mApplication, t);
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends linkId, linkType and optType unchanged in a LikeReq; the view is not updated here on
     * success, and only a failure produces a toast.
     */
    public void addLike(@NonNull String linkId, @NonNull String linkType, @NonNull String optType) {
        mModel.addLike(new LikeReq(linkId, linkType, optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {

                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirror of addLike against the cancel endpoint, with the same LikeReq fields and the same
     * failure-only toast.
     */
    public void cancelLike(@NonNull String linkId, @NonNull String linkType, @NonNull String optType) {
        mModel.cancelLike(new LikeReq(linkId, linkType, optType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {

                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * Each call fetches the page stored in mReplyReq with the given filters, which may be null.
     * Because the page is never reset here, a call with different ids continues from the current
     * page number.
     */
    public void loadReplies(@Nullable String circleId, @Nullable String informationId, @Nullable String userId) {
        mReplyReq.setCircleId(circleId);
        mReplyReq.setInformationId(informationId);
        mReplyReq.setUserId(userId);

        mModel.getCirclePageReply(mReplyReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResp<CirclePageReplyResp>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.finishLoadMore();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResp<CirclePageReplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<CirclePageReplyResp> t) {
                        // A failure response shows nothing beyond the stopped load-more indicator,
                        // and a null result changes neither the list nor the page.
                        if (t.isSuccess()) {
                            CirclePageReplyResp data = t.getResult();
                            if (data != null) {
                                // The response total is handed to showUnreadCount on every
                                // successful page.
                                mRootView.showUnreadCount(data.getTotal());

                                List<CirclePageReplyResp.DataBean> beans = data.getData();

                                if (beans != null) {
                                    // The beans are appended before the size check, so the last
                                    // short page is still displayed before paging stops.
                                    mReplyAdapter.addData(beans);

                                    // A short page means there is nothing more to load
                                    if (beans.size() < PageReq.DEF_PAGE_SIZE) {
                                        mRootView.showNoMoreData();
                                        return;
                                    }
                                    // Only a full page advances the page number. For example, if
                                    // page 1 comes back full, the next call requests page 2, while
                                    // a short page leaves the number unchanged and shows
                                    // no-more-data.
                                    mReplyReq.setPage(mReplyReq.getPage() + 1);
                                } else {
                                    // A null bean list is treated as the end of the data, and the
                                    // page number stays unchanged.
                                    mRootView.showNoMoreData();
                                }
                            }
                        }
                    }
                });
    }

    @NonNull
    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public AppManager getAppManager() {
        return mAppManager;
    }

    @NonNull
    public CircleReplyAdapter getReplyAdapter() {
        return mReplyAdapter;
    }

    @NonNull
    public CirclePageReplyReq getReplyReq() {
        return mReplyReq;
    }

    /**
     * The setters replace the injected collaborators; replacing mReplyReq or mReplyAdapter also
     * replaces the reply paging state and the list that later loads write into.
     */
    public void setErrorHandler(@NonNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public void setApplication(@NonNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public void setImageLoader(@NonNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public void setAppManager(@NonNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public void setReplyAdapter(@NonNull CircleReplyAdapter mReplyAdapter) {
        this.mReplyAdapter = mReplyAdapter;
    }

    /**
     * A new request object starts with its own page number and filters, so the next loadReplies
     * call pages from the new object's page.
     */
    public void setReplyReq(@NonNull CirclePageReplyReq mReplyReq) {
        this.mReplyReq = mReplyReq;
    }
}
