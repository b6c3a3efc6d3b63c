/*
 * Loads a paged list of rank brief items for one of four entry kinds (release, collection, black
 * list, browse) and runs per-item record and block actions. loadBriefList reuses one request
 * object across calls, so its page number persists between them: a refresh resets it to 1, and
 * each full page received moves it on by one and turns load-more on. Every network call runs on
 * the io scheduler, delivers on the main thread and is bound to the view's lifecycle. Unsuccessful
 * responses show their message as a toast, and thrown errors go to the injected RxErrorHandler, so
 * the injected fields must be set before any load or action method runs.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.RankBriefListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;


import utils.RxUtils;

import utils.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;



@FragmentScope
public final class RankBriefListPresenter extends BasePresenter<RankBriefListContract.Model, RankBriefListContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Shared paging state for every loadBriefList call; the page counter survives between calls,
     * so a load-more continues from the page after the last full one.
     */
    private final BlackListReq pagerParams = new BlackListReq();

    /**
     * Fills the request with the fixed list type, the rank type and the user id, then picks the
     * model call matching entry. The items are handed to the view along with isRefresh, so the
     * view can replace or append them. Example: a refresh sets page 1, and a response with at
     * least DEF_PAGE_SIZE items makes it page 2 for the next load-more.
     */
    public final void loadBriefList(
            boolean isRefresh,
            InformationBriefEntry.Entry entry,
            String userId) {
        pagerParams.setListType("1");
        pagerParams.setType(Constant.Dict.InformationType.Rank.code);
        pagerParams.setUserId(userId);
        // Page 1 is set and load-more is turned off before the request goes out, so the view does
        // not ask for a further page while the first page is being fetched.
        if (isRefresh) {
            pagerParams.setPage(1);
            mRootView.setLoadMoreEnabled(false);
        }
        RankBriefListContract.Model model = mModel;
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable;
        switch (entry) {
            case Release:
                observable = model.getReleaseList(pagerParams);
                break;
            case Collection:
                observable = model.getCollectionList(pagerParams);
                break;
            case BlackList:
                observable = model.getBlackList(pagerParams);
                break;
            case Browse:
                observable = model.getBrowseList(pagerParams);
                break;
            default:
                // An entry value not covered by the four cases throws here rather than leaving
                // observable unassigned.
                throw new NoWhenBranchMatchedException();
        }
        // Work runs on io and results arrive on the main thread because the callbacks touch the
        // view; the compose step ties the subscription to the view's lifecycle.
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> briefObservable =
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView));
        ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>> callback =
                new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<InformationBriefItemResp>> resp) {
                        // finishLoading runs before the success check, so the loading indicator is
                        // cleared whether or not the server reports success.
                        mRootView.finishLoading();
                        if (resp.isSuccess()) {
                            // a full page means more data may follow, so move on to the next page
                            if (null != resp.getResult() && null != resp.getResult().getData()) {
                                // Reached only when both result and data are non-null; otherwise
                                // the page and load-more state stay as they were. Example:
                                // DEF_PAGE_SIZE items on page 3 move the page to 4 and keep
                                // load-more on, while fewer items leave it at 3 and turn load-more
                                // off.
                                if (resp.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    pagerParams.setPage(pagerParams.getPage() + 1);
                                    mRootView.setLoadMoreEnabled(true);
                                } else
                                    mRootView.setLoadMoreEnabled(false);
                            }
                            // A null result or null data becomes an empty list, so the view always
                            // gets a non-null list.
                            List<InformationBriefItemResp> list = resp.getResult() == null || resp.getResult().getData() == null ? new ArrayList<>() : resp.getResult().getData();
                            mRootView.showBriefList(isRefresh, list);
                        } else {
                            // On an unsuccessful response the list, page and load-more state are
                            // left alone, and only the server message is shown.
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // A thrown error never reaches onNext, so loading is cleared here before
                        // the error handler reports it.
                        mRootView.finishLoading();
                        super.onError(t);
                    }
                };
        briefObservable.subscribe(callback);
    }

    /**
     * Sends the id to the model; success changes nothing locally and the view is not refreshed,
     * and only a failure message is surfaced.
     */
    public final void removeRecord(String id) {
        mModel.removeRecord(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (!resp.isSuccess()) {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as removeRecord, calling the model's restore request instead; success has no local
     * effect.
     */
    public final void restoreRecord(String id) {
        mModel.restoreRecord(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (!resp.isSuccess()) {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Blocks the item's id with the fixed type "1". On success the item's flag is set in place and
     * the view redraws position, so position must still refer to item when the response arrives.
     */
    public final void addToBlackList(int position, InformationBriefItemResp item) {
        mModel.addBlackList(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            item.setBlackList(true);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Reverse of addToBlackList: it clears the flag on the same item and redraws the same position
     * only after the server reports success.
     */
    public final void removeFromBlackList(int position, InformationBriefItemResp item) {
        mModel.removeBlackList(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            item.setBlackList(false);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Dagger passes the model and view through the constructor; the four public fields are
     * injected after construction, so they are still null inside this constructor.
     */
    @Inject
    public RankBriefListPresenter(
            RankBriefListContract.Model model,
            RankBriefListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Accessors for the injected fields. Replacing errorHandler affects only later subscriptions,
     * because each subscriber captures the handler when it is created.
     */
    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final AppManager getAppManager() {
        return this.appManager;
    }

    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }
}
