/*
 * Completes an already built SurveyFillAndResultActivityPresenter by writing four framework
 * dependencies into its fields: error handler, application, image loader and app manager. The four
 * providers handed to the constructor or to create are only stored at that point. injectMembers is
 * where each provider is resolved, once per call and in a fixed order, with the value passed to a
 * static setter per field. The setters accept plain values, so code that already holds the
 * dependencies can call them without going through providers at all.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyFillAndResultActivityPresenterMembersInjector implements MembersInjector<SurveyFillAndResultActivityPresenter> {
  /**
   * Not called at construction; every injectMembers call asks it afresh, so whatever the provider
   * returns, new or shared, ends up in the field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SurveyFillAndResultActivityPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SurveyFillAndResultActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static counterpart of the constructor, returned as the MembersInjector interface type.
    return new SurveyFillAndResultActivityPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SurveyFillAndResultActivityPresenter instance) {
    // Order matters only for failure: if a provider throws, the fields written before it stay set
    // and the rest remain as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter.mErrorHandler")
  public static void injectErrorHandler(SurveyFillAndResultActivityPresenter instance,
	                                      RxErrorHandler errorHandler) {
    // The presenter field is assigned directly, which requires it to be public because the
    // presenter is declared in a different package.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter.mApplication")
  public static void injectApplication(SurveyFillAndResultActivityPresenter instance,
	                                     Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter.mImageLoader")
  public static void injectImageLoader(SurveyFillAndResultActivityPresenter instance,
	                                     ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter.mAppManager")
  public static void injectAppManager(SurveyFillAndResultActivityPresenter instance,
	                                    AppManager appManager) {
    // Final step of injectMembers; a null app manager is stored without any check.
    instance.appManager = appManager;
  }
}
