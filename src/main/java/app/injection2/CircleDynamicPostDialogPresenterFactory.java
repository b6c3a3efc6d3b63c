/*
 * Creates CircleDynamicPostDialogPresenter objects. get() resolves a DynamicContract.DynamicModel
 * and a DynamicView from their providers and constructs the presenter with them. It then fills in
 * the error handler, Application, ImageLoader and AppManager through the public static setters of
 * CircleDynamicPostDialogPresenterMembersInjector, so this factory and that injector write the
 * four fields through the same code. Each get() call builds a new presenter from the stored
 * providers.
 */
package app.injection2;

import android.app.Application;

import app.contract.DynamicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CircleDynamicPostDialogPresenterFactory implements Factory<CircleDynamicPostDialogPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed the setters
   * after construction.
   */
  private final Provider<DynamicContract.DynamicModel> modelProvider;

  private final Provider<DynamicContract.DynamicView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleDynamicPostDialogPresenterFactory(
      Provider<DynamicContract.DynamicModel> modelProvider,
      Provider<DynamicContract.DynamicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleDynamicPostDialogPresenter get() {
    // The model is requested before the view, and both are resolved before the presenter exists.
    CircleDynamicPostDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Because these setters are reused, changing which field receives a dependency only needs the
    // injector's setter changed, and both construction paths pick it up.
    CircleDynamicPostDialogPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CircleDynamicPostDialogPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    CircleDynamicPostDialogPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CircleDynamicPostDialogPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run. A provider that throws
    // part-way leaves this instance unreturned.
    return instance;
  }

  public static CircleDynamicPostDialogPresenterFactory create(
      Provider<DynamicContract.DynamicModel> modelProvider,
      Provider<DynamicContract.DynamicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The factory holds the providers as given and calls none of them until get().
    return new CircleDynamicPostDialogPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * It calls only the constructor. None of the four setters runs here, so those fields keep
   * whatever the constructor left.
   */
  public static CircleDynamicPostDialogPresenter newInstance(DynamicContract.DynamicModel model, DynamicContract.DynamicView rootView) {
    return new CircleDynamicPostDialogPresenter(model, rootView);
  }
}
