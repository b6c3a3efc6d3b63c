/*
 * Fills four fields of an already-constructed CircleInvitePresenter: error handler, application,
 * image loader and app manager. The providers are captured once through the constructor or
 * create(). injectMembers reads each provider and routes the value through the matching static
 * inject method, and each of those methods performs a single field assignment. The static methods
 * can also be called directly with ready values, without any providers.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleInvitePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInvitePresenterMembersInjector implements MembersInjector<CircleInvitePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleInvitePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<CircleInvitePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleInvitePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are written in a fixed order, with one provider get() per field on each call. Calling
   * this twice on the same presenter pulls all four values again, and the second set overwrites
   * the first.
   */
  @Override
  public void injectMembers(CircleInvitePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes, so it must change whenever
   * that field is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleInvitePresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleInvitePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no check, so a null argument is stored as null. Writing from this
    // package into a presenter in another package requires the field to be public.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleInvitePresenter.mApplication")
  public static void injectMApplication(CircleInvitePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleInvitePresenter.mImageLoader")
  public static void injectMImageLoader(CircleInvitePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleInvitePresenter.mAppManager")
  public static void injectMAppManager(CircleInvitePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
