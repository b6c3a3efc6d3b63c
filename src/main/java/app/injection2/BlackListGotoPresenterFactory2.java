/*
 * Fills in four fields of a BlackListGotoPresenter that already exists. injectMembers takes one
 * value from each stored Provider and passes it to the matching static setter, which assigns it
 * directly to the presenter's field. Despite the factory name, the class implements Dagger's
 * MembersInjector and never creates a presenter, so the caller must construct the presenter first
 * and call injectMembers on it afterwards.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListGotoPresenterFactory2 implements MembersInjector<BlackListGotoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and neither calls nor null-checks them, so a null provider shows up
   * as a NullPointerException on the first injectMembers call.
   */
  public BlackListGotoPresenterFactory2(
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
   * Static equivalent of the constructor, typed as the MembersInjector interface rather than this
   * class.
   */
  public static MembersInjector<BlackListGotoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BlackListGotoPresenterFactory2(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BlackListGotoPresenter instance) {
    // Each call asks every provider again, so whether two presenters share a handler depends on
    // how the providers are bound. If a later get() throws, the fields already assigned stay
    // assigned.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter.mErrorHandler")
  public static void setErrorHandler(
      BlackListGotoPresenter instance, RxErrorHandler mErrorHandler) {
    // The presenter is in another package, so mErrorHandler and the other three target fields must
    // be public for these assignments to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter.mApplication")
  public static void setApplication(
      BlackListGotoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter.mImageLoader")
  public static void setImageLoader(
      BlackListGotoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter.mAppManager")
  public static void setAppManager(
      BlackListGotoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
