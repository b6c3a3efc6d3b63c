/*
 * Builds a new CommonOperationPresenter each time get is called. It first constructs the presenter
 * from an OperationContract model and view, then applies four more values through setter calls.
 * The six providers are stored at construction and read on every get. newInstance is static and
 * covers only the constructor step, so a caller can create a presenter without any of the
 * providers.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;
import contract.OperationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommonOperationPresenter_Factory implements Factory<CommonOperationPresenter> {
  /**
   * Model and view are passed to the constructor; the other four providers are used only after the
   * object exists.
   */
  private final Provider<OperationContract.OperationModel> modelProvider;

  private final Provider<OperationContract.OperationView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonOperationPresenter_Factory(
      Provider<OperationContract.OperationModel> model,
      Provider<OperationContract.OperationView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = model;
    this.rootViewProvider = rootView;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a different presenter object on every call because newInstance always uses new; this
   * factory caches nothing.
   */
  @Override
  public CommonOperationPresenter get() {
    // The presenter's constructor runs before any of the four setter calls below, so code inside
    // that constructor cannot use the error handler, application, image loader or app manager.
    CommonOperationPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The setter calls run in a fixed order, each reading its provider just before the call; if
    // one throws, the presenter is never returned.
    CommonOperationPresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    CommonOperationPresenterMembersInjector.setApplication(
        instance, applicationProvider.get());
    CommonOperationPresenterMembersInjector.setImageLoader(
        instance, imageLoaderProvider.get());
    CommonOperationPresenterMembersInjector.setAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static CommonOperationPresenter_Factory create(
      Provider<OperationContract.OperationModel> model,
      Provider<OperationContract.OperationView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonOperationPresenter_Factory(
        model,
        rootView,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Uses only the constructor, so a presenter made here has none of the four later values applied.
   */
  public static CommonOperationPresenter newInstance(
      OperationContract.OperationModel model, OperationContract.OperationView rootView) {
    return new CommonOperationPresenter(model, rootView);
  }
}
