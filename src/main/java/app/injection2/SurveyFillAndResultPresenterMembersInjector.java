/*
 * Sets four fields on an existing SurveyFillAndResultPresenter from stored providers.
 * injectMembers fetches one value per provider and passes it to a static method that assigns one
 * field, in the order error handler, application, image loader, app manager. The fields it writes
 * are named errorHandler, application, imageLoader and appManager, without an m prefix.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class SurveyFillAndResultPresenterMembersInjector implements MembersInjector<SurveyFillAndResultPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SurveyFillAndResultPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the public constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<SurveyFillAndResultPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SurveyFillAndResultPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SurveyFillAndResultPresenter instance) {
    // First of four steps. A null instance throws NullPointerException here, after the error
    // handler provider has been called once.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter.mAppManager")
  public static void injectAppManager(SurveyFillAndResultPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter.mApplication")
  public static void injectApplication(SurveyFillAndResultPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter.mErrorHandler")
  public static void injectErrorHandler(SurveyFillAndResultPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter.mImageLoader")
  public static void injectImageLoader(SurveyFillAndResultPresenter instance, ImageLoader mImageLoader) {
    // Like the other three assignments, it stores the value without a null check.
    instance.imageLoader = mImageLoader;
  }
}
