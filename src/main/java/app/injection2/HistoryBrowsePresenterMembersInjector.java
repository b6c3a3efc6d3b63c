/*
 * Sets four fields on a HistoryBrowsePresenter for the browsing-history screen once the object
 * exists: the error handler, Application, image loader and app manager. The injector keeps one
 * Provider per field. On each injectMembers call it fetches a value from each provider and passes
 * it to a static method that writes the field directly. The static methods do not depend on any
 * injector state, so they can be called alone with values the caller already has.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 浏览历史
 */
public final class HistoryBrowsePresenterMembersInjector implements MembersInjector<HistoryBrowsePresenter> {
  /**
   * A supplier, not a value: every injectMembers call asks it again at that moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryBrowsePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HistoryBrowsePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static counterpart of the constructor. It stores the four providers without querying them.
    return new HistoryBrowsePresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(HistoryBrowsePresenter instance) {
    // Runs in the order error handler, application, image loader, app manager. If any get throws,
    // fields assigned before it keep their new values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field being written. The value goes in unchecked, so
   * null is stored as null, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter.mAppManager")
  public static void injectAppManager(HistoryBrowsePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter.mApplication")
  public static void injectApplication(HistoryBrowsePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter.mErrorHandler")
  public static void injectErrorHandler(HistoryBrowsePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter.mImageLoader")
  public static void injectImageLoader(HistoryBrowsePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
