/*
 * Drives a video detail screen by turning user actions into model requests and routing each
 * response to the view, to toasts and to the app-wide event bus. Each public action builds or
 * passes a request to mModel, runs it on the IO scheduler, handles the result on the Android main
 * thread and subscribes with an ErrorHandleSubscriber built on the injected RxErrorHandler. A
 * successful BaseResp usually leads to a view callback and a string-keyed event post, while an
 * unsuccessful one shows its message as a toast. The constructor supplies model and view, and the
 * injected fields must be set before any response callback calls getApplication().
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.VideoDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.integration.EventBusManager;

import utils.RxUtils;

import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import viewstate.ViewStateHelper;


@ActivityScope
public final class VideoDetailPresenter extends BasePresenter<VideoDetailContract.Model, VideoDetailContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber, so stream errors reach this handler rather than
     * onNext.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Context for failure toasts and for ViewStateHelper, read inside callbacks through
     * getApplication(); the typed block toasts use SpVoteApplication's instance instead.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The base class keeps these as mModel and mRootView, which every request method below reads.
     */
    @Inject
    public VideoDetailPresenter(VideoDetailContract.Model model, VideoDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public final AppManager getAppManager() {
        return mAppManager;
    }

    public final Application getApplication() {
        return mApplication;
    }

    public final RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public final ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Marks or unmarks content as top by sending a CircleContentPlaceTopReq carrying the flag and
     * the link id.
     */
    public final void setContentTop(boolean top, String id) {
        CircleContentPlaceTopReq req = new CircleContentPlaceTopReq();
        req.setTop(top);
        req.setLinkId(id);
        // Because of observeOn, onNext runs on the main thread, where the view and toasts can be
        // touched.
        mModel.placeTop(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        // The view callback runs before the key is passed to EventBusManager.getInstance().post.
                        if (t.isSuccess()) {
                            mRootView.onContentUpdated();
                            EventBusManager.getInstance().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                        } else
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }

                });
    }

    /**
     * Adds a user or content to the block list, depending on type, and tells the view which type
     * succeeded.
     */
    public final void block(String id, String type) {
        mModel.ignoreUser(new BlockReq(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            mRootView.onAddBlackListSuccess(type);
                            String blockType = type;

                            // "0" targets a user, "1" targets content
                            switch (blockType.hashCode()) {
                                // For a one-character string, hashCode is its character code, so
                                // "0" gives 48 and "1" gives 49; the equals check confirms the
                                // match. Any other type shows no toast but still reaches the
                                // BC_BLOCK post.
                                case 48:
                                    if (blockType.equals("0")) {
                                        ToastUtils2.showRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_blockuser);
                                    }
                                    break;
                                case 49:
                                    if (blockType.equals("1")) {
                                        ToastUtils2.showRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_blockcontent);
                                    }
                            }
                            // Posted on every successful block, whatever the type, so listeners
                            // can refresh.
                            EventBusManager.getInstance().post("BC_BLOCK");

                        } else
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }

                });
    }

    /**
     * Mirror of block: same request shape, a different model call, and the unblock reminder
     * strings.
     */
    public final void unblock(String id, String type) {
        mModel.cancelIgnoreUser(new BlockReq(id, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            mRootView.onRemoveBlackListSuccess(type);
                            String blockType = type;

                            // "0" targets a user, "1" targets content
                            switch (blockType.hashCode()) {
                                // Same hash dispatch as in block: 48 is "0" (user), 49 is "1"
                                // (content).
                                case 48:
                                    if (blockType.equals("0")) {
                                        ToastUtils2.showRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_unblockuser);
                                    }
                                    break;
                                case 49:
                                    if (blockType.equals("1")) {
                                        ToastUtils2.showRes(SpVoteApplication.Companion.getInstance(), R.string.base_reminder_unblockcontent);
                                    }
                            }
                            // Block and unblock post the same key, so listeners cannot tell the
                            // direction from the event alone.
                            EventBusManager.getInstance().post("BC_BLOCK");
                        } else
                            ToastUtils2.show(getApplication(), t.getMsg());

                    }

                });
    }

    /**
     * Success is silent: no view callback and no event; only a failed response shows its message.
     */
    public final void unfollow(String userId) {
        mModel.unfocusUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (!t.isSuccess())
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }
                });
    }

    /**
     * Unlike setContentTop, this shows the deletion toast and posts CIRCLE_DETAIL_OPERATION_UPDATE
     * before calling the view.
     */
    public final void deleteDraft(String draftId) {
        mModel.deleteDraft(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            ToastUtils2.showRes(getApplication(), R.string.base_reminder_del_success);
                            EventBusManager.getInstance().post("CIRCLE_DETAIL_OPERATION_UPDATE");
                            mRootView.onContentUpdated();
                        } else
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }

                });
    }

    /**
     * On success, the view is told first, and then two follow-related keys are posted one after
     * the other.
     */
    public final void follow(String userId) {
        mModel.focusUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            mRootView.onFollowSuccess();
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_USER");
                        } else
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }

                });
    }

    /**
     * Sends the id through mModel.markNoticeRead; success does nothing further, and failure shows
     * the server message.
     */
    public final void toggleFavorite(String id) {
        mModel.markNoticeRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (!t.isSuccess())
                            ToastUtils2.show(getApplication(), t.getMsg());
                    }

                });

    }

    /**
     * isFirstLoad is passed to every ViewStateHelper call, so first-load and later loads can show
     * different state.
     */
    public final void loadVideoDetail(String videoId, boolean isFirstLoad) {
        // Load-start state is set before the request is built, so it is shown even if the request
        // fails at once.
        ViewStateHelper.onLoadStart(mRootView, isFirstLoad);
        mModel.getInformationDetail(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationDetailResp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResp<InformationDetailResp> t) {
                        // Loading is hidden on every response, successful or not, before any other
                        // handling.
                        mRootView.hideLoading();
                        if (t.isSuccess()) {
                            ViewStateHelper.onLoadSuccess(mRootView, isFirstLoad);
                            InformationDetailResp video = t.getResult();
                            // A successful response with a null result still gets the success
                            // state but delivers no detail to the view.
                            if (video != null)
                                mRootView.onDetailLoaded(video);
                        } else
                            ViewStateHelper.onLoadFailure(mRootView, isFirstLoad, getApplication(), t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // hideLoading and onLoadError run before super.onError, so the view state
                        // is settled before the RxErrorHandler sees the throwable.
                        mRootView.hideLoading();
                        ViewStateHelper.onLoadError(mRootView, isFirstLoad, getApplication(), t);
                        super.onError(t);
                    }
                });
    }

    /**
     * These setters replace the injected collaborators; callbacks read mApplication through
     * getApplication() when they run, so a replacement affects later responses.
     */
    public final void setAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public final void setApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }
}
