/*
 * Produces SettingPresenter objects for Dagger. get builds each presenter from a SettingModel2 and
 * a SettingView taken from providers. It then passes an error handler, the Application, an image
 * loader and an app manager, in that order, to static inject helpers of
 * SettingPresenterMembersInjector. The factory caches nothing, so each call creates a new
 * presenter and asks all six providers again.
 */
package app.injection2;

import android.app.Application;

import app.contract.SettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.SettingPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.SettingModel2> modelProvider;

  private final Provider<SettingContract.SettingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(
      Provider<SettingContract.SettingModel2> modelProvider,
      Provider<SettingContract.SettingView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored exactly as passed. A null one produces a NullPointerException only when
    // get reaches it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The model provider is asked before the view provider, because Java evaluates arguments left
    // to right. Both are needed before the constructor can run.
    SettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These calls start only after construction, so the constructor body runs before any of the
    // four values is handed over.
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if every provider call succeeded. An exception from any of them propagates and
    // the new presenter is discarded.
    return instance;
  }

  public static SettingPresenterFactory create(
      Provider<SettingContract.SettingModel2> modelProvider,
      Provider<SettingContract.SettingView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SettingPresenterFactory(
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
  public static SettingPresenter newInstance(SettingContract.SettingModel2 model, SettingContract.SettingView rootView) {
    return new SettingPresenter(model, rootView);
  }
}
