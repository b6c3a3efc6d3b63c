/*
 * Builds a SurveyPostActivityPresenter from six providers. get() takes the contract's model and
 * the activity view, constructs the presenter through newInstance, and then assigns the error
 * handler, application, image loader and app manager through
 * SurveyPostActivityPresenter_MembersInjector. The class implements Dagger's Factory and keeps no
 * state except the providers, which are queried again on every call.
 */
package app.injection2;

import android.app.Application;

import app.contract.SurveyPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPostActivityPresenterFactory implements Factory<SurveyPostActivityPresenter> {
  private final Provider<SurveyPostContract.Model> modelProvider;

  private final Provider<SurveyPostContract.SurveyPostActivityView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers unchecked; a null provider causes a NullPointerException at the matching
   * get() call.
   */
  public SurveyPostActivityPresenterFactory(
      Provider<SurveyPostContract.Model> modelProvider,
      Provider<SurveyPostContract.SurveyPostActivityView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyPostActivityPresenter get() {
    // Constructor arguments are resolved and the constructor runs before any field is injected, so
    // the constructor cannot depend on the four framework fields being set by this factory.
    SurveyPostActivityPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SurveyPostActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SurveyPostActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SurveyPostActivityPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // If any of the four injection providers throws, the exception leaves get() and the partly
    // filled presenter is never returned.
    SurveyPostActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SurveyPostActivityPresenterFactory create(
      Provider<SurveyPostContract.Model> modelProvider,
      Provider<SurveyPostContract.SurveyPostActivityView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SurveyPostActivityPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter without any field injection, leaving the error handler, application, image
   * loader and app manager for the caller to assign.
   */
  public static SurveyPostActivityPresenter newInstance(
      SurveyPostContract.Model model, SurveyPostContract.SurveyPostActivityView rootView) {
    return new SurveyPostActivityPresenter(model, rootView);
  }
}
