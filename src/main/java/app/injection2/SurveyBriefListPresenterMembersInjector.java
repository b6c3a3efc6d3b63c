/*
 * Fills four dependency fields of a SurveyBriefListPresenter that already exists: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. A Provider for each field is stored when the
 * injector is built. injectMembers() requests a value from every provider and passes it to the
 * static inject method for that field, which performs a direct assignment. Code holding a
 * presenter and a single value can call those static methods on their own.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyBriefListPresenterMembersInjector implements MembersInjector<SurveyBriefListPresenter> {
  /**
   * Storing Providers defers fetching each value until injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SurveyBriefListPresenterMembersInjector(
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
   * Static counterpart of the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<SurveyBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SurveyBriefListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Injects all presenter fields from their providers.
  @Override
  public void injectMembers(SurveyBriefListPresenter instance) {
    // Assignments happen in a fixed order. If any provider throws, the fields before it stay set
    // and the rest stay as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mErrorHandler")
  public static void injectErrorHandler(SurveyBriefListPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct write with no validation, so a null passed in is kept as null; the field must be
    // reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mApplication")
  public static void injectApplication(SurveyBriefListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mImageLoader")
  public static void injectImageLoader(SurveyBriefListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mAppManager")
  public static void injectAppManager(SurveyBriefListPresenter instance, AppManager mAppManager) {
    // A second call overwrites any AppManager set earlier.
    instance.mAppManager = mAppManager;
  }
}
