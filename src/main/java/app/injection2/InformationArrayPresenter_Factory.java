/*
 * Produces a fresh InformationArrayPresenter on each get. The presenter is constructed from an
 * information model and view supplied by two providers. The error handler, application, image
 * loader and app manager are then pushed into it through the static setters of its members
 * injector. The factory only holds the six providers, and nothing is resolved until get is called.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.InformationArrayPresenter;

import app.contract.InformationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationArrayPresenter_Factory implements Factory<InformationArrayPresenter> {
  /**
   * These two providers supply the constructor arguments. The four that follow supply values
   * injected after construction.
   */
  private final Provider<InformationContract.InformationModel> modelProvider;

  private final Provider<InformationContract.InformationView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InformationArrayPresenter_Factory(
      Provider<InformationContract.InformationModel> modelProvider,
      Provider<InformationContract.InformationView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InformationArrayPresenter get() {
    // Construction happens before any of the four field writes, so the presenter's constructor
    // sees those fields still unset.
    InformationArrayPresenter instance = newInformationArrayPresenter(modelProvider.get(), rootViewProvider.get());
    InformationArrayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationArrayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    InformationArrayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationArrayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four writes succeed. An exception from any provider
    // means no instance escapes.
    return instance;
  }

  public static InformationArrayPresenter_Factory create(
      Provider<InformationContract.InformationModel> modelProvider,
      Provider<InformationContract.InformationView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InformationArrayPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This path goes straight to the constructor with a ready model and view. It skips every
   * provider and all four field writes done in get.
   */
  public static InformationArrayPresenter newInformationArrayPresenter(
      InformationContract.InformationModel model, InformationContract.InformationView rootView) {
    return new InformationArrayPresenter(model, rootView);
  }
}
