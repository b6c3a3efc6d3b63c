/*
 * Sets the four shared dependencies of a GameBriefListPresenter after the object exists. The
 * constructor saves four providers. injectMembers resolves each one once per call and hands the
 * result to a static setter for one field. Nothing is cached between calls, so injecting the same
 * presenter twice asks every provider again and overwrites the earlier values.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GameBriefListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameBriefListPresenterMembersInjector implements MembersInjector<GameBriefListPresenter> {
  /**
   * Kept as a provider rather than a value, so resolution is deferred until injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GameBriefListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GameBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static shortcut for the constructor; all four providers are stored unchanged.
    return new GameBriefListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GameBriefListPresenter instance) {
    // The four fields are filled in sequence: error handler, then application, image loader and
    // app manager. A throwing provider stops the sequence at that point.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameBriefListPresenter.mErrorHandler")
  public static void injectErrorHandler(GameBriefListPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no null check; the field has to be public for this package to reach
    // it.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameBriefListPresenter.mApplication")
  public static void injectApplication(GameBriefListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameBriefListPresenter.mImageLoader")
  public static void injectImageLoader(GameBriefListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameBriefListPresenter.mAppManager")
  public static void injectAppManager(GameBriefListPresenter instance, AppManager appManager) {
    // The last setter written by injectMembers, so once it returns, every field this injector
    // handles is set.
    instance.appManager = appManager;
  }
}
