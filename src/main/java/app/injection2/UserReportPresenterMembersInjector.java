/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * UserReportPresenter with values from Dagger providers. The constructor or create stores the
 * providers. injectMembers asks each one for a value in a fixed order and hands it to a public
 * static setter that writes one field. The setters can also be called directly when a value is
 * already at hand.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.UserReportPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserReportPresenterMembersInjector implements MembersInjector<UserReportPresenter> {
  /**
   * Each provider is asked once per injectMembers call, in the order the fields are declared here.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserReportPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are kept as passed. A null one shows up only when injectMembers calls its get.
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns exactly what the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<UserReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserReportPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserReportPresenter instance) {
    // If a provider throws, the fields set by earlier lines stay on the instance and the later
    // ones keep their previous values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserReportPresenter.mErrorHandler")
  public static void setErrorHandler(
      UserReportPresenter instance, RxErrorHandler mErrorHandler) {
    // Replaces any earlier value. A null argument is stored unchanged.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserReportPresenter.mApplication")
  public static void setApplication(
      UserReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserReportPresenter.mImageLoader")
  public static void setImageLoader(
      UserReportPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserReportPresenter.mAppManager")
  public static void setAppManager(UserReportPresenter instance, AppManager mAppManager) {
    // Runs last, so a repeat call of injectMembers leaves the presenter holding the most recent
    // app manager.
    instance.mAppManager = mAppManager;
  }
}
