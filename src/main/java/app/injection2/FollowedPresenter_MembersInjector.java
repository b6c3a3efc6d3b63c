/*
 * Sets the error handler, application, image loader and app manager on a FollowedPresenter that
 * already exists. The providers are kept from creation, and each is asked for a value exactly once
 * per injectMembers call. The value is passed to a public static setter that performs one plain
 * field assignment.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.FollowedPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowedPresenter_MembersInjector implements MembersInjector<FollowedPresenter> {
  /**
   * These provider references are never null-checked. A null one causes a NullPointerException
   * during injection, not during construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowedPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This mirrors the constructor. The distinct parameter types mean a swapped argument is a
   * compile error.
   */
  public static MembersInjector<FollowedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FollowedPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FollowedPresenter instance) {
    // The four steps run in declaration order. An exception in a later provider leaves the earlier
    // fields already populated, and calling this again fetches fresh values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Because the assignment is direct, the field
   * must remain accessible from app.injection2.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FollowedPresenter.mErrorHandler")
  public static void injectErrorHandler(FollowedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FollowedPresenter.mApplication")
  public static void injectApplication(FollowedPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FollowedPresenter.mImageLoader")
  public static void injectImageLoader(FollowedPresenter instance, ImageLoader imageLoader) {
    // A null image loader from the provider is stored as it is, since none of these setters
    // validates its input.
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FollowedPresenter.mAppManager")
  public static void injectAppManager(FollowedPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
