/*
 * Builds a CircleCreateSuccessPresenter in two stages. First it runs constructor injection of a
 * circle detail model and view. Then it runs field injection of the error handler, application,
 * image loader and app manager. All six providers are stored at construction and are only queried
 * inside get, so each get call yields a new presenter built from fresh provider values. The field
 * stage delegates to the static helpers of the presenter's members injector class, which this
 * factory calls by name.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter;

import app.contract.UserCircleDetailContract2.UserCircleDetailModel;
import app.contract.UserCircleDetailContract2.UserCircleDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleCreateSuccessPresenterFactory implements Factory<CircleCreateSuccessPresenter> {
  private final Provider<UserCircleDetailModel> modelProvider;
  private final Provider<UserCircleDetailView> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CircleCreateSuccessPresenterFactory(Provider<UserCircleDetailModel> modelProvider,
      Provider<UserCircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleCreateSuccessPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    CircleCreateSuccessPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The constructor has already finished here, so code inside it cannot count on these four
    // fields having been set by this factory.
    CircleCreateSuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleCreateSuccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleCreateSuccessPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleCreateSuccessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every field is written before the presenter is returned; if a provider throws partway, the
    // half-built instance is dropped instead of returned.
    return instance;
  }

  public static CircleCreateSuccessPresenterFactory create(
      Provider<UserCircleDetailModel> modelProvider,
      Provider<UserCircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the public constructor; no provider is called until get.
    return new CircleCreateSuccessPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CircleCreateSuccessPresenter newInstance(UserCircleDetailModel model,
      UserCircleDetailView rootView) {
    // Runs only the constructor with the two given values and sets none of the four framework
    // fields, so a caller using this directly must inject them itself.
    return new CircleCreateSuccessPresenter(model, rootView);
  }
}
