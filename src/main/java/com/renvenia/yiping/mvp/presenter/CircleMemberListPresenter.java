/*
 * Presenter for a circle member screen that sends each request through the injected model on an IO
 * thread, handles the reply on the Android main thread, and binds the stream to the view's
 * lifecycle. Paging state lives in the injected MemberPageReq and list rows in the injected
 * adapter: loadMembers mutates both across calls, resetting on refresh and advancing after a full
 * page. Follow and unfollow only post event-bus strings on success, while membership, manager and
 * delete calls report back through view callbacks. Server-side failures show the response message
 * as a toast, and thrown errors go first to the injected RxErrorHandler via ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.contract.CircleMemberListContract;

import helper.ViewStateHelper;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity scope gives one instance per activity component, so the request and adapter fields
 * below keep their state for that activity's lifetime.
 */
@ActivityScope
public final class CircleMemberListPresenter extends BasePresenter<CircleMemberListContract.CircleMemberListModel2, CircleMemberListContract.CircleMemberListView>  {
   /**
    * Fields are public because Dagger field injection cannot reach private fields; this handler is
    * passed to every ErrorHandleSubscriber created here.
    */
   @Inject
    public RxErrorHandler mErrorHandler;
   @Inject
    public Application mApplication;
   @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Mutable paging request shared by all loadMembers calls: it carries the page number, circle
     * id and keyword between calls.
     */
    @Inject
    public MemberPageReq mMemberReq;
    /**
     * Adapter that loadMembers writes rows into directly, replacing them on refresh and appending
     * on load-more.
     */
    @Inject
    public CircleMemberListAdapter mMemberAdapter;

    /**
     * Constructs an object with the given model and rootView.
     */
    @Inject
    public CircleMemberListPresenter(CircleMemberListContract.CircleMemberListModel2 model,
                                     CircleMemberListContract.CircleMemberListView rootView) {

        super(model, rootView);
    }

    /**
     * 查询是否已加入圈子
     */
    public void  loadIsAddCircle(final long cId, final boolean isFirstLoad) {
        // The same isFirstLoad flag is passed to every ViewStateHelper call in this method, so
        // loading, content, failure and error states are all decided with it.
        ViewStateHelper.showLoading(mRootView, isFirstLoad);
        mModel.isAddCircle(cId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<IsAddCircleResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<IsAddCircleResp> resp) {
                        // A successful response with a null result still shows content but never
                        // calls onIsAddCircle.
                        if (resp.isSuccess()) {
                            ViewStateHelper.showContent(mRootView, isFirstLoad);
                            IsAddCircleResp result = resp.getResult();
                            if (result != null) {
                                mRootView.onIsAddCircle(result.isAdd());
                            }
                        } else {
                            ViewStateHelper.showFailure(mRootView, isFirstLoad, mApplication, resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call lets the RxErrorHandler process the throwable before the
                        // view state is switched to error.
                        super.onError(t);
                        ViewStateHelper.showError(mRootView, isFirstLoad, mApplication, t);
                    }
                });
    }

