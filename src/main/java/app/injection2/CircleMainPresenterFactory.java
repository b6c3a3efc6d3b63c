/*
 * Builds CircleMainPresenter objects from a CircleJoinModel and a CircleJoinView, then writes the
 * error handler, Application, ImageLoader and AppManager onto each new presenter through the
 * static helpers of CircleMainPresenter_MembersInjector. The six providers are fixed when the
 * factory is made. get() asks each of them once per call and never reuses an earlier presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleJoinContract.CircleJoinModel;
import app.contract.CircleJoinContract.CircleJoinView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleMainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMainPresenterFactory implements Factory<CircleMainPresenter> {
  private final Provider<CircleJoinModel> modelProvider;

  private final Provider<CircleJoinView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers. None of them is called until get().
   */
  public CircleMainPresenterFactory(
      Provider<CircleJoinModel> modelProvider, Provider<CircleJoinView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider
      , Provider<Application> mApplicationProvider
      , Provider<ImageLoader> mImageLoaderProvider
      , Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor. The distinct type arguments make a swapped provider a
   * compile error.
   */
  public static CircleMainPresenterFactory create(
      Provider<CircleJoinModel> modelProvider, Provider<CircleJoinView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider
      , Provider<Application>mApplicationProvider
      , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleMainPresenterFactory(
        modelProvider, rootViewProvider, mErrorHandlerProvider
        , mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the model and view. The four helper-set values stay unset on a presenter made this
   * way.
   */
  public static CircleMainPresenter newInstance(CircleJoinModel model
      , CircleJoinView rootView) {
    return new CircleMainPresenter(model, rootView);
  }

  @Override
  public CircleMainPresenter get() {
    // The constructor runs first and the four helpers follow, so the presenter's constructor
    // cannot rely on this method having set them. Example: three calls to get() give three
    // presenters and eighteen provider calls.
    CircleMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CircleMainPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider
            .get());
    CircleMainPresenter_MembersInjector.injectApplication(instance, mApplicationProvider
            .get());
    CircleMainPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider
            .get());
    CircleMainPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider
            .get());
    return instance;
  }
}
