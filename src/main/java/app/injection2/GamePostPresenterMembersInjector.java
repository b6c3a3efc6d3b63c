/*
 * Fills four shared dependencies into a GamePostPresenter that already exists: error handler,
 * application, image loader and app manager. The caller constructs the presenter, and
 * injectMembers then reads each provider once and passes the value to a static inject method. That
 * method assigns the presenter's field directly, so each field must remain reachable from
 * app.injection2. Calling injectMembers again replaces all four fields with freshly provided
 * values.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GamePostPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GamePostPresenterMembersInjector
    implements MembersInjector<GamePostPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GamePostPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(GamePostPresenter instance) {
    // Assignments happen in this fixed order. If a provider throws, the remaining fields keep
    // their earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the providers only; none is read until injectMembers runs.
   */
  public static MembersInjector<GamePostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GamePostPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation names the target field. The write below skips any setter on the presenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GamePostPresenter.mErrorHandler")
  public static void injectMErrorHandler(GamePostPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GamePostPresenter.mApplication")
  public static void injectMApplication(GamePostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GamePostPresenter.mImageLoader")
  public static void injectMImageLoader(GamePostPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Also usable alone to swap only the app manager on an existing presenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GamePostPresenter.mAppManager")
  public static void injectMAppManager(GamePostPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
