package app.injection2;

import android.app.Application;

import app.contract.CircleCreateContract.Model;
import app.contract.CircleCreateContract.View2;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() returns a fresh CircleCreatePresenter with its four extra fields filled via
 * CircleCreatePresenterMembersInjector's static setters.
 */
public final class CircleCreatePresenterFactory implements zk.g_2<CircleCreatePresenter> {
  private final rl.c_2<Model> modelProvider;

  private final rl.c_2<View2> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public CircleCreatePresenterFactory(
      rl.c_2<Model> modelProvider,
      rl.c_2<View2> rootViewProvider,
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

  public static CircleCreatePresenterFactory create(
      rl.c_2<Model> modelProvider,
      rl.c_2<View2> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new CircleCreatePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so it needs no sources. The presenter it returns has not had mErrorHandler,
   * mApplication, mImageLoader or mAppManager injected.
   */
  public static CircleCreatePresenter newInstance(Model model, View2 rootView) {
    return new CircleCreatePresenter(model, rootView);
  }

  @Override
  public CircleCreatePresenter get() {
    // The presenter is constructed before any of the four fields are assigned, so its constructor
    // cannot depend on them. If a source throws midway, the partly filled instance is never
    // returned.
    CircleCreatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CircleCreatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleCreatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleCreatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleCreatePresenterMembersInjector.injectAppManager(instance, (appmanager.AppManager) appManagerProvider.get());
    return instance;
  }
}
