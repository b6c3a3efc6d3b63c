/*
 * Drives a report detail screen: it loads the report's info, downloads its PDF into a PDFView,
 * follows or unfollows the author, and buys the report. Each request method builds an Observable,
 * from the model or, for the PDF, from a PdfDownloadOnSubscribe on the URL. It runs that
 * Observable on an IO thread, switches to the main thread and ties it to the view's lifecycle. A
 * dedicated subscriber then takes the result and is given this presenter and the error handler.
 * The presenter keeps no request state, so no method here depends on an earlier call.
 */
package com.renvenia.yiping.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;

import contract.ReportDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;

import subscriber.PdfDownloadOnSubscribe;
import subscriber.BriefPdfSubscriber;
import subscriber.BuyReportSubscriber;
import subscriber.FollowSubscriber;
import subscriber.CancelFollowSubscriber;
import subscriber.ReportInfoSubscriber;

import com.jess.arms.integration.AppManager;

import utils.RxUtils;

import android.app.Application;

import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ActivityScope
public final class ReportDetailPresenter extends
		BasePresenter<ReportDetailContract.ReportDetailModel2, ReportDetailContract.ReportDetailView> {
	/**
	 * Injected after construction by field injection, so the NotNull getters below hold only once
	 * injection has run.
	 */
	@Inject public RxErrorHandler mErrorHandler;
	@Inject public Application mApplication;
	@Inject public ImageLoader mImageLoader;
	@Inject public AppManager mAppManager;

	@Inject
	public ReportDetailPresenter(ReportDetailContract.ReportDetailModel2 model, ReportDetailContract.ReportDetailView rootView) {
		super(model, rootView);
	}

	/**
	 * Exposes the protected view so that code holding the presenter, such as the subscribers it is
	 * passed to, can reach it.
	 */
	public ReportDetailContract.ReportDetailView getMRootView() {
		return mRootView;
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
	 * 简报详情
	 */
	public void requestDetail(@NotNull String reportId){
		// The report id goes only to the model; ReportInfoSubscriber receives only the presenter
		// and the error handler.
		mModel.getReportDetail(reportId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ReportInfoSubscriber(this, mErrorHandler));
	}

	/**
	 * 下载文件
	 */
	public void loadPdf(@NotNull PDFView pdfView, @NotNull String url) {
		// subscribeOn runs the download on an IO thread, while observeOn means the PDFView handed
		// to BriefPdfSubscriber is touched only on the main thread.
		Observable.create(new PdfDownloadOnSubscribe<>(url))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new BriefPdfSubscriber(this, pdfView, mErrorHandler));

	}

	/**
	 * 关注作者
	 */
	public void reqFollow(@NotNull String userId){
		// Following and unfollowing use separate model calls and subscribers, so each outcome is
		// handled in its own class.
		mModel.follow(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new FollowSubscriber(this, mErrorHandler));
	}

	/**
	 * 取消关注
	 */
	public void reqCancelFollow(@NotNull String userId) {
		// Like reqFollow, this call is disposed with the view's lifecycle, so a result arriving
		// after the screen is gone is not delivered.
		mModel.cancelFollow(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new CancelFollowSubscriber(this, mErrorHandler));
	}

	/**
	 * 购买简报
	 */
	public void buyReport(@NotNull String reportId, @Nullable String price) {
		// The price goes only to BuyReportSubscriber, never to buyBugReport, and may be null.
		mModel.buyBugReport(reportId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new BuyReportSubscriber(this, reportId, price, mErrorHandler));
	}
}
