/*
 * Sends the game detail requests (information detail, follow, cancel follow, notice read) through
 * the injected Model and hands each result to its own observer. Every request method runs the same
 * chain: the Model supplies the stream, the work runs on the IO scheduler, results are delivered
 * on the Android main thread, l_2.a(mRootView) is applied, and an observer built with this
 * presenter and mErrorHandler subscribes. The four injected fields are filled after construction,
 * so mErrorHandler must be set before any request method is called.
 */
package com.renvenia.vote.mvp.presenter;

import javax.inject.Inject;

import Qf.a_2;

import com.renvenia.vote.mvp.contract.GameDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;

import observer.GameDetailCancelFollowObserver;
import observer.GameDetailFollowObserver;
import observer.GameDetailInformationObserver;
import observer.GameDetailNoticeReadObserver;

import com.jess.arms.integration.AppManager;

import Zf.l_2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@a_2
public final class GameDetailPresenter extends BasePresenter<GameDetailContract.Model, GameDetailContract.View> {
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
	 * The Model and View go to BasePresenter, which keeps them as mModel and mRootView for every
	 * request method below.
	 */
	@Inject
	public GameDetailPresenter(@NotNull GameDetailContract.Model model, @NotNull GameDetailContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * Returns nothing and stores no result; the observer receives this presenter so it can act on
	 * the response or failure when it arrives.
	 */
	public void reqGameInformationDetail(@NotNull String gameId) {
		mModel.getGameInformationDetail(gameId)
				.subscribeOn(Schedulers.io())// 使用 IO 线程
				.observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
				.compose(l_2.a(mRootView))//根据 mRootView 组合变换
				.subscribe(new GameDetailInformationObserver(this, this.mErrorHandler));
	}

	/**
	 * Follow and cancel follow are separate subscriptions, so if both are called close together
	 * their results may arrive in either order.
	 */
	public void reqFollow(@NotNull String userId) {
		mModel.follow(userId)
				.subscribeOn(Schedulers.io())// 使用 IO 线程
				.observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
				.compose(l_2.a(mRootView))//根据 mRootView 组合变换
				.subscribe(new GameDetailFollowObserver(this, this.mErrorHandler));
	}

	/**
	 * Marks the notice with the given id as read; the outcome goes to
	 * GameDetailNoticeReadObserver, not back to the caller.
	 */
	public void reqNoticeRead(@NotNull String id) {
		mModel.readNotice(id)
				.subscribeOn(Schedulers.io())// 使用 IO 线程
				.observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
				.compose(l_2.a(mRootView))//根据 mRootView 组合变换
				.subscribe(new GameDetailNoticeReadObserver(this, this.mErrorHandler));
	}

	public void reqCancelFollow(@NotNull String userId) {
		mModel.cancelFollow(userId)
				.subscribeOn(Schedulers.io())// 使用 IO 线程
				.observeOn(AndroidSchedulers.mainThread())// 在主线程中执行下一步
				.compose(l_2.a(mRootView))//根据 mRootView 组合变换
				.subscribe(new GameDetailCancelFollowObserver(this, this.mErrorHandler));
	}

	/**
	 * The getters and setters expose the injected fields so they can be read or replaced after
	 * injection.
	 */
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

	/**
	 * Replacing the handler only affects requests started afterwards, because each observer
	 * receives the handler's value when it is created.
	 */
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

}
