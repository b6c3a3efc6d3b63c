/*
 * Copies an error handler, the Application, an image loader and an app manager from Dagger
 * providers into the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a
 * TelleVanListPresenter. The constructor or create captures the providers once. Each injectMembers
 * call then asks every provider for a value and passes it to a static setter that performs a
 * single field write. The setters are public, so one field can be set without the providers.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.TelleVanListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing TelleVanListPresenter and nothing more; construction and
 * lifetime stay with the caller.
 */
public final class TelleVanListPresenterMembersInjector implements MembersInjector<TelleVanListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TelleVanListPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stored without null checks. A null provider fails with a NullPointerException only inside
    // injectMembers.
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<TelleVanListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TelleVanListPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(TelleVanListPresenter instance) {
    // One get per provider per call, in this order. Calling injectMembers again on the same
    // instance overwrites all four fields with fresh provider values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * If a later provider throws, this field stays set while the later ones keep their previous
   * values.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TelleVanListPresenter.mErrorHandler")
  public static void setErrorHandler(
      TelleVanListPresenter instance, RxErrorHandler mErrorHandler) {
    // No null check is made, so a null handler is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TelleVanListPresenter.mApplication")
  public static void setApplication(
      TelleVanListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TelleVanListPresenter.mImageLoader")
  public static void setImageLoader(
      TelleVanListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TelleVanListPresenter.mAppManager")
  public static void setAppManager(TelleVanListPresenter instance, AppManager mAppManager) {
    // Last of the four writes, so it happens only if the three earlier provider calls succeeded.
    instance.mAppManager = mAppManager;
  }
}
