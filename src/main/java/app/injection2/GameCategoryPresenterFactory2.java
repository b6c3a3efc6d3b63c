/*
 * Completes a GameCategoryPresenter after construction by assigning it an error handler,
 * application, image loader and app manager. injectMembers resolves each stored provider in turn
 * and passes the result to a public static setter, which writes one field directly. Implementing
 * Dagger's MembersInjector means this class only fills fields and never creates the presenter.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCategoryPresenterFactory2 implements MembersInjector<GameCategoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here; a null provider shows up as a NullPointerException inside
   * injectMembers.
   */
  public GameCategoryPresenterFactory2(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory returning the interface type, equivalent to calling the constructor.
   */
  public static MembersInjector<GameCategoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GameCategoryPresenterFactory2(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GameCategoryPresenter instance) {
    // Every call resolves all four providers anew. An exception from a later one leaves the
    // earlier fields already assigned.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCategoryPresenter.mErrorHandler")
  public static void setErrorHandler(
      GameCategoryPresenter instance, RxErrorHandler mErrorHandler) {
    // The presenter is in a different package, so errorHandler and the other three target fields
    // must be public for these writes to compile.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCategoryPresenter.mApplication")
  public static void setApplication(
      GameCategoryPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCategoryPresenter.mImageLoader")
  public static void setImageLoader(
      GameCategoryPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCategoryPresenter.mAppManager")
  public static void setAppManager(
      GameCategoryPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
