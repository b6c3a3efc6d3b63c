/*
 * Loads a circle's feed of dynamics page by page and fills the injected adapter, sending like and
 * unlike requests and removing a row after a successful circle-info call. Each request runs on the
 * io scheduler, delivers on the Android main thread and is bound to the view's lifecycle.
 * Transport errors go to the injected RxErrorHandler. The injected CircleDynamicListReq is shared
 * state: it carries the circle id and the page cursor. A refresh resets that cursor, and each full
 * page moves it forward.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.CircleDetail;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;


import adapter.CircleDynamicAdapter;

import util.RxUtils;

import util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotation.NonNull;

import app.contract.CircleDetailContract2;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;


import state.ViewStateHelper;


/**
 * Fragment-scoped: one instance per fragment component. Dagger fills the injected fields after the
 * constructor returns, so the constructor cannot use them.
 */
@FragmentScope
public final class CircleDynamicsPresenter extends BasePresenter<CircleDetailContract2.CircleDynamicModel2, CircleDetailContract2.CircleDetailView> {
    @Inject
    public CircleDynamicsPresenter(@NonNull CircleDetailContract2.CircleDynamicModel2 model, @NonNull CircleDetailContract2.CircleDetailView rootView) {
        super(model, rootView);
    }
    @Inject
    @NonNull
    public RxErrorHandler errorHandler;
    @Inject
    @NonNull
    public Application application;
    @Inject
    @NonNull
    public ImageLoader imageLoader;
    @Inject
    @NonNull
    public AppManager appManager;
    /**
     * Paging cursor and circle id for feed requests. loadCircleDynamics resets and advances its
     * page, so the next load depends on what the last one did.
     */
    @Inject
    @NonNull
    public CircleDynamicListReq circleDynamicContentReq;
    /**
     * List shown by the view. The position passed to loadCircleInfo indexes into this adapter's
     * data, which can begin with the circle header item.
     */
    @Inject
    @NonNull
    public CircleDynamicAdapter adapter;

