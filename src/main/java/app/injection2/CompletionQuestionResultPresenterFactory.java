/*
 * Hands Dagger a ready CompletionQuestionResultPresenter each time get() is called. The presenter
 * is first built from a contract model and view through providePresenter. An error handler, the
 * Application, an image loader and an app manager are then applied through
 * CompletionQuestionResultPresenterFactory2's static inject methods. The six providers are stored
 * by the constructor and read on every call. Because providePresenter always uses new, get() never
 * returns the same object twice.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter;

import app.contract.CompletionQuestionResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompletionQuestionResultPresenterFactory implements Factory<CompletionQuestionResultPresenter> {
  /**
   * Read on every get() call. Whether successive presenters share one model depends on how this
   * provider is bound.
   */
  private final Provider<CompletionQuestionResultContract.Model> modelProvider;

  private final Provider<CompletionQuestionResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompletionQuestionResultPresenterFactory(
      Provider<CompletionQuestionResultContract.Model> modelProvider,
      Provider<CompletionQuestionResultContract.View> rootViewProvider,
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
  public CompletionQuestionResultPresenter get() {
    // Model and view go into the constructor. Everything after this line is set on the finished
    // object, so those values are not present while the constructor runs.
    CompletionQuestionResultPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    // The four providers are read in this order. An exception from any of them ends get() without
    // returning the partly set presenter.
    CompletionQuestionResultPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    CompletionQuestionResultPresenterFactory2.injectApplication(instance, applicationProvider.get());
    CompletionQuestionResultPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    CompletionQuestionResultPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that mirrors the constructor and takes the same six providers in the same
   * order.
   */
  public static CompletionQuestionResultPresenterFactory create(
      Provider<CompletionQuestionResultContract.Model> modelProvider,
      Provider<CompletionQuestionResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompletionQuestionResultPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from plain values, independent of any provider. The caller must
   * supply the four later dependencies if it needs them.
   */
  public static CompletionQuestionResultPresenter providePresenter(
      CompletionQuestionResultContract.Model model,
      CompletionQuestionResultContract.View rootView) {
    return new CompletionQuestionResultPresenter(model, rootView);
  }
}
