/*
 * Produces HobbyPresenter objects for Dagger in two steps. get first builds the presenter from a
 * HobbyModel2 and a HobbyView pulled from their providers. It then passes the error handler,
 * Application, image loader and app manager, in that order, to static inject helpers of
 * HobbyPresenterMembersInjector. No state is shared between calls apart from the stored providers,
 * so each get returns a separate presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.HobbyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.HobbyPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HobbyPresenterFactory implements Factory<HobbyPresenter> {
  private final Provider<HobbyContract.HobbyModel2> modelProvider;

  private final Provider<HobbyContract.HobbyView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HobbyPresenterFactory(
      Provider<HobbyContract.HobbyModel2> modelProvider,
      Provider<HobbyContract.HobbyView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored unchecked. A null provider shows up as a NullPointerException on the
    // first get, not here.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public HobbyPresenter get() {
    // Left-to-right argument evaluation asks the model provider before the view provider.
    HobbyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each helper receives one freshly requested value. If a provider throws, get stops and the
    // partly filled presenter is discarded.
    HobbyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HobbyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HobbyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HobbyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HobbyPresenterFactory create(
      Provider<HobbyContract.HobbyModel2> modelProvider,
      Provider<HobbyContract.HobbyView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HobbyPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter only; none of the four service values that get supplies are passed to
   * it.
   */
  public static HobbyPresenter newInstance(HobbyContract.HobbyModel2 model, HobbyContract.HobbyView rootView) {
    return new HobbyPresenter(model, rootView);
  }
}
