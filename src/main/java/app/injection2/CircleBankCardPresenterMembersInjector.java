/*
 * Fills four dependency fields of an already constructed CircleBankCardPresenter with values from
 * Dagger providers. The constructor or create stores one provider per field. injectMembers then
 * asks each provider for one value, in a fixed order, and passes it to the matching static setter,
 * which makes a single field write. Because the setters are public and static, code that already
 * holds a value can set one field without building an injector.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleBankCardPresenterMembersInjector implements MembersInjector<CircleBankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleBankCardPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored as given, with no null check. A null provider fails with a
    // NullPointerException only when injectMembers calls its get.
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<CircleBankCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleBankCardPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CircleBankCardPresenter instance) {
    // Each provider's get is called once per injectMembers call, in this order. If one throws,
    // fields written by earlier lines stay set and later fields keep their previous values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter.mErrorHandler")
  public static void setErrorHandler(
      CircleBankCardPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites whatever the field held before, and does not check mErrorHandler for null.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter.mApplication")
  public static void setApplication(
      CircleBankCardPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter.mImageLoader")
  public static void setImageLoader(
      CircleBankCardPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter.mAppManager")
  public static void setAppManager(CircleBankCardPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
