/*
 * Creates SurveyPostPresenter objects. get() takes a SurveyPostContract2.Model and View2 from
 * their providers, constructs the presenter through newInstance, and then passes the error
 * handler, Application, ImageLoader and AppManager to SurveyPostPresenterFactory2's static inject
 * methods. All six providers are fixed in the constructor and shared by every get() call. Each
 * call therefore returns a new presenter whose dependencies are fetched at that time.
 */
package app.injection2;

import android.app.Application;

import app.contract.SurveyPostContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.SurveyPostPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SurveyPostPresenterFactory implements Factory<SurveyPostPresenter> {
  /**
   * The model and view providers are used for the constructor; the four below are applied only
   * once construction is finished.
   */
  private final Provider<SurveyPostContract2.Model> modelProvider;

  private final Provider<SurveyPostContract2.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SurveyPostPresenterFactory(Provider<SurveyPostContract2.Model> modelProvider,
      Provider<SurveyPostContract2.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyPostPresenter get() {
    // Because the constructor runs before any inject call, the presenter's constructor cannot use
    // the error handler, Application, ImageLoader or AppManager.
    SurveyPostPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // SurveyPostPresenterFactory2 performs the field writes, while this method fixes the order and
    // which provider feeds each write.
    SurveyPostPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    SurveyPostPresenterFactory2.injectApplication(instance, applicationProvider.get());
    SurveyPostPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    SurveyPostPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    // Each provider is called exactly once per get(). A provider that throws stops the method
    // before the presenter is returned.
    return instance;
  }

  public static SurveyPostPresenterFactory create(
      Provider<SurveyPostContract2.Model> modelProvider,
      Provider<SurveyPostContract2.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This only wraps the constructor; the providers are not called until get().
    return new SurveyPostPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * It performs only the constructor call, so a presenter built here receives its model and view
   * but none of the four injected values.
   */
  public static SurveyPostPresenter newInstance(SurveyPostContract2.Model model,
      SurveyPostContract2.View2 rootView) {
    return new SurveyPostPresenter(model, rootView);
  }
}
