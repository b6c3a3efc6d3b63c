/*
 * Supplies new VideoCoverSelPresenter objects. get constructs each one from a model and a view
 * drawn from two providers. It then passes the error handler, application, image loader and app
 * manager to static helpers of the presenter's members injector. The factory stores six providers
 * and reads them only inside get, and each get produces a new presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter;

import app.contract.VideoCoverSelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCoverSelPresenter_Factory implements Factory<VideoCoverSelPresenter> {
  /**
   * The model and view providers are consumed by the constructor. The other four are consumed by
   * the field writes after it.
   */
  private final Provider<VideoCoverSelContract.Model> modelProvider;

  private final Provider<VideoCoverSelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoCoverSelPresenter_Factory(
      Provider<VideoCoverSelContract.Model> modelProvider,
      Provider<VideoCoverSelContract.View> rootViewProvider,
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
  public VideoCoverSelPresenter get() {
    // The object exists before any field is injected, so code in the presenter's constructor must
    // not depend on the four injected values.
    VideoCoverSelPresenter instance = newVideoCoverSelPresenter(modelProvider.get(), rootViewProvider.get());
    VideoCoverSelPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoCoverSelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoCoverSelPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoCoverSelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is returned only when every provider call has succeeded. A failure in any of
    // them leaves nothing for the caller.
    return instance;
  }

  public static VideoCoverSelPresenter_Factory create(
      Provider<VideoCoverSelContract.Model> modelProvider,
      Provider<VideoCoverSelContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoCoverSelPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This constructs the presenter directly from a given model and view. It does none of the four
   * field writes, so a caller using this path must supply those values some other way.
   */
  public static VideoCoverSelPresenter newVideoCoverSelPresenter(
      VideoCoverSelContract.Model model,
      VideoCoverSelContract.View rootView) {
    return new VideoCoverSelPresenter(model, rootView);
  }
}
