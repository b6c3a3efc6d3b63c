/*
 * Constructs SurveyFillAndResultPresenter instances on demand. Each get call builds a new
 * presenter from a survey model and view through newInstance. It then writes the error handler,
 * application, image loader and app manager through the static setters of the presenter's members
 * injector class. All six providers are held from construction and queried only inside get, so no
 * dependency is resolved until a presenter is actually requested.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter;

import app.contract.SurveyFillAndResultContract.Model;
import app.contract.SurveyFillAndResultContract.View;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyFillAndResultPresenterFactory implements Factory<SurveyFillAndResultPresenter> {
  private final Provider<Model> modelProvider;
  private final Provider<View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SurveyFillAndResultPresenterFactory(Provider<Model> modelProvider,
      Provider<View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public SurveyFillAndResultPresenter get() {
    // Arguments are evaluated left to right, so the model provider runs before the view provider.
    SurveyFillAndResultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These writes come after the constructor returns, so the constructor cannot use any of the
    // four framework fields set here.
    SurveyFillAndResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SurveyFillAndResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SurveyFillAndResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SurveyFillAndResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four fields are written; a provider exception discards the new
    // instance.
    return instance;
  }

  public static SurveyFillAndResultPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Just wraps the constructor; no provider is touched here.
    return new SurveyFillAndResultPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SurveyFillAndResultPresenter newInstance(Model model,
      View rootView) {
    // Constructor only: the four framework fields are not set on this path unless the caller
    // injects them.
    return new SurveyFillAndResultPresenter(model, rootView);
  }
}
