/*
 * Fills the four shared framework dependencies of a BalancePresenter that has already been
 * constructed, using direct field assignment. The constructor or create stores four providers
 * without calling them. injectMembers then pulls one value from each provider in a fixed order:
 * error handler, application, image loader, app manager. It passes each value to a static helper
 * that writes one field. The static helpers can also be called on their own with ready values,
 * without any provider.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.BalancePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterMembersInjector implements MembersInjector<BalancePresenter> {
  /**
   * Queried again on every injectMembers call, so each injection receives whatever this provider
   * returns at that moment rather than a value cached here.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BalancePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BalancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Same as calling the constructor; the providers are only kept, so nothing is resolved until
    // injectMembers runs.
    return new BalancePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    // If any get() throws, the fields assigned by earlier lines stay set and the later ones are
    // never written, leaving the presenter partly injected.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BalancePresenter.mErrorHandler")
  public static void injectErrorHandler(BalancePresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment from another package means the presenter field must be public; a null
    // argument is stored as is, with no check.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BalancePresenter.mApplication")
  public static void injectApplication(BalancePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BalancePresenter.mImageLoader")
  public static void injectImageLoader(BalancePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BalancePresenter.mAppManager")
  public static void injectAppManager(BalancePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
