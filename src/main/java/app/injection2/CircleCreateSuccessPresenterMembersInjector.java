/*
 * Fills four fields of an existing CircleCreateSuccessPresenter from providers kept since
 * construction. injectMembers asks each provider for one value and hands it to a static method
 * that assigns a single field, in the order error handler, application, image loader, app manager.
 * The static methods also work alone, taking the value directly instead of through a provider.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class CircleCreateSuccessPresenterMembersInjector implements MembersInjector<CircleCreateSuccessPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleCreateSuccessPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface, which
   * exposes only injectMembers.
   */
  public static MembersInjector<CircleCreateSuccessPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CircleCreateSuccessPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CircleCreateSuccessPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The assignment reaches into another package, so it compiles only while mAppManager is public;
   * the annotation records that field's qualified name. A second call overwrites the earlier
   * value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter.mAppManager")
  public static void injectAppManager(CircleCreateSuccessPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter.mApplication")
  public static void injectApplication(CircleCreateSuccessPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter.mErrorHandler")
  public static void injectErrorHandler(CircleCreateSuccessPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter.mImageLoader")
  public static void injectImageLoader(CircleCreateSuccessPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
