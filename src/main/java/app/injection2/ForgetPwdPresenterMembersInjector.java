/*
 * Fills the four injectable fields of a ForgetPwdPresenter: mErrorHandler, mApplication,
 * mImageLoader and mAppManager. One Provider per field is captured at construction or through
 * create(). injectMembers() then fetches a value from each provider and routes it through the
 * matching static inject method, which assigns it directly. Those static methods are public so
 * that callers holding just a presenter and a value can perform a single assignment.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterMembersInjector implements MembersInjector<ForgetPwdPresenter> {
  /**
   * Held as Providers so the value is fetched on each injectMembers call, not once when the
   * injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPwdPresenterMembersInjector(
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
   * Static entry point equivalent to the constructor; it returns the interface type rather than
   * the concrete class.
   */
  public static MembersInjector<ForgetPwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgetPwdPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Injects all presenter fields from their providers.
  @Override
  public void injectMembers(ForgetPwdPresenter instance) {
    // Order is fixed: error handler, application, image loader, app manager. If a provider throws,
    // only the earlier fields end up assigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter.mErrorHandler")
  public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write, so mErrorHandler must be visible from this package; a null argument is
    // stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter.mApplication")
  public static void injectApplication(ForgetPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter.mImageLoader")
  public static void injectImageLoader(ForgetPwdPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter.mAppManager")
  public static void injectAppManager(ForgetPwdPresenter instance, AppManager mAppManager) {
    // Calling this again overwrites the previous AppManager with no check.
    instance.mAppManager = mAppManager;
  }
}
