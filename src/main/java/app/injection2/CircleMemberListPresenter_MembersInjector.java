/*
 * Sets six fields of an already built CircleMemberListPresenter. Four are shared framework
 * objects: error handler, application, image loader and app manager. The other two are a
 * MemberPageReq and a CircleMemberListAdapter. One Provider per field is stored at construction,
 * and each injectMembers call pulls one value from each provider and hands it to the static setter
 * for that field. The constructor, create and the setter calls all use the same order, with the
 * two extra dependencies placed after the four framework ones.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleMemberListPresenter_MembersInjector implements
		MembersInjector<CircleMemberListPresenter> {
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	/**
	 * Supplies the request object written into the presenter's mMemberReq field; the injector does
	 * not read or change it.
	 */
	private final Provider<MemberPageReq> memberReqProvider;

	/**
	 * Supplies the adapter for mMemberAdapter; because it comes through a Provider, whether
	 * presenters share one adapter depends on the binding's scope.
	 */
	private final Provider<CircleMemberListAdapter> memberAdapterProvider;

	/**
	 * Arguments are matched by position, so a caller must pass the providers in exactly this
	 * order; swapping two of the same type would compile but fill the wrong fields.
	 */
	public CircleMemberListPresenter_MembersInjector(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider,
			Provider<MemberPageReq> mMemberReqProvider,
			Provider<CircleMemberListAdapter> mMemberAdapterProvider) {
		this.errorHandlerProvider = mErrorHandlerProvider;
		this.applicationProvider = mApplicationProvider;
		this.imageLoaderProvider = mImageLoaderProvider;
		this.appManagerProvider = mAppManagerProvider;
		this.memberReqProvider = mMemberReqProvider;
		this.memberAdapterProvider = mMemberAdapterProvider;
	}

	public static MembersInjector<CircleMemberListPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider,
			Provider<MemberPageReq> mMemberReqProvider,
			Provider<CircleMemberListAdapter> mMemberAdapterProvider) {
		return new CircleMemberListPresenter_MembersInjector(
				mErrorHandlerProvider, mApplicationProvider,
				mImageLoaderProvider, mAppManagerProvider, mMemberReqProvider,
				mMemberAdapterProvider);
	}

	/**
	 * Writes the framework fields first and then the request and adapter; a failure in an earlier
	 * get leaves the later fields untouched.
	 */
	@Override
	public void injectMembers(CircleMemberListPresenter instance) {
		injectMErrorHandler(instance, errorHandlerProvider.get());
		injectMApplication(instance, applicationProvider.get());
		injectMImageLoader(instance, imageLoaderProvider.get());
		injectMAppManager(instance, appManagerProvider.get());
		injectMMemberReq(instance, memberReqProvider.get());
		injectMMemberAdapter(instance, memberAdapterProvider.get());
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mAppManager")
	public static void injectMAppManager(CircleMemberListPresenter instance,
			AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mApplication")
	public static void injectMApplication(CircleMemberListPresenter instance,
			Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mErrorHandler")
	public static void injectMErrorHandler(CircleMemberListPresenter instance,
			RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mImageLoader")
	public static void injectMImageLoader(CircleMemberListPresenter instance,
			ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	/**
	 * Writes the adapter reference itself into the presenter, so anything that already holds the
	 * same adapter sees later changes to it.
	 */
	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mMemberAdapter")
	public static void injectMMemberAdapter(CircleMemberListPresenter instance,
			CircleMemberListAdapter mMemberAdapter) {
		instance.mMemberAdapter = mMemberAdapter;
	}

	/**
	 * Direct assignment with no check, so a null request from the provider is stored as null.
	 */
	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter.mMemberReq")
	public static void injectMMemberReq(CircleMemberListPresenter instance,
			MemberPageReq mMemberReq) {
		instance.mMemberReq = mMemberReq;
	}
}
