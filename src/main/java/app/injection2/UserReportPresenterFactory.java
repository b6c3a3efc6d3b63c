/*
 * Creates UserReportPresenter objects from six providers whenever get is called. get first builds
 * the presenter from a UserReportModel2 and a UserReportView by way of newInstance. It then
 * fetches an error handler, an Application, an image loader and an app manager, and hands each
 * with the instance to a static setter on UserReportPresenterMembersInjector before returning it.
 * Storing providers instead of values means every get call asks each of them again.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.UserReportPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import contract.UserReportContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserReportPresenterFactory implements Factory<UserReportPresenter> {
  /**
   * Provides the model passed to the presenter's constructor.
   */
  private final Provider<UserReportContract.UserReportModel2> modelProvider;

  private final Provider<UserReportContract.UserReportView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserReportPresenterFactory(
      Provider<UserReportContract.UserReportModel2> modelProvider,
      Provider<UserReportContract.UserReportView> rootViewProvider,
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
  public UserReportPresenter get() {
    // The model is fetched first and the view second, by Java's argument evaluation order. The
    // instance must exist before the four setters below run.
    UserReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setters run after construction in the order error handler, application, image loader, app
    // manager. An exception from any get aborts get without returning the presenter.
    UserReportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UserReportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    UserReportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    UserReportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserReportPresenterFactory create(
      Provider<UserReportContract.UserReportModel2> modelProvider,
      Provider<UserReportContract.UserReportView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static alternative to the constructor that stores the providers without calling them.
    return new UserReportPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from a model and a view only. The four later values are not supplied by
   * this path.
   */
  public static UserReportPresenter newInstance(
      UserReportContract.UserReportModel2 model, UserReportContract.UserReportView rootView) {
    return new UserReportPresenter(model, rootView);
  }
}
