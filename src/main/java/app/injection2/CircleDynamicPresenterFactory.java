/*
 * Produces a CircleDynamicPresenter for Dagger in two stages. get() first builds the presenter
 * from a model and a root view through providePresenter. It then passes an error handler, the
 * Application, an image loader and an app manager to the static inject methods of
 * CircleDynamicPresenterFactory2. All six providers are fixed at construction and read again on
 * every get() call. Because providePresenter always uses new, each call returns a separate
 * presenter object.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter;

import app.contract.CircleDynamicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDynamicPresenterFactory implements Factory<CircleDynamicPresenter> {
  private final Provider<CircleDynamicContract.Model> modelProvider;

  private final Provider<CircleDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleDynamicPresenterFactory(
      Provider<CircleDynamicContract.Model> modelProvider,
      Provider<CircleDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleDynamicPresenter get() {
    // Model and view are fetched first because they are constructor arguments. The four remaining
    // values can only be applied once the object exists, so the presenter's constructor never sees
    // them.
    CircleDynamicPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are read one at a time in this order. If any of them throws, get() returns nothing
    // and the partly filled presenter is dropped.
    CircleDynamicPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleDynamicPresenterFactory2.injectApplication(instance, applicationProvider.get());
    CircleDynamicPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    CircleDynamicPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes the same six providers in the same order.
   */
  public static CircleDynamicPresenterFactory create(
      Provider<CircleDynamicContract.Model> modelProvider,
      Provider<CircleDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleDynamicPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Separate from get() so that a presenter can be built from plain model and view values without
   * any providers. The result has none of the four later dependencies set.
   */
  public static CircleDynamicPresenter providePresenter(CircleDynamicContract.Model model,
      CircleDynamicContract.View rootView) {
    return new CircleDynamicPresenter(model, rootView);
  }
}
