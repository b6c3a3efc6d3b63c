/*
 * Builds a new CircleContentPresenter on each call to get. get passes a draft model and a draft
 * view from two providers to the constructor. It then sets the error handler, application, image
 * loader and app manager through static helpers of the presenter's members injector. None of the
 * six stored providers is read before get runs.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleContentPresenter;

import app.contract.DraftContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleContentPresenter_Factory implements Factory<CircleContentPresenter> {
  private final Provider<DraftContract.DraftModel> modelProvider;

  private final Provider<DraftContract.DraftView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleContentPresenter_Factory(Provider<DraftContract.DraftModel> modelProvider,
      Provider<DraftContract.DraftView> rootViewProvider,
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
  public CircleContentPresenter get() {
    // The presenter is constructed first and its fields are injected afterwards. Its constructor
    // therefore runs while those four values are not yet set, and it cannot rely on them.
    CircleContentPresenter instance = newCircleContentPresenter(modelProvider.get(), rootViewProvider.get());
    CircleContentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleContentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CircleContentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleContentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A provider that throws here leaves a half-injected presenter that is never returned to the
    // caller.
    return instance;
  }

  public static CircleContentPresenter_Factory create(
      Provider<DraftContract.DraftModel> modelProvider,
      Provider<DraftContract.DraftView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CircleContentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This is public and static so that a caller that already holds a model and a view can build the
   * presenter directly. Doing so skips the four field writes that get performs.
   */
  public static CircleContentPresenter newCircleContentPresenter(
      DraftContract.DraftModel model, DraftContract.DraftView rootView) {
    return new CircleContentPresenter(model, rootView);
  }
}
