/*
 * Creates RankDetailPresenter objects on demand. The presenter is built from a RankDetailContract
 * model and view. The error handler, application, image loader and app manager are then applied
 * through setter calls in that order. The factory stores the six providers and reads each one
 * during every get, so it never returns a cached presenter.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.RankDetailPresenter;
import app.contract.RankDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankDetailPresenter_Factory implements Factory<RankDetailPresenter> {
  /**
   * Provider for the first constructor argument; the other providers are used only after
   * construction.
   */
  private final Provider<RankDetailContract.Model> modelProvider;

  private final Provider<RankDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankDetailPresenter_Factory(
      Provider<RankDetailContract.Model> model,
      Provider<RankDetailContract.View> rootView,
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
   * Always returns a newly constructed presenter, with all four later values applied before the
   * method returns.
   */
  @Override
  public RankDetailPresenter get() {
    // The constructor runs before the setter calls below, so anything it does cannot yet use the
    // error handler, application, image loader or app manager.
    RankDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is read only here, once per get; a provider that throws stops get before the
    // presenter is returned.
    RankDetailPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    RankDetailPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    RankDetailPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    RankDetailPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RankDetailPresenter_Factory create(
      Provider<RankDetailContract.Model> model,
      Provider<RankDetailContract.View> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankDetailPresenter_Factory(
        model,
        rootView,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static helper for the constructor step alone; the presenter it returns has had none of the
   * setter calls applied.
   */
  public static RankDetailPresenter newInstance(
      RankDetailContract.Model model, RankDetailContract.View rootView) {
    return new RankDetailPresenter(model, rootView);
  }
}
