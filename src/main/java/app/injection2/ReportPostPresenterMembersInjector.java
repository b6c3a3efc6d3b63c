/*
 * Injects an RxErrorHandler, the Application, an ImageLoader and an AppManager into a
 * ReportPostPresenter after it exists. Providers given at construction are queried once per
 * injectMembers call. Each value is routed to a static setter that assigns exactly one field, and
 * those setters can be called on their own with ready values.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ReportPostPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ReportPostPresenterMembersInjector implements MembersInjector<ReportPostPresenter> {
  /**
   * Read on every injectMembers call rather than once, so each injection asks the provider anew.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReportPostPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Static wrapper around the constructor, with identical parameter order.
   */
  public static MembersInjector<ReportPostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ReportPostPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation names the target field. The assignment requires that field to be public, as
   * this class is in a different package.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportPostPresenter.mAppManager")
  public static void injectAppManager(ReportPostPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportPostPresenter.mApplication")
  public static void injectApplication(ReportPostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportPostPresenter.mErrorHandler")
  public static void injectErrorHandler(ReportPostPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportPostPresenter.mImageLoader")
  public static void injectImageLoader(ReportPostPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(ReportPostPresenter instance) {
    // The order is error handler, application, image loader, app manager. An exception from a
    // provider leaves earlier fields written and later ones unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
