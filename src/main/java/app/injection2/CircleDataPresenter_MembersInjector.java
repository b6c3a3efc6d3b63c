/*
 * Fills four framework fields of a CircleDataPresenter after it has been constructed: the error
 * handler, application, image loader and app manager. create and the constructor both just store
 * the four providers. injectMembers reads each provider once and passes the result to a static
 * setter, which writes the matching field of the presenter.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleDataPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleDataPresenter_MembersInjector implements MembersInjector<CircleDataPresenter> {
  /**
   * Stays fixed for the injector's lifetime; each call to injectMembers reads through it again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleDataPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CircleDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleDataPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the four setters one after another; a provider that throws stops the sequence, so only
   * the fields before it are filled.
   */
  @Override
  public void injectMembers(CircleDataPresenter instance) {
    // The order here follows the constructor's parameter order, not the alphabetical order of the
    // setter methods below.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null provider result leaves the field
   * null.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDataPresenter.mAppManager")
  public static void injectMAppManager(CircleDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDataPresenter.mApplication")
  public static void injectMApplication(CircleDataPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDataPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      CircleDataPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDataPresenter.mImageLoader")
  public static void injectMImageLoader(CircleDataPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
