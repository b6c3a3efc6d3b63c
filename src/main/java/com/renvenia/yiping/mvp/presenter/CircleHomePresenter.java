/*
 * Presenter for the circle home screen that fetches two lists through the contract model and
 * pushes them to the view. On each lifecycle start it requests the user's circle list and hands a
 * successful result to the view. Separately, loadFoundCircles pages through found circles into the
 * injected adapter, either replacing its data on refresh or appending to it. The injected
 * FoundCircleReq is reused across calls and carries the page number between them. Both requests
 * subscribe on the io scheduler, deliver on the main thread, and route errors through the injected
 * RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import adapter.UserCircleAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CircleFoundHomeResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import app.contract.CircleHomeContract;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import state.StateView;
import state.ViewStateHelper;

import util.RxUtils;
import util.ToastUtils2;


@FragmentScope
public final class CircleHomePresenter extends
        BasePresenter<CircleHomeContract.Model, CircleHomeContract.View2> {
    /**
     * Adapter that loadFoundCircles fills; a refresh replaces its data, a load-more appends to it,
     * and it receives the view's empty view when no list comes back.
     */
    @Inject
    @NotNull
    public UserCircleAdapter discoveryCircleAdapter;
    /**
     * Single request object shared by every loadFoundCircles call, so its page number persists
     * between calls; a refresh resets it and each full page advances it.
     */
    @Inject
    @NotNull
    public FoundCircleReq mCircleFoundReq;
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
    public final UserCircleAdapter getDiscoveryCircleAdapter() {
        return this.discoveryCircleAdapter;
    }

    public final void setDiscoveryCircleAdapter(@NotNull UserCircleAdapter adapter) {
        this.discoveryCircleAdapter = adapter;
    }

    @NotNull
    public final AppManager getMAppManager() {
        return this.mAppManager;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        this.mAppManager = appManager;
    }

    /**
     * Only delegates to the base class; no subscriptions or state are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @NotNull
    public final Application getMApplication() {
        return this.mApplication;
    }

    public final void setMApplication(@NotNull Application application) {
        this.mApplication = application;
    }

    @NotNull
    public final FoundCircleReq getMCircleFoundReq() {
        return this.mCircleFoundReq;
    }

    public final void setMCircleFoundReq(@NotNull FoundCircleReq req) {
        this.mCircleFoundReq = req;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return this.mErrorHandler;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return this.mImageLoader;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    @Inject
    public CircleHomePresenter(@NotNull CircleHomeContract.Model model, @NotNull CircleHomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Bound to ON_START, so the list is requested again each time the observed lifecycle starts,
     * not just once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void reqUserCircleList() {
        // With no application instance or no signed-in user, nothing is requested and the view is left
        // unchanged.
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        if ((application != null ? application.getToken() : null) == null) {
            return;
        }

        CircleHomeContract.Model model = this.mModel;
        UserCircleListReq req = new UserCircleListReq();
        // Built fresh on each call, so it holds no page state; it asks for at most four entries.
        req.setType(0);
        req.setPageSize(4);
        Observable observable = model.fetchUserCircleList(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<CircleListHome>>(this.mErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<CircleListHome> t) {
                // A success with a null result leaves the view untouched, while a failed response
                // shows its message as a toast instead.
                if (t.isSuccess()) {
                    CircleListHome result = t.getResult();
                    if (result != null) {
                        CircleHomePresenter.this.mRootView.showCircleHome(result);
                    }
                } else {
                    ToastUtils2.showToast(CircleHomePresenter.this.getMApplication(), t.getMsg());
                }

            }

            @Override
            public void onError(@NotNull Throwable t) {
                // Defers to ErrorHandleSubscriber, which passes the error to the injected
                // RxErrorHandler; the view gets no extra state change.
                super.onError(t);
            }
        });
    }

    /**
     * isRefresh picks between reloading from the first page and loading the next one; isFirstLoad
     * is passed to ViewStateHelper for the start, failure and error states; cIds becomes the
     * request's circle filter.
     */
    public final void loadFoundCircles(final boolean isRefresh, @NotNull List<Long> cIds, final boolean isFirstLoad) {
        StateView stateView = (StateView) this.mRootView;
        ViewStateHelper.onLoadStart(stateView, isFirstLoad);
        // The page must be reset before the request is built below, because the shared request
        // object would otherwise still hold the page reached by earlier load-mores.
        if (isRefresh) {
            PageReq pageReq = this.mCircleFoundReq;
            pageReq.resetPage();
            this.mRootView.onRefreshStart();
        }

        CircleHomeContract.Model model = this.mModel;
        FoundCircleReq req = this.mCircleFoundReq;
        // These fields are overwritten on every call, so each page request carries the latest
        // circle ids.
        req.setCircleIds(cIds);
        req.setIsNeed(0);
        req.setType(0);
        // doFinally runs after success or error, so the refresh or load-more indicator chosen by
        // isRefresh is always closed.
        Observable observable = model.fetchFoundCircles(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                if (isRefresh) {
                    CircleHomePresenter.this.mRootView.onRefreshComplete();
                } else {
                    CircleHomePresenter.this.mRootView.onLoadMoreComplete();
                }
            }
        }).compose(RxUtils.bindToLifecycle(this.mRootView));
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<CircleFoundHomeResp>>(this.mErrorHandler) {
            @Override
            public void onNext(@NotNull BaseResp<CircleFoundHomeResp> t) {
                if (t.isSuccess()) {
                    StateView stateView = (StateView) CircleHomePresenter.this.mRootView;
                    ViewStateHelper.onLoadSuccess(stateView, true);
                    CircleFoundHomeResp result = t.getResult();
                    if (result != null) {
                        List<UserCircleResp> circles = result.getFoundCircleListResponse();
                        if (circles != null) {
                            // A refresh swaps in the new list; a load-more adds it after the
                            // existing rows.
                            if (isRefresh) {
                                CircleHomePresenter.this.getDiscoveryCircleAdapter().replaceData(circles);
                            } else {
                                CircleHomePresenter.this.getDiscoveryCircleAdapter().appendData(circles);
                            }

                            CircleHomePresenter.this.mRootView.showUserCircles(circles);
                            // A page shorter than DEF_PAGE_SIZE is taken as the last one;
                            // otherwise the page advances, e.g. page 3 becomes 4, so the next
                            // non-refresh call fetches the following page. An empty but non-null
                            // list ends up here too and stops load-more without setting the empty
                            // view.
                            if (circles.size() < PageReq.DEF_PAGE_SIZE) {
                                CircleHomePresenter.this.mRootView.onLoadMoreEnd();
                            } else {
                                PageReq pageReq = CircleHomePresenter.this.getMCircleFoundReq();
                                pageReq.setPage(pageReq.getPage() + 1);
                            }

                            // Returning skips the empty-view handling below, which is reached only
                            // when the result or its list is null.
                            return;
                        }
                    }

                    // No result list: stop loading more and show the empty view
                    CircleHomeContract.View2 rootView = CircleHomePresenter.this.mRootView;
                    rootView.onLoadMoreEnd();
                    // The empty view is attached to the adapter only if the view supplies one;
                    // with null, the adapter is left as it is.
                    View emptyView = rootView.getEmptyView();
                    if (emptyView != null) {
                        CircleHomePresenter.this.getDiscoveryCircleAdapter().setEmptyView(emptyView);
                    }
                } else {
                    StateView stateView = (StateView) CircleHomePresenter.this.mRootView;
                    // A response that arrived but reports failure goes to onLoadFailed, so it is
                    // handled apart from transport errors.
                    ViewStateHelper.onLoadFailed(stateView, isFirstLoad, CircleHomePresenter.this.getMApplication(), t);
                }

            }

            @Override
            public void onError(@NotNull Throwable t) {
                // The error first goes to the RxErrorHandler through the base class, then the
                // view's state is updated for this load.
                super.onError(t);
                StateView stateView = (StateView) CircleHomePresenter.this.mRootView;
                ViewStateHelper.onLoadError(stateView, isFirstLoad, CircleHomePresenter.this.getMApplication(), t);
            }
        });
    }
}
