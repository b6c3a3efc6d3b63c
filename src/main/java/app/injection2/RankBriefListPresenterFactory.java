/*
 * Supplies a fresh RankBriefListPresenter each time get runs. It keeps six providers.
 * RankBriefListContract.Model and View2 feed the two-argument constructor via newInstance, and the
 * other four values follow, passed with the presenter to static methods of
 * RankBriefListPresenterFactory2 in the order error handler, application, image loader, app
 * manager.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.RankBriefListPresenter;

import app.contract.RankBriefListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class RankBriefListPresenterFactory implements Factory<RankBriefListPresenter> {
  private final Provider<RankBriefListContract.Model> modelProvider;

  private final Provider<RankBriefListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankBriefListPresenterFactory(
      Provider<RankBriefListContract.Model> modelProvider,
      Provider<RankBriefListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankBriefListPresenter get() {
    // One get call asks each provider for exactly one value. Separate calls yield separate
    // presenters even if the providers return shared objects.
    RankBriefListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Ordered after the constructor since it needs the instance. When a provider here throws, the
    // partly set-up presenter is dropped rather than returned.
    RankBriefListPresenterFactory2.setErrorHandler(instance, errorHandlerProvider.get());
    RankBriefListPresenterFactory2.setApplication(instance, applicationProvider.get());
    RankBriefListPresenterFactory2.setImageLoader(instance, imageLoaderProvider.get());
    RankBriefListPresenterFactory2.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the public constructor, offered as a static entry point.
   */
  public static RankBriefListPresenterFactory create(
      Provider<RankBriefListContract.Model> modelProvider,
      Provider<RankBriefListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankBriefListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bypasses the four follow-up calls, so only the model and view reach a presenter built here.
   */
  public static RankBriefListPresenter newInstance(
      RankBriefListContract.Model model, RankBriefListContract.View2 rootView) {
    return new RankBriefListPresenter(model, rootView);
  }
}
