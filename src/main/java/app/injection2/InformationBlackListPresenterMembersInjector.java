/*
 * Assigns four dependency fields of an InformationBlackListPresenter that has already been built:
 * errorHandler, application, imageLoader and appManager. The constructor or create() captures a
 * Provider for each field. injectMembers() pulls one value from each provider and hands it to the
 * static inject method for that field. InformationBlackListPresenterFactory calls the same static
 * methods right after constructing a presenter, so both paths assign fields identically.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationBlackListPresenterMembersInjector implements MembersInjector<InformationBlackListPresenter> {
  /**
   * Providers, not values, are kept so that every injectMembers call obtains values at that
   * moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InformationBlackListPresenterMembersInjector(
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
   * Returns the concrete injector behind the MembersInjector interface; it behaves the same as
   * calling the constructor.
   */
  public static MembersInjector<InformationBlackListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationBlackListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Injects all presenter fields from their providers.
  @Override
  public void injectMembers(InformationBlackListPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager. An exception from one
    // provider leaves the later fields unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter.mErrorHandler")
  public static void injectErrorHandler(InformationBlackListPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the presenter's errorHandler field directly with no null check; the field must be
    // accessible from this package.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter.mApplication")
  public static void injectApplication(InformationBlackListPresenter instance, Application mApplication) {
    // This is also called by the factory's get(), so changing it changes both injection paths.
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter.mImageLoader")
  public static void injectImageLoader(InformationBlackListPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter.mAppManager")
  public static void injectAppManager(InformationBlackListPresenter instance, AppManager mAppManager) {
    // A second call replaces the earlier AppManager.
    instance.appManager = mAppManager;
  }
}
