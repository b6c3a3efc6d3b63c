/*
 * Produces a DiscoverPresenter whose constructor takes a CommonContract model and view. Four
 * shared objects are then set on it through DiscoverPresenterMembersInjector. Every get call
 * returns a new presenter and reads each provider once.
 */
package app.injection2;

import android.app.Application;

import app.contract.CommonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverPresenterFactory implements Factory<DiscoverPresenter> {
  // The model and view providers feed the constructor; the other four feed the field setters in
  // get.
  private final Provider<CommonContract.CommonModel> modelProvider;

  private final Provider<CommonContract.CommonView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscoverPresenterFactory(Provider<CommonContract.CommonModel> modelProvider,
      Provider<CommonContract.CommonView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Static entry point that forwards to the constructor with the same six providers in the same
  // order.
  public static DiscoverPresenterFactory create(Provider<CommonContract.CommonModel> modelProvider,
      Provider<CommonContract.CommonView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DiscoverPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructor-only build: the error handler, application, image loader and app manager are not
  // set by this method.
  public static DiscoverPresenter newInstance(CommonContract.CommonModel model,
      CommonContract.CommonView rootView) {
    return new DiscoverPresenter(model, rootView);
  }

  @Override
  public DiscoverPresenter get() {
    // Construction must come first because the setters need an instance to write into.
    DiscoverPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setter order is error handler, application, image loader, app manager. If a later provider
    // throws, the earlier fields stay set on an instance that get never returns.
    DiscoverPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    DiscoverPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    DiscoverPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    DiscoverPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
