/*
 * Builds CircleJoinedMainPresenter objects for Dagger in two stages: construction from a model and
 * a root view, then four further values handed over one by one. Six providers are stored at
 * construction. get asks each provider for one value, passes the first two to newInstance, and
 * passes the remaining four to static helpers of CircleJoinedMainPresenterMembersInjector. The
 * factory keeps no reference to the presenters it returns, so every get call yields a fresh
 * instance.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleJoinedMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleJoinedMainPresenterFactory implements Factory<CircleJoinedMainPresenter> {
  private final Provider<CircleJoinedMainContract.Model> modelProvider;

  private final Provider<CircleJoinedMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleJoinedMainPresenterFactory(
      Provider<CircleJoinedMainContract.Model> modelProvider,
      Provider<CircleJoinedMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are kept without null checks. A null one surfaces as a NullPointerException on the
    // first get, not here.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleJoinedMainPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. The constructor runs before any of the four later values are passed in, so its
    // body cannot rely on them.
    CircleJoinedMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four helper calls run in a fixed order. If any provider throws, the half-filled
    // presenter is abandoned and never returned.
    CircleJoinedMainPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CircleJoinedMainPresenterFactory create(
      Provider<CircleJoinedMainContract.Model> modelProvider,
      Provider<CircleJoinedMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleJoinedMainPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Lets callers build the presenter from explicit arguments, skipping the providers and the four
   * helper calls made in get.
   */
  public static CircleJoinedMainPresenter newInstance(CircleJoinedMainContract.Model model, CircleJoinedMainContract.View rootView) {
    return new CircleJoinedMainPresenter(model, rootView);
  }
}
