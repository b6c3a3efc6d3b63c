/*
 * Serves as Dagger's MembersInjector for SurveyPostPresenter. It writes four fields onto a
 * presenter that has already been constructed: an RxErrorHandler, the Application, an ImageLoader
 * and an AppManager. The constructor keeps the providers. injectMembers reads each one and calls a
 * static inject method that assigns the value directly to the presenter's field. The static
 * methods work without an injector instance, so one field can be set on its own.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.SurveyPostPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPostPresenterFactory2 implements MembersInjector<SurveyPostPresenter> {
  /**
   * Read again on every injectMembers call. Whether the same handler or a new one comes back
   * depends on how the provider is bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SurveyPostPresenterFactory2(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Produces the same object as the constructor but exposes it only through the MembersInjector
   * interface.
   */
  public static MembersInjector<SurveyPostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SurveyPostPresenterFactory2(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostPresenter.mAppManager")
  public static void injectAppManager(SurveyPostPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostPresenter.mApplication")
  public static void injectApplication(SurveyPostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostPresenter.mErrorHandler")
  public static void injectErrorHandler(SurveyPostPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostPresenter.mImageLoader")
  public static void injectImageLoader(SurveyPostPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(SurveyPostPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
