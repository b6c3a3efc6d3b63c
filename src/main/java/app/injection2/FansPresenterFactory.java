package app.injection2;

import android.app.Application;

import app.contract.FansContract;

import com.renvenia.yiping.mvp.presenter.FansPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call yields a new FansPresenter built from fresh reads of all six sources.
 */
public final class FansPresenterFactory implements zk.g_2<FansPresenter> {
  private final rl.c_2<FansContract.FansModel2> modelProvider;

  private final rl.c_2<FansContract.FansView> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public FansPresenterFactory(
      rl.c_2<FansContract.FansModel2> modelProvider,
      rl.c_2<FansContract.FansView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs before any of the four fields are injected, so only model and view are
   * usable inside it.
   */
  @Override
  public FansPresenter get() {
    // Model and view come first. If a later source throws, this presenter is discarded and never
    // returned.
    FansPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FansPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    FansPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    FansPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FansPresenterMembersInjector.injectMAppManager(instance, (appmanager.AppManager) appManagerProvider.get());
    return instance;
  }

  public static FansPresenterFactory create(
      rl.c_2<FansContract.FansModel2> modelProvider,
      rl.c_2<FansContract.FansView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new FansPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates the presenter with no field injection; the four injected fields stay unset until
   * something assigns them.
   */
  public static FansPresenter newInstance(FansContract.FansModel2 model, FansContract.FansView rootView) {
    return new FansPresenter(model, rootView);
  }
}
