/*
 * Sets the error handler, application, image loader and app manager fields of a
 * CaptchaCheckPresenter that already exists. The constructor or create keeps one Provider for each
 * dependency. injectMembers then asks each provider for a value and passes it to a matching static
 * setter, which writes the field directly. The injector holds only these four providers, so one
 * injector can fill any number of presenters.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CaptchaCheckPresenter_MembersInjector implements
		MembersInjector<CaptchaCheckPresenter> {
	/**
	 * Providers are kept instead of values, so each injectMembers call asks for values again;
	 * whether it gets new or shared objects depends on how each binding is scoped.
	 */
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public CaptchaCheckPresenter_MembersInjector(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		this.errorHandlerProvider = mErrorHandlerProvider;
		this.applicationProvider = mApplicationProvider;
		this.imageLoaderProvider = mImageLoaderProvider;
		this.appManagerProvider = mAppManagerProvider;
	}

	/**
	 * Does the same as the constructor, but the result is typed only as MembersInjector.
	 */
	public static MembersInjector<CaptchaCheckPresenter> create(
			Provider<RxErrorHandler> mErrorHandlerProvider,
			Provider<Application> mApplicationProvider,
			Provider<ImageLoader> mImageLoaderProvider,
			Provider<AppManager> mAppManagerProvider) {
		return new CaptchaCheckPresenter_MembersInjector(
				mErrorHandlerProvider, mApplicationProvider,
				mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * Each get is called just before its own field is written, in the order shown; if one get
	 * throws, the earlier fields are already set and the later ones keep their old values.
	 */
	@Override
	public void injectMembers(CaptchaCheckPresenter instance) {
		injectMErrorHandler(instance, errorHandlerProvider.get());
		injectMApplication(instance, applicationProvider.get());
		injectMImageLoader(instance, imageLoaderProvider.get());
		injectMAppManager(instance, appManagerProvider.get());
	}

	/**
	 * Public and static, so a caller holding a value can set this one field without going through
	 * a Provider.
	 */
	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter.mAppManager")
	public static void injectMAppManager(CaptchaCheckPresenter instance,
			AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter.mApplication")
	public static void injectMApplication(CaptchaCheckPresenter instance,
			Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter.mErrorHandler")
	public static void injectMErrorHandler(CaptchaCheckPresenter instance,
			RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	@InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter.mImageLoader")
	public static void injectMImageLoader(CaptchaCheckPresenter instance,
			ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}
}