    /**
     * Sends a UserCircleInfoReq for id. On success it removes the adapter row at position. The
     * position is read only when the response arrives, so it must still point at the intended row
     * then.
     */
    public final void loadCircleInfo(long id, int position) {

        UserCircleInfoReq req = new UserCircleInfoReq();
        req.setId(id);
        // ErrorHandleSubscriber hands transport errors to errorHandler, so only the server's
        // success flag is checked here.
        mModel.getUserCircleInfo(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            CircleDynamicsPresenter.this.getAdapter().removeAt(position);
                        } else {
                            // An unsuccessful response leaves the list unchanged and shows the
                            // server's message as a toast.
                            ToastUtils2.show(CircleDynamicsPresenter.this.getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * The getters return the current field values. The inner subscribers go through them, so a
     * setter call made before a response arrives changes what the response uses.
     */
    @NonNull
    public final CircleDynamicAdapter getAdapter() {
        CircleDynamicAdapter mAdapter = this.adapter;
        return mAdapter;
    }

    @NonNull
    public final AppManager getAppManager() {
        AppManager mAppManager = this.appManager;
        return mAppManager;
    }

    @NonNull
    public final Application getApplication() {
        Application mApplication = this.application;
        return mApplication;
    }

    @NonNull
    public final CircleDynamicListReq getCircleDynamicContentReq() {
        CircleDynamicListReq mCircleDynamicContentReq = this.circleDynamicContentReq;
        return mCircleDynamicContentReq;
    }

    @NonNull
    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler mErrorHandler = this.errorHandler;
        return mErrorHandler;
    }

    @NonNull
    public final ImageLoader getImageLoader() {
        ImageLoader mImageLoader = this.imageLoader;
        return mImageLoader;
    }

    /**
     * refresh true restarts from the first page and replaces the list. refresh false appends the
     * next page. isFirstLoad only tells ViewStateHelper which loading, failure or error state to
     * show.
     */
    public final void loadCircleDynamics(final boolean refresh, final boolean isFirstLoad) {
        CircleDetailContract2.CircleDetailView rootView = this.mRootView;
        ViewStateHelper.onLoadStart(rootView, isFirstLoad);
        // Resetting before the request makes this call fetch the first page, whatever earlier
        // loads left in the cursor.
        if (refresh) {
            PageReq pageReq = this.circleDynamicContentReq;
            pageReq.resetPage();
        }
        // doFinally runs after completion, error or disposal. It ends the refresh indicator or the
        // load-more indicator, matching the mode of this call.
        this.mModel.getCircleDynamics(this.circleDynamicContentReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).doFinally(new Action() {
            @Override
            public final void run() {
                if (refresh) {
                    CircleDynamicsPresenter.this.mRootView.finishRefresh();
                } else {
                    CircleDynamicsPresenter.this.mRootView.finishLoadMore();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResp<List<CircleDynamicContentList>>>(this.errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<List<CircleDynamicContentList>> t) {
                if (t.isSuccess()) {
                    CircleDetailContract2.CircleDetailView view = mRootView;
                    ViewStateHelper.onLoadSuccess(view, true);
                    List<CircleDynamicContentList> result = t.getResult();
                    if (result != null) {
                        // The header comes from the circle detail the view already holds. Its
                        // fields are copied into a CircleDetail so it can sit in the adapter as an
                        // item, and the circle id is taken from the request. If the view has no
                        // detail, no header is added.
                        UserCircleDetailResp detailResp = CircleDynamicsPresenter.this.mRootView.getCircleDetail();
                        CircleDetail circle = null;
                        if (detailResp != null) {
                            circle = new CircleDetail();
                            circle.setCircleQuestionCount(detailResp.getCircleQuestionCount());
                            circle.setCircleUserList(detailResp.getCircleUserList());
                            circle.setDescription(detailResp.getDescription());
                            circle.setDynamicCount(detailResp.getDynamicCount());
                            circle.setInfoCount(detailResp.getInfoCount());
                            circle.setNum(detailResp.getNum());
                            circle.setUserID(detailResp.getId());
                            circle.setCircleId(CircleDynamicsPresenter.this.getCircleDynamicContentReq().getCircleId());
                        }

                        if (refresh) {
                            // Existing rows are cleared and the adapter notified before the header
                            // and the new page are added, so refreshed data never mixes with old
                            // rows.
                            CircleDynamicsPresenter.this.getAdapter().getData().clear();
                            CircleDynamicsPresenter.this.getAdapter().notifyDataSetChanged();
                            if (circle != null) {
                                CircleDynamicsPresenter.this.getAdapter().addData(circle);
                            }

                            // The placeholder is added only on refresh. On load-more, an empty
                            // result appends nothing and only triggers showNoMoreData below.
                            if (result.isEmpty()) {
                                // Placeholder item (type 3) added when there are no dynamics
                                CircleDynamicContentList emptyItem = new CircleDynamicContentList();
                                emptyItem.setItemType(3);
                                CircleDynamicsPresenter.this.getAdapter().addData(emptyItem);
                            } else {
                                CircleDynamicsPresenter.this.getAdapter().addData(result);
                            }
                        } else {
                            CircleDynamicsPresenter.this.getAdapter().addData(result);
                        }

                        // A result shorter than DEF_PAGE_SIZE counts as the last page. A full page
                        // advances the cursor by one, for example from page 1 to 2, so the next
                        // non-refresh call fetches the following page. An empty refresh result
                        // also counts as the last page.
                        if (result.size() < PageReq.DEF_PAGE_SIZE) {
                            CircleDynamicsPresenter.this.mRootView.showNoMoreData();
                        } else {
                            PageReq req = CircleDynamicsPresenter.this.getCircleDynamicContentReq();
                            req.setPage(req.getPage() + 1);
                        }
                    } else {
                        // A successful response with a null result is treated as the end of the
                        // data, and the list is left as it was.
                        CircleDynamicsPresenter.this.mRootView.showNoMoreData();
                    }
                } else {
                    CircleDetailContract2.CircleDetailView view = mRootView;
                    // The server answered but reported failure. The response is passed on so the
                    // view can show the right failure state for this load.
                    ViewStateHelper.onLoadFailure(view, isFirstLoad, CircleDynamicsPresenter.this.getApplication(), t);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // super.onError routes the throwable to errorHandler first. Then the view moves to
                // its error state.
                super.onError(t);
                CircleDetailContract2.CircleDetailView view = mRootView;
                ViewStateHelper.onLoadError(view, isFirstLoad, CircleDynamicsPresenter.this.getApplication(), t);
            }
        });
    }

    /**
     * Sends a like request built from the three strings. Only failure is reported, as a toast.
     * This method does not touch the adapter, so any like count or icon change happens elsewhere.
     */
    public final void likeDynamic(@NonNull String linkId, @NonNull String linkType, @NonNull String optType) {
        this.mModel.like(new LikeReq(linkId, linkType, optType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.show(CircleDynamicsPresenter.this.getApplication(), t.getMsg());
                }

            }
        });
    }

    /**
     * No extra cleanup. Subscriptions end through the lifecycle binding, and BasePresenter does
     * its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same flow as likeDynamic, but it calls the model's unlike request with the same LikeReq
     * shape.
     */
    public final void unlikeDynamic(@NonNull String linkId, @NonNull String linkType, @NonNull String optType) {
        this.mModel.unlike(new LikeReq(linkId, linkType, optType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.show(CircleDynamicsPresenter.this.getApplication(), t.getMsg());
                }

            }
        });
    }

    /**
     * Replacing the adapter means later responses, including ones already in flight, write into
     * the new one.
     */
    public final void setAdapter(@NonNull CircleDynamicAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setAppManager(@NonNull AppManager appManager) {
        this.appManager = appManager;
    }

    public final void setApplication(@NonNull Application application) {
        this.application = application;
    }

    /**
     * Replacing the request also replaces the paging cursor and circle id that later feed loads
     * use.
     */
    public final void setCircleDynamicContentReq(@NonNull CircleDynamicListReq circleDynamicContentReq) {
        this.circleDynamicContentReq = circleDynamicContentReq;
    }

    public final void setErrorHandler(@NonNull RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
