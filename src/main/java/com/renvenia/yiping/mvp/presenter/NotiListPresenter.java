/*
 * Drives the notification screen's lists: each req method prepares a request, runs the model call
 * on the IO scheduler, delivers the result on the main thread bound to the view's lifecycle, and
 * passes it to a subscriber that updates the view. The interaction, like, comment and
 * message-group lists each reuse one request object for the presenter's life, so state such as the
 * page survives between loads. A refresh sets that page back to 1 before sending. Read marks and
 * conversation deletes use inline subscribers that update the view on success or show the server
 * message otherwise. The named subscribers get this presenter and reach the view through view().
 */
package com.renvenia.yiping.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import contract.NotiListContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefListReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@FragmentScope
public final class NotiListPresenter extends BasePresenter<NotiListContract.Model, NotiListContract.NotiListView> {

    /**
     * These fields are filled by member injection after the constructor has run, so they cannot be
     * used inside the constructor.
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
     * One request object per paged list, kept across calls so the page set on it carries over. The
     * like and comment lists use the same model call and differ only by the type each sets before
     * sending.
     */
    public final InformationBriefListReq mInteractionPageParams = new InformationBriefListReq();
    public final InformationBriefListReq mLikePageParams = new InformationBriefListReq();
    public final MessageReq mMsgGroupParams = new MessageReq();
    public final InformationBriefListReq mCommentPageParams = new InformationBriefListReq();

    @Inject
    public NotiListPresenter(@NotNull NotiListContract.Model model, @NotNull NotiListContract.NotiListView rootView) {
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
    public final NotiListContract.NotiListView view() {
        return mRootView;
    }

    /**
     * This list is not paged: it takes no refresh flag and asks for the first page.
     */
    public final void reqNoticeList() {
        // A new request is built on every call, so no page state is kept. Whatever a fresh
        // InformationBriefListReq holds by default is what gets sent.
        mModel.getNoticeList(new InformationBriefListReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NoticeSubscriber(this, mErrorHandler));
    }

    public final void reqInteractionList(boolean isRefresh) {
        // On refresh the page is reset to 1 and the view is told to stop its refreshing indicator
        // before the request goes out. Without a refresh, the object's current page is sent
        // unchanged.
        if (isRefresh) {
            mInteractionPageParams.setPage(1);
            mRootView.setInteractionRefreshing(false);
        }
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        // The login user id is read again on every call, so a change of user between loads is
        // picked up. If no application instance exists, the id is sent as null.
        mInteractionPageParams.setUserId(application != null ? application.getLoginUserId() : null);
        mModel.getDynamicList(mInteractionPageParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new InteractionSubscriber(this, isRefresh, mErrorHandler));
    }

    public final void reqLikeList(boolean isRefresh) {
        if (isRefresh) {
            mLikePageParams.setPage(1);
            mRootView.setLikeRefreshing(false);
        }
        // The type is set on every call, not once, so this shared notice request always carries
        // "0" here. The same endpoint gets "1" from reqCommentList.
        mLikePageParams.setType("0");
        SpVoteApplication instance = SpVoteApplication.Companion.getInstance();
        mLikePageParams.setUserId(instance != null ? instance.getLoginUserId() : null);
        mModel.getNoticeList(mLikePageParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LikeSubscriber(this, isRefresh, mErrorHandler));
    }

    public final void reqCommentList(boolean isRefresh) {
        if (isRefresh) {
            mCommentPageParams.setPage(1);
            mRootView.setCommentRefreshing(false);
        }
        // The comment list uses the same getNoticeList call as the like list, with its own request
        // object and type "1".
        mCommentPageParams.setType("1");
        SpVoteApplication instance = SpVoteApplication.Companion.getInstance();
        mCommentPageParams.setUserId(instance != null ? instance.getLoginUserId() : null);
        mModel.getNoticeList(mCommentPageParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommentSubscriber(this, isRefresh, mErrorHandler));
    }

    public final void reqMsgGroupList(boolean isRefresh) {
        if (isRefresh) {
            mMsgGroupParams.setPage(1);
            mRootView.setMsgGroupRefreshing(false);
        }
        // Unlike the other paged lists, no user id or type is set here. The request carries only
        // its own state, such as the page.
        mModel.getMessageGroupList(mMsgGroupParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MsgGroupSubscriber(this, isRefresh, mErrorHandler));
    }

    /** Marks the notice read; the view then shows it so. */
    public final void reqNoticeRead(@NotNull final UserNotiItemResp item) {
        // The caller's item is changed in place. Its read flag becomes "1" only after a successful
        // response, and then the same object is handed to the view so a list holding it can
        // redraw.
        mModel.noticeRead(new BaseIdReq(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            item.setIsRead("1");
                            mRootView.onNoticeRead(item);
                        } else {
                            // On an unsuccessful response the item is left as it was and the
                            // server's message is shown. Errors on the stream itself go to the
                            // injected error handler instead of onNext.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Deletes the caller's conversation with the user. */
    public final void reqDeleteMsgGroup(@NotNull final String userId) {
        // The user id is sent wrapped in a DraftDelReq. On success the view receives the same id,
        // so it can tell which conversation to remove.
        mModel.deleteMessages(new DraftDelReq(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // The view is only told of the delete after the server reports
                            // success. A failed response leaves the conversation in place and
                            // shows the message instead.
                            mRootView.onMsgGroupDeleted(userId);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
