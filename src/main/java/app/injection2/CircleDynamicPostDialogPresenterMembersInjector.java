/*
 * Injects four dependencies into a CircleDynamicPostDialogPresenter that already exists.
 * injectMembers takes one value from each of the error-handler, Application, ImageLoader and
 * AppManager providers and writes it into the matching m-prefixed field through a static setter.
 * The presenter factory also calls these setters directly after construction. They therefore need
 * to stay public and static, and they work without any state of an injector instance. The
 * annotation on each setter names the fully qualified field that the setter writes.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CircleDynamicPostDialogPresenterMembersInjector implements MembersInjector<CircleDynamicPostDialogPresenter> {
  /**
   * The injector holds providers, so one injector can serve many presenters and fetches fresh
   * values on each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleDynamicPostDialogPresenterMembersInjector(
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
   * It returns the MembersInjector interface type, so callers depend only on injectMembers and not
   * on this concrete class.
   */
  public static MembersInjector<CircleDynamicPostDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleDynamicPostDialogPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CircleDynamicPostDialogPresenter instance) {
    // The setters run in a fixed order: error handler, Application, ImageLoader, AppManager. If a
    // provider throws, the fields written before it stay set and the ones after it are left
    // untouched.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The string names the exact field that the setter below assigns; keep the two in step if the
   * field is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter.mErrorHandler")
  public static void setErrorHandler(CircleDynamicPostDialogPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This assignment from another package compiles only while mErrorHandler is public on the
    // presenter. Narrowing its access breaks this setter.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter.mApplication")
  public static void setApplication(CircleDynamicPostDialogPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter.mImageLoader")
  public static void setImageLoader(CircleDynamicPostDialogPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter.mAppManager")
  public static void setAppManager(CircleDynamicPostDialogPresenter instance,
      AppManager mAppManager) {
    // The argument is stored as given; none of these setters checks for null.
    instance.mAppManager = mAppManager;
  }
}
