/*
 * Injects dependencies into a RankDetailPresenter that has already been built. injectMembers pulls
 * one value each from the error-handler, Application, ImageLoader and AppManager providers and
 * passes it to a public static setter. The setters assign the unprefixed presenter fields
 * errorHandler, application, imageLoader and appManager, while their parameters carry m-prefixed
 * names. Since the setters are static and use no injector state, they can also be applied directly
 * to any presenter instance.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.RankDetailPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class RankDetailPresenterMembersInjector implements MembersInjector<RankDetailPresenter> {
  /**
   * Keeping providers means each injectMembers call resolves current values, so one injector can
   * be used for many presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankDetailPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RankDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The returned type is the MembersInjector interface, so callers rely only on injectMembers.
    return new RankDetailPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RankDetailPresenter instance) {
    // The order is error handler, Application, ImageLoader, AppManager. An exception from a
    // provider leaves the earlier fields assigned and the later ones untouched.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankDetailPresenter.mErrorHandler")
  public static void setErrorHandler(RankDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // The assignment targets errorHandler and compiles from this package only while that field is
    // public on RankDetailPresenter.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankDetailPresenter.mApplication")
  public static void setApplication(RankDetailPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankDetailPresenter.mImageLoader")
  public static void setImageLoader(RankDetailPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankDetailPresenter.mAppManager")
  public static void setAppManager(RankDetailPresenter instance, AppManager mAppManager) {
    // Any value, including null, is stored as given, and a second injection overwrites the first.
    instance.appManager = mAppManager;
  }
}