    public void followUser(String userId) {
        mModel.followUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // Only success triggers side effects; no view callback runs in either
                        // branch, so the view learns of the new follow state only through the
                        // posted events.
                        if (resp.isSuccess()) {
                            // Both events are posted on every success, the same two that
                            // unfollowUser posts, so a listener cannot tell follow from unfollow
                            // by the event alone.
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as followUser, differing only in the model call.
     */
    public void  unfollowUser(String userId) {
        mModel.unfollowUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除资源管理员
     * @param circleId 圈子id
     * @param userId 用户id
     */
    public void deleteMember(final String circleId, final String userId, final int position) {
        // The request is built from both ids; position is not checked here and is handed back
        // unchanged so the view can remove that row.
        mModel.deleteResourceManager(new CircleDeleteResourceManagerReq(circleId, userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onMemberDeleted(position);
                        } else {
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载圈子资源管理信息
     */
    public void loadResourceManager(long circleId) {
        // The numeric id is sent as text, e.g. 42 becomes "42" in BaseIdReq.
        mModel.getResourceManager(new BaseIdReq(String.valueOf(circleId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<CircleResourceManagerResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<CircleResourceManagerResp> resp) {
                        if (resp.isSuccess()) {
                            CircleResourceManagerResp result = resp.getResult();
                            // A null result on success is ignored silently, with no toast and no
                            // callback.
                            if (result != null) {
                                mRootView.onResourceManagerLoaded(result);
                            }
                        } else {
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载圈子成员列表，refresh 为 true 时从第一页重新加载
     */
    public void loadMembers(final boolean refresh, final long circleId, String keyword) {
        if (refresh) {
            // The page is reset before the other fields are set, so a refresh always starts from
            // the first page whatever an earlier load-more reached.
            mMemberReq.resetPage();
        }
        mMemberReq.setCircleId(circleId);
        // A null keyword leaves the previous keyword in the shared request, so an earlier search
        // filter stays in effect.
        if (keyword != null) {
            mMemberReq.setKeyword(keyword);
        }
        mModel.getMemberList(mMemberReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (refresh) {
                    mRootView.finishRefresh();
                } else {
                    mRootView.finishLoadMore();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResp<List<CircleMemberList>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<List<CircleMemberList>> resp) {
                // Called for every delivered response, successful or not, before the result is
                // examined.
                mRootView.onMemberListResponse();
                if (resp.isSuccess()) {
                    List<CircleMemberList> result = resp.getResult();
                    if (result != null) {
                        if (refresh) {
                            mRootView.finishRefresh();
                            // Refresh replaces all rows; the load-more branch appends instead.
                            mMemberAdapter.setNewData(resp.getResult());
                        } else {
                            mRootView.finishLoadMore();
                            mMemberAdapter.addData(result);
                        }
                        // A short page means the end: with page p returning fewer than
                        // DEF_PAGE_SIZE rows, no-more-data is set and the page stays at p; a full
                        // page moves the request to p + 1 for the next load-more. An empty,
                        // non-null list takes this path too and does not install the empty view.
                        if (result.size() < PageReq.DEF_PAGE_SIZE) {
                            mRootView.setNoMoreData();
                        } else {
                            mMemberReq.setPage(mMemberReq.getPage() + 1);
                        }
                    } else {
                        // A null result marks the end and installs the view's empty view if it
                        // supplies one, but leaves existing adapter rows in place.
                        mRootView.setNoMoreData();
                        View view = mRootView.getEmptyView();
                        if (view != null) {
                            mMemberAdapter.setEmptyView(view);
                        }
                    }
                } else {
                    // On server failure the page is not advanced, so the next load-more asks for
                    // the same page again.
                    ArmsUtils.makeText(mApplication, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // After the error handler runs, the indicator matching the request type is
                // stopped; the page stays unchanged, so retrying fetches the same page.
                super.onError(t);
                if (refresh) {
                    mRootView.finishRefresh();
                } else {
                    mRootView.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only delegates to BasePresenter, which owns the teardown of the model and view
        // references.
        super.onDestroy();
    }

    /**
     * Accessors let the injected collaborators be read or replaced after construction; replacing
     * one affects only calls made afterwards.
     */
    public RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public Application getApplication() {
        return mApplication;
    }

    public void setApplication(Application application) {
        this.mApplication = application;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    public void setAppManager(AppManager appManager) {
        this.mAppManager = appManager;
    }

    public MemberPageReq getMemberReq() {
        return mMemberReq;
    }

    /**
     * Swapping the request object also swaps the paging state, so the next loadMembers continues
     * from whatever page the new object holds.
     */
    public void setMemberReq(MemberPageReq memberReq) {
        mMemberReq = memberReq;
    }

    public CircleMemberListAdapter getMemberAdapter() {
        return mMemberAdapter;
    }

    /**
     * Replacing the adapter means later loads write into the new adapter, not the one previously
     * handed out.
     */
    public void setMemberAdapter(CircleMemberListAdapter memberAdapter) {
        mMemberAdapter = memberAdapter;
    }
}
