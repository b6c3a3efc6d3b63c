package app.injection2;

import android.app.Application;

import app.contract.CircleJoinedMainContract;

import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call constructs a new CircleJoinedMainPresenter and fetches all six values again.
 */
public final class CircleJoinedMainPresenterFactory implements zk.g_2<CircleJoinedMainPresenter> {
  private final rl.c_2<CircleJoinedMainContract.Model> modelProvider;

  private final rl.c_2<CircleJoinedMainContract.View> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public CircleJoinedMainPresenterFactory(
      rl.c_2<CircleJoinedMainContract.Model> modelProvider,
      rl.c_2<CircleJoinedMainContract.View> rootViewProvider,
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
   * The constructor sees only model and view. The four remaining fields are assigned afterwards
   * through the injector's static methods, so they are unset while the constructor runs.
   */
  @Override
  public CircleJoinedMainPresenter get() {
    // Model and view are fetched before anything is injected, so a failure at this step leaves
    // nothing half built.
    CircleJoinedMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CircleJoinedMainPresenterMembersInjector.injectMAppManager(instance, (appmanager.AppManager) appManagerProvider.get());
    return instance;
  }

  public static CircleJoinedMainPresenterFactory create(
      rl.c_2<CircleJoinedMainContract.Model> modelProvider,
      rl.c_2<CircleJoinedMainContract.View> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new CircleJoinedMainPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No injection happens here; a presenter made this way lacks the error handler, application,
   * image loader and app manager.
   */
  public static CircleJoinedMainPresenter newInstance(CircleJoinedMainContract.Model model, CircleJoinedMainContract.View rootView) {
    return new CircleJoinedMainPresenter(model, rootView);
  }
}
