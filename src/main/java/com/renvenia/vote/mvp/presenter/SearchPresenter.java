/*
 * Runs keyword searches for a tabbed search screen, keeping one request object per tab so that
 * each tab's page and keyword persist between calls. reqSearch picks the tab's request, restarts
 * it at page one on refresh, stores the keyword, then runs the model's search on an IO thread. The
 * result arrives on the main thread, bound to the view's lifecycle, at a SearchSubscriber that
 * receives the presenter, tab, request and refresh flag. This class only resets page numbers and
 * never advances them.
 */
package com.renvenia.vote.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;

import contract.SearchContract;

import com.jess.arms.http.imageloader.ImageLoader;

import subscriber.SearchSubscriber;

import com.jess.arms.integration.AppManager;

import utils.RxUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.model.entity.net.SearchReq;
import com.renvenia.vote.mvp.ui.activity.SearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ActivityScope
public final class SearchPresenter
		extends BasePresenter<SearchContract.Model, SearchContract.View> {
	/**
	 * These fields are filled by field injection after the constructor returns, so they are still
	 * null inside the constructor.
	 */
	@Inject public RxErrorHandler mErrorHandler;
	@Inject public Application mApplication;
	@Inject public ImageLoader mImageLoader;
	@Inject public AppManager mAppManager;

	/**
	 * The four requests are created once and reused on every call, so their page and keyword
	 * fields carry over between searches of the same tab; only the references are final.
	 */
	public final SearchReq allParams, voteParams, discoverParams, userParams;

	@Inject
	public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
		super(model, rootView);
		// 每个标签页各自保留一份搜索参数，type 为对应的搜索类型
		allParams = new SearchReq();
		allParams.setType("-1");
		voteParams = new SearchReq();
		voteParams.setType("1");
		discoverParams = new SearchReq();
		discoverParams.setType("234");
		userParams = new SearchReq();
		userParams.setType("0");
	}

	@NotNull
	public AppManager getMAppManager() {
		return mAppManager;
	}

	@NotNull
	public Application getMApplication() {
		return mApplication;
	}

	@NotNull
	public RxErrorHandler getMErrorHandler() {
		return mErrorHandler;
	}

	@NotNull
	public ImageLoader getMImageLoader() {
		return mImageLoader;
	}

	public void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
		this.mErrorHandler = mErrorHandler;
	}

	public void setMApplication(@NotNull Application mApplication) {
		this.mApplication = mApplication;
	}

	public void setMImageLoader(@NotNull ImageLoader mImageLoader) {
		this.mImageLoader = mImageLoader;
	}

	public void setMAppManager(@NotNull AppManager mAppManager) {
		this.mAppManager = mAppManager;
	}

	/**
	 * 搜索，刷新时从第一页重新开始
	 */
	public void reqSearch(boolean isRefresh, @NotNull SearchActivity.Tab type, @Nullable String keyword) {
		SearchReq params;
		// Each tab maps to its own request object; the default branch throws only if Tab has a
		// constant not listed here.
		switch (type) {
			case All:
				params = allParams;
				break;
			case User:
				params = userParams;
				break;
			case Vote:
				params = voteParams;
				break;
			case Discover:
				params = discoverParams;
				break;
			default:
				throw new NoWhenBranchMatchedException();

		}
		// On refresh the request restarts at page 1 and the view's no-more-data flag for this tab
		// is cleared; otherwise the stored page is kept, so a load-more continues from it.
		if (isRefresh) {
			params.setPage(1);
			mRootView.setNoMoreData(type, false);
		}
		// The keyword is overwritten on every call, even when loading more, and may be null.
		params.setKeyword(keyword);
		mModel.search(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new SearchSubscriber(this, type, params, isRefresh, mErrorHandler));

	}
}
