/*
 * Assigns the error handler, application, image loader and app manager into an existing
 * DraftListPresenter. The four providers are held from construction. injectMembers reads each
 * provider once per call and forwards the value to a static method that sets one field. Because
 * those static methods are public and need no injector, the same assignments can be made from
 * values obtained elsewhere.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.DraftListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftListPresenterMembersInjector implements MembersInjector<DraftListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DraftListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory mirroring the constructor, with the return type widened to MembersInjector.
   */
  public static MembersInjector<DraftListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DraftListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Order of writes is error handler, application, image loader, then app manager. If the
   * image-loader provider throws, the first two fields are already set and the last two keep their
   * previous values.
   */
  @Override
  public void injectMembers(DraftListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation ties this method to the named field and should be kept in step with any rename
   * on DraftListPresenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DraftListPresenter.mErrorHandler")
  public static void injectMErrorHandler(DraftListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DraftListPresenter.mApplication")
  public static void injectMApplication(DraftListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DraftListPresenter.mImageLoader")
  public static void injectMImageLoader(DraftListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DraftListPresenter.mAppManager")
  public static void injectMAppManager(DraftListPresenter instance, AppManager mAppManager) {
    // Like the other setters, this stores the argument as given, including null, and replaces any
    // value already present.
    instance.mAppManager = mAppManager;
  }
}
