/*
 * Produces CircleDataPresenter instances whose model and view are typed by CircleDetailContract.
 * Each get() resolves the model and view providers, constructs the presenter through newInstance,
 * and then sets the error handler, application, image loader and app manager through
 * CircleDataPresenter_MembersInjector. The class implements Dagger's Factory, holds no state
 * beyond its six providers, and returns a presenter on every call according to what those
 * providers return.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleDataPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDataPresenterFactory implements Factory<CircleDataPresenter> {
  private final Provider<CircleDetailContract.CircleDetailModel> modelProvider;

  private final Provider<CircleDetailContract.CircleDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unchecked; a null one causes a NullPointerException only when get()
   * reaches it.
   */
  public CircleDataPresenterFactory(
      Provider<CircleDetailContract.CircleDetailModel> modelProvider,
      Provider<CircleDetailContract.CircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleDataPresenter get() {
    // The model and view are resolved before any injected field, and the constructor runs before
    // the four injections, so it cannot rely on those fields being set by this factory.
    CircleDataPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CircleDataPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CircleDataPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CircleDataPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // The app manager is set last. An exception from any earlier provider leaves the presenter
    // unreturned.
    CircleDataPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static CircleDataPresenterFactory create(
      Provider<CircleDetailContract.CircleDetailModel> modelProvider,
      Provider<CircleDetailContract.CircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleDataPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter without field injection; the four framework fields are left for the caller
   * to fill.
   */
  public static CircleDataPresenter newInstance(
      CircleDetailContract.CircleDetailModel model, CircleDetailContract.CircleDetailView rootView) {
    return new CircleDataPresenter(model, rootView);
  }
}
