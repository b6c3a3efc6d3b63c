/*
 * Fills the four injected fields of a GameCompetitionPresenter after it has been constructed.
 * injectMembers asks each of the error-handler, Application, ImageLoader and AppManager providers
 * for one value and hands it to a public static setter that assigns the matching m-prefixed field.
 * The setters use no injector state, so they can also be called directly on any presenter
 * instance. Each setter's annotation names the fully qualified field it writes.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class GameCompetitionPresenterMembersInjector implements MembersInjector<GameCompetitionPresenter> {
  /**
   * The injector holds providers rather than values, so each injection fetches current
   * dependencies and a single injector serves many presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GameCompetitionPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GameCompetitionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Callers see only the MembersInjector interface, which limits them to injectMembers.
    return new GameCompetitionPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GameCompetitionPresenter instance) {
    // The order is fixed: error handler, Application, ImageLoader, AppManager. A provider that
    // throws stops the sequence, leaving the fields already written set and the rest unchanged.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string must match the field assigned below if either is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter.mErrorHandler")
  public static void setErrorHandler(GameCompetitionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writing mErrorHandler from a different package requires the field to be public on
    // GameCompetitionPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter.mApplication")
  public static void setApplication(GameCompetitionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter.mImageLoader")
  public static void setImageLoader(GameCompetitionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter.mAppManager")
  public static void setAppManager(GameCompetitionPresenter instance, AppManager mAppManager) {
    // The setter stores whatever it is given, including null, and overwrites any earlier value on
    // repeat calls.
    instance.mAppManager = mAppManager;
  }
}
