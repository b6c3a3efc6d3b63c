/*
 * Produces CirclePayPresenter objects. get() resolves a CirclePayContract.Model and View2, builds
 * the presenter through newInstance, and then passes the error handler, Application, ImageLoader
 * and AppManager to CirclePayPresenterFactory2's static inject methods. The factory's only state
 * is its six providers, set once and read on every get(), so each call returns a new presenter
 * whose dependencies are fetched at that moment.
 */
package app.injection2;

import android.app.Application;

import app.contract.CirclePayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.CirclePayPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CirclePayPresenterFactory implements Factory<CirclePayPresenter> {
  /**
   * These two providers supply the constructor arguments; the four below are used only after the
   * presenter has been constructed.
   */
  private final Provider<CirclePayContract.Model> modelProvider;

  private final Provider<CirclePayContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CirclePayPresenterFactory(
      Provider<CirclePayContract.Model> modelProvider,
      Provider<CirclePayContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CirclePayPresenter get() {
    // Constructor injection happens before the field values are assigned, so the presenter's
    // constructor cannot see the error handler, Application, ImageLoader or AppManager.
    CirclePayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field writes belong to CirclePayPresenterFactory2. This method only chooses the order
    // and which provider feeds each write.
    CirclePayPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    CirclePayPresenterFactory2.injectApplication(instance, applicationProvider.get());
    CirclePayPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    CirclePayPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    // Each provider is called exactly once per get(), so repeated calls may receive different
    // instances when a provider hands out new ones.
    return instance;
  }

  public static CirclePayPresenterFactory create(
      Provider<CirclePayContract.Model> modelProvider,
      Provider<CirclePayContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This only wraps the constructor; no provider is called until get().
    return new CirclePayPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * It skips the four inject steps, so a presenter built here has only its model and view
   * supplied.
   */
  public static CirclePayPresenter newInstance(CirclePayContract.Model model,
      CirclePayContract.View2 rootView) {
    return new CirclePayPresenter(model, rootView);
  }
}
