/*
 * Fills the errorHandler, application, imageLoader and appManager fields of a
 * VoteBriefListPresenter that already exists. create and the constructor store one Provider per
 * dependency. injectMembers reads the four providers in turn and passes each value to a static
 * setter that writes the field. Apart from the providers, the injector keeps no state and can be
 * reused across presenters.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class VoteBriefListPresenter_MembersInjector implements MembersInjector<VoteBriefListPresenter> {
  /**
   * Kept for the injector's lifetime and read on each injectMembers call; scope decides whether
   * the same handler comes back each time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are bound by position, so they must be passed in this exact order.
   */
  public VoteBriefListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VoteBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteBriefListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each value is fetched right before its setter runs, so a provider that throws leaves the
   * remaining fields unset.
   */
  @Override
  public void injectMembers(VoteBriefListPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter.mAppManager")
  public static void injectMAppManager(VoteBriefListPresenter instance, AppManager mAppManager) {
    // Assigns the appManager field directly with no check, so a null argument clears it.
    instance.appManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter.mApplication")
  public static void injectMApplication(VoteBriefListPresenter instance, Application mApplication) {
    // The setter's parameter is named mApplication, but the field it writes is application.
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter.mErrorHandler")
  public static void injectMErrorHandler(VoteBriefListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter.mImageLoader")
  public static void injectMImageLoader(VoteBriefListPresenter instance, ImageLoader mImageLoader) {
    // Writes the same ImageLoader reference the provider returned; nothing is copied or wrapped.
    instance.imageLoader = mImageLoader;
  }
}
