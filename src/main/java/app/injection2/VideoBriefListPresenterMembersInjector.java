/*
 * Writes four fields onto a VideoBriefListPresenter that already exists. injectMembers asks each
 * stored provider once and hands every value to a public static setter that assigns the matching
 * field directly. The presenter's construction, model and view are outside this class. The setters
 * do not depend on the injector's state, so they can also be called on their own.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoBriefListPresenterMembersInjector implements MembersInjector<VideoBriefListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the four providers. Calls to them happen in injectMembers.
   */
  public VideoBriefListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VideoBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoBriefListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Providers are called in a fixed sequence on every call, with no caching. A provider that
   * throws leaves the later fields with their previous values, and injecting twice overwrites all
   * four fields.
   */
  @Override
  public void injectMembers(VideoBriefListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The presenter is in another package, so
   * this assignment compiles only because mErrorHandler is public. Null is stored without a check.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      VideoBriefListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Direct write of mApplication, which replaces any earlier value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter.mApplication")
  public static void injectMApplication(VideoBriefListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter.mImageLoader")
  public static void injectMImageLoader(VideoBriefListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Written last, after the error handler, Application and ImageLoader.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter.mAppManager")
  public static void injectMAppManager(VideoBriefListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
