/*
 * Fills four fields on a SplashPresenter that has already been constructed. injectMembers requests
 * one value from each stored provider and passes it to a public static setter that assigns the
 * matching field. The same setters can be called directly on any SplashPresenter instance. Nothing
 * here creates the presenter.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers and requests nothing until injectMembers.
   */
  public SplashPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SplashPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Values are requested again on each call, so injecting the same presenter twice replaces all
   * four fields with newly provided values.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    // The order is error handler, application, ImageLoader, AppManager. A throwing provider leaves the
    // fields after it untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. SplashPresenter is in another package, so
   * the direct assignment compiles only because mErrorHandler is public there. A null argument is
   * stored as is.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SplashPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The same direct write for mApplication.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SplashPresenter.mApplication")
  public static void injectMApplication(SplashPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SplashPresenter.mImageLoader")
  public static void injectMImageLoader(SplashPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The final write in injectMembers. AppManager is set after the other three.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SplashPresenter.mAppManager")
  public static void injectMAppManager(SplashPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
