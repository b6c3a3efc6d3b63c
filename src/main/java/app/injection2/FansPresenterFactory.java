/*
 * Produces FansPresenter objects for Dagger. The six stored providers fall into two groups. Two
 * are constructor inputs: a FansModel2 model and a FansView root view. The other four are services
 * that get hands to static helpers of FansPresenterMembersInjector after construction. No
 * presenter is cached, so each get call builds a new one and asks every provider once.
 */
package app.injection2;

import android.app.Application;

import app.contract.FansContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.FansPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FansPresenterFactory implements Factory<FansPresenter> {
  private final Provider<FansContract.FansModel2> modelProvider;

  private final Provider<FansContract.FansView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FansPresenterFactory(
      Provider<FansContract.FansModel2> modelProvider,
      Provider<FansContract.FansView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are kept as given. A null provider shows up as a NullPointerException on the first
    // get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public FansPresenter get() {
    // Goes through newInstance, the same path callers can use directly. Here its arguments come
    // from the model and view providers, fetched in that order.
    FansPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The helpers run after the constructor, so FansPresenter's constructor body runs before these
    // values are handed over. If a provider throws here, the presenter is dropped.
    FansPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    FansPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    FansPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FansPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FansPresenterFactory create(
      Provider<FansContract.FansModel2> modelProvider,
      Provider<FansContract.FansView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FansPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Takes the model and view directly and makes none of the four helper calls.
   */
  public static FansPresenter newInstance(FansContract.FansModel2 model, FansContract.FansView rootView) {
    return new FansPresenter(model, rootView);
  }
}
