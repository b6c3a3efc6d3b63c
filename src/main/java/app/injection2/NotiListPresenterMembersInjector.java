/*
 * Sets four fields on a NotiListPresenter that has already been constructed. injectMembers asks
 * each stored provider for one value and passes it to a static setter that writes the
 * corresponding field directly. The setters are public and static, so they can be used without an
 * injector instance. This class never builds the presenter and never touches its model or view.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.NotiListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotiListPresenterMembersInjector implements MembersInjector<NotiListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public NotiListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<NotiListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NotiListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Example: injecting two presenters makes eight provider calls, four for each. Values are
   * requested again on every call, and nothing is cached here.
   */
  @Override
  public void injectMembers(NotiListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because NotiListPresenter is in another
   * package, the assignment compiles only because mErrorHandler is public. No null check is made.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NotiListPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      NotiListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Direct write of mApplication. The passed value replaces the old one.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NotiListPresenter.mApplication")
  public static void injectMApplication(NotiListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NotiListPresenter.mImageLoader")
  public static void injectMImageLoader(NotiListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The last of the four writes in injectMembers.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NotiListPresenter.mAppManager")
  public static void injectMAppManager(NotiListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
