/*
 * Sets four fields of an existing SurveyPostActivityPresenter: errorHandler, application,
 * imageLoader and appManager, which have no m prefix. The setter methods keep the injectM naming,
 * so a setter's name and the field it writes do not match exactly. The four providers are stored
 * once, and each injectMembers call reads all four and hands each value to its setter.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyPostActivityPresenter_MembersInjector implements MembersInjector<SurveyPostActivityPresenter> {
  /**
   * Read again on every injectMembers call; the injector itself holds no values between calls.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SurveyPostActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SurveyPostActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SurveyPostActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are filled one at a time in this order; if a get throws, the fields before it stay set
   * and the later ones are unchanged.
   */
  @Override
  public void injectMembers(SurveyPostActivityPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the appManager field, not mAppManager; renaming that field means changing both this
   * assignment and the annotation string.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter.appManager")
  public static void injectMAppManager(SurveyPostActivityPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  /**
   * Stores the value directly; a null from the provider is kept as null.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter.application")
  public static void injectMApplication(SurveyPostActivityPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Static so the error handler can be set on its own, without a Provider.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter.errorHandler")
  public static void injectMErrorHandler(SurveyPostActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter.imageLoader")
  public static void injectMImageLoader(SurveyPostActivityPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
