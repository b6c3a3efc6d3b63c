/*
 * Acts as Dagger's MembersInjector for CirclePayPresenter, filling four fields after the object
 * has been constructed: an RxErrorHandler, the Application, an ImageLoader and an AppManager. The
 * providers are stored once by the constructor. injectMembers then reads each one and hands the
 * value to a matching static inject method, which assigns it straight to the presenter field.
 * Since those static methods are independent of any injector instance, a single field can be set
 * directly.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CirclePayPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePayPresenterFactory2 implements MembersInjector<CirclePayPresenter> {
  /**
   * Read once per injectMembers call. A fresh or a shared handler comes back depending on how the
   * provider was bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CirclePayPresenterFactory2(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Same effect as the constructor, but it returns the MembersInjector interface type rather than
   * this class.
   */
  public static MembersInjector<CirclePayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CirclePayPresenterFactory2(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CirclePayPresenter.mAppManager")
  public static void injectAppManager(CirclePayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CirclePayPresenter.mApplication")
  public static void injectApplication(CirclePayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CirclePayPresenter.mErrorHandler")
  public static void injectErrorHandler(CirclePayPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CirclePayPresenter.mImageLoader")
  public static void injectImageLoader(CirclePayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(CirclePayPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
