/*
 * Presenter for a search screen with four tabs, which sends keyword searches through the model and
 * fills the view with wrapped result rows. Each tab owns one long-lived SearchReq that keeps its
 * page number between calls. A refresh resets that page, and a full page of results moves it
 * forward for the next load. Follow and unfollow requests use the same pipeline: IO thread,
 * main-thread results, binding to the view's lifecycle, and broadcasting on success so other
 * screens update. Network failures and unsuccessful responses are sent either to the keyword
 * history (on the first load) or to a toast or shared error hook.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleSearchResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.SearchReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;
import com.renvenia.yiping.mvp.model.entity.view.SearchItemWrap;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;

import manager.EventBus2;

import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.contract.SearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



/**
 * Activity-scoped, so the four per-tab request objects below last as long as the screen and keep
 * their paging state across searches.
 */
@ActivityScope
public final class SearchPresenter extends BasePresenter<SearchContract.SearchModel2, SearchContract.SearchView2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * One request object per tab, created once in the constructor and mutated in place by
     * search(); page, page size and keyword set by one call carry over into the next call for the
     * same tab.
     */
    private final SearchReq mAllParams;
    private final SearchReq mCircleParams;
    private final SearchReq mVoteParams;
    private final SearchReq mUserParams;

    @Inject
    public SearchPresenter(SearchContract.SearchModel2 model, SearchContract.SearchView2 rootView) {
        // Each tab's request gets its own fixed request-type string here; search() never changes
        // these, only page, page size and keyword.
        super(model, rootView);
        SearchReq allReq = new SearchReq();
        allReq.setRequestType("-1");
        mAllParams = allReq;
        SearchReq circleReq = new SearchReq();
        circleReq.setRequestType("99");
        mCircleParams = circleReq;
        SearchReq voteReq = new SearchReq();
        voteReq.setRequestType("20");
        mVoteParams = voteReq;
        SearchReq userReq = new SearchReq();
        userReq.setRequestType("0");
        mUserParams = userReq;
    }

    /**
     * Plain accessors for the injected fields; the anonymous subscribers below reach the
     * Application through getMApplication().
     */
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    public final Application getMApplication() {
        return mApplication;
    }

    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    /**
     * Sends a follow request for the given user id off the main thread and handles the reply on
     * the main thread; the subscription is dropped when the view's lifecycle ends.
     */
    public final void followUser(String userId) {
        mModel.followUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        // On success two event strings are posted, one general and one aimed at
                        // the followed-users list, so screens showing follow state can reload.
                        if (t.isSuccess()) {
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            // An unsuccessful response only shows the server's message; transport
                            // errors never reach onNext and are handled by the
                            // ErrorHandleSubscriber's default onError through mErrorHandler.
                            ToastUtils2.showToast(getMApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as followUser but calls the model's unfollow request; on success it posts the same
     * two broadcast events, so listeners cannot tell follow from unfollow by the event alone.
     */
    public final void unfollowUser(String userId) {
        mModel.unfollowUser(userId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (t.isSuccess()) {
                    EventBus2.getInstance().post("BC_FOLLOWED_UPDATE");
                    EventBus2.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                } else {
                    ToastUtils2.showToast(getMApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * Runs a keyword search for one tab; isRefresh starts paging again from the first page, and
     * isFirstLoad chooses whether a failure returns the view to keyword history or only reports
     * the error.
     */
    public final void search(final boolean isRefresh, final SearchActivity.Tab type, final String keyword,
            final boolean isFirstLoad) {
        final SearchReq searchReq;
        // Chooses the shared request object for the tab, so a non-refresh call continues from
        // whatever page that tab last reached.
        switch (type) {
            case All:
                searchReq = mAllParams;
                break;
            case Circle:
                searchReq = mCircleParams;
                break;
            case Vote:
                searchReq = mVoteParams;
                break;
            case Users:
                searchReq = mUserParams;
                break;
            default:
                // Thrown for any Tab constant not listed above, which keeps searchReq definitely
                // assigned.
                throw new NoWhenBranchMatchedException();
        }
        // A refresh resets to page 1 with 20 rows and disables load-more on the tab until a
        // response shows a full page.
        if (isRefresh) {
            searchReq.setPage(1);
            searchReq.setPageSize(20);
            mRootView.setTabLoadable(type, false);
        }
        // The keyword is overwritten on every call, refresh or not, so a load-more call with a new
        // keyword asks for the stored page of the new term.
        searchReq.setKeyword(keyword);
        mModel.search(searchReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        mRootView.finishLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<SearchResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<SearchResp> baseResp) {
                        if (baseResp.isSuccess()) {
                            // Called on every successful response before any rows are built, even
                            // when rows follow.
                            mRootView.showTabEmpty(type);
                            ArrayList<SearchItemWrap> arrayList = new ArrayList<>();
                            if (type == SearchActivity.Tab.All) {
                                // the "All" tab shows at most two entries of each kind
                                SearchResp result = baseResp.getResult();
                                if (result != null) {
                                    PageResp<CircleSearchResp> circlePage = result.getCirclePage();
                                    if (circlePage != null) {
                                        List<CircleSearchResp> data = circlePage.getData();
                                        if (data != null) {
                                            // Counter that stops each section after two rows; for
                                            // example 5 circles, 1 info item and 3 users give 2 +
                                            // 1 + 2 = 5 rows in circle, vote, user order.
                                            int i = 0;
                                            for (CircleSearchResp circleSearchResp : data) {
                                                if (i >= 2) {
                                                    break;
                                                }
                                                SearchItemWrap.Type itemType = SearchItemWrap.Type.Circle;
                                                // The total passed into each row is the server's
                                                // overall hit count for that kind, turned into a
                                                // string, not the number of rows shown here.
                                                String total = String.valueOf(
                                                        baseResp.getResult().getCirclePage().getTotal());
                                                arrayList.add(new SearchItemWrap(itemType, circleSearchResp, total));
                                                i++;
                                            }
                                        }
                                    }
                                }
                                // Each section reads the result again and checks it for null on
                                // its own, so a missing page of one kind only leaves that section
                                // out.
                                SearchResp result2 = baseResp.getResult();
                                if (result2 != null) {
                                    PageResp<InformationBriefItemResp> infoPage = result2.getInfoPage();
                                    if (infoPage != null) {
                                        List<InformationBriefItemResp> data = infoPage.getData();
                                        if (data != null) {
                                            int i = 0;
                                            for (InformationBriefItemResp informationBriefItemResp : data) {
                                                if (i >= 2) {
                                                    break;
                                                }
                                                SearchItemWrap.Type itemType = SearchItemWrap.Type.Vote;
                                                String total = String.valueOf(
                                                        baseResp.getResult().getInfoPage().getTotal());
                                                // Vote rows use the four-argument constructor with
                                                // null in the second slot and the info item in the
                                                // third; user rows below put the user in the second
                                                // slot and null in the third.
                                                arrayList.add(new SearchItemWrap(itemType, null,
                                                        informationBriefItemResp, total));
                                                i++;
                                            }
                                        }
                                    }
                                }
                                SearchResp result3 = baseResp.getResult();
                                if (result3 != null) {
                                    PageResp<FanItemWrap> userPage = result3.getUserPage();
                                    if (userPage != null) {
                                        List<FanItemWrap> data = userPage.getData();
                                        if (data != null) {
                                            int i = 0;
                                            for (FanItemWrap fanItemWrap : data) {
                                                if (i >= 2) {
                                                    break;
                                                }
                                                SearchItemWrap.Type itemType = SearchItemWrap.Type.Users;
                                                String total = String.valueOf(
                                                        baseResp.getResult().getUserPage().getTotal());
                                                arrayList.add(new SearchItemWrap(itemType, fanItemWrap, null, total));
                                                i++;
                                            }
                                        }
                                    }
                                }
                                // The All tab always replaces its list and never touches its page
                                // number or load-more state, so it shows only this first summary.
                                mRootView.showSearchResults(true, SearchActivity.Tab.All, arrayList);
                            } else {
                                // The single-kind tabs take every row of their page without a cap,
                                // and each row carries the same total.
                                switch (type) {
                                    case Circle: {
                                        SearchResp result = baseResp.getResult();
                                        if (result != null) {
                                            PageResp<CircleSearchResp> circlePage = result.getCirclePage();
                                            if (circlePage != null) {
                                                List<CircleSearchResp> data = circlePage.getData();
                                                if (data != null) {
                                                    for (CircleSearchResp circleSearchResp : data) {
                                                        SearchItemWrap.Type itemType = SearchItemWrap.Type.Circle;
                                                        String total = String.valueOf(
                                                                baseResp.getResult().getCirclePage().getTotal());
                                                        arrayList.add(new SearchItemWrap(itemType, circleSearchResp,
                                                                total));
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    case Vote: {
                                        SearchResp result = baseResp.getResult();
                                        if (result != null) {
                                            PageResp<InformationBriefItemResp> infoPage = result.getInfoPage();
                                            if (infoPage != null) {
                                                List<InformationBriefItemResp> data = infoPage.getData();
                                                if (data != null) {
                                                    for (InformationBriefItemResp informationBriefItemResp : data) {
                                                        SearchItemWrap.Type itemType = SearchItemWrap.Type.Vote;
                                                        String total = String.valueOf(
                                                                baseResp.getResult().getInfoPage().getTotal());
                                                        arrayList.add(new SearchItemWrap(itemType, null,
                                                                informationBriefItemResp, total));
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    case Users: {
                                        SearchResp result = baseResp.getResult();
                                        if (result != null) {
                                            PageResp<FanItemWrap> userPage = result.getUserPage();
                                            if (userPage != null) {
                                                List<FanItemWrap> data = userPage.getData();
                                                if (data != null) {
                                                    for (FanItemWrap fanItemWrap : data) {
                                                        SearchItemWrap.Type itemType = SearchItemWrap.Type.Users;
                                                        String total = String.valueOf(
                                                                baseResp.getResult().getUserPage().getTotal());
                                                        arrayList.add(new SearchItemWrap(itemType, fanItemWrap, null,
                                                                total));
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                // With no result body the tab's load-more state is left as it was;
                                // after a refresh it is still disabled from the reset above.
                                if (baseResp.getResult() != null) {
                                    // a full page means more results may follow
                                    if (arrayList.size() >= PageReq.DEF_PAGE_SIZE) {
                                        // A page at least DEF_PAGE_SIZE long counts as full: page
                                        // 1 becomes 2 and load-more is enabled, while a shorter
                                        // page ends paging for that tab.
                                        searchReq.setPage(searchReq.getPage() + 1);
                                        mRootView.setTabLoadable(type, true);
                                    } else {
                                        mRootView.setTabLoadable(type, false);
                                    }
                                }
                                // isRefresh is passed through so the view can tell a replacement
                                // from rows to append.
                                mRootView.showSearchResults(isRefresh, type, arrayList);
                            }
                        } else if (isFirstLoad) {
                            // An unsuccessful reply on the first load brings the keyword history
                            // back instead of showing the server message.
                            mRootView.showKeywordHistory(isRefresh, type, keyword);
                        } else {
                            // For later loads the server's message is shown and the current list
                            // is left as it is.
                            ToastUtils2.showToast(getMApplication(), baseResp.getMsg());
                        }
                    }

                    // Transport or parsing errors follow the same first-load split as an
                    // unsuccessful reply, but later loads go to the shared request-error hook
                    // instead of a toast.
                    @Override
                    public void onError(Throwable th) {
                        if (isFirstLoad) {
                            mRootView.showKeywordHistory(isRefresh, type, keyword);
                        } else {
                            SpUtils.Companion.onRequestError(getMApplication());
                        }
                        // The superclass passes the throwable on to mErrorHandler, so the global
                        // error handling still runs after the screen-specific branch above.
                        super.onError(th);
                    }
                });
    }

    /**
     * Setters for the injected fields; replacing one changes what later subscribers see, because
     * they read the field or getter when they run.
     */
    public final void setMAppManager(AppManager appManager) {
        this.mAppManager = appManager;
    }

    public final void setMApplication(Application application) {
        this.mApplication = application;
    }

    public final void setMErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }
}
