/*
 * Builds CircleAuthorAnswerPresenter instances for dependency injection. The constructor stores
 * six providers. Each get() call pulls a model and a view to run the presenter's constructor. It
 * then pulls the error handler, application, image loader and app manager, and passes each one to
 * the matching static method on CircleAuthorAnswerPresenterMembersInjector. The static
 * newPresenter lets a caller build the presenter from values it already holds, with no providers
 * involved.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter;

import app.contract.AnswerQuestionContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供Presenter的工厂 {@link CircleAuthorAnswerPresenter}
 */
public final class CircleAuthorAnswerPresenterFactory implements Factory<CircleAuthorAnswerPresenter> {
  /**
   * The model and view providers feed the constructor. The other four providers feed the injection
   * steps that get() runs after construction.
   */
  private final Provider<AnswerQuestionContract.AnswerQuestionService> model;

  private final Provider<AnswerQuestionContract.AnswerQuestionView> rootView;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleAuthorAnswerPresenterFactory(
      Provider<AnswerQuestionContract.AnswerQuestionService> model,
      Provider<AnswerQuestionContract.AnswerQuestionView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static counterpart of the constructor that wraps the same six providers in a new factory. No
   * presenter exists until get() is called.
   */
  public static CircleAuthorAnswerPresenterFactory create(
      Provider<AnswerQuestionContract.AnswerQuestionService> model,
      Provider<AnswerQuestionContract.AnswerQuestionView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleAuthorAnswerPresenterFactory(model, rootView, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CircleAuthorAnswerPresenter newPresenter(AnswerQuestionContract.AnswerQuestionService model, AnswerQuestionContract.AnswerQuestionView rootView) {
    return new CircleAuthorAnswerPresenter(model, rootView);
  }

  /**
   * Each call builds a fresh presenter and calls every provider's get() exactly once. Whether
   * values are shared between presenters depends only on the providers.
   */
  @Override
  public CircleAuthorAnswerPresenter get() {
    CircleAuthorAnswerPresenter instance = newPresenter(model.get(), rootView.get());
    // These steps must come after construction because they write into the existing instance. If
    // any provider throws here, the partly filled presenter is discarded and never returned.
    CircleAuthorAnswerPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    CircleAuthorAnswerPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    CircleAuthorAnswerPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    CircleAuthorAnswerPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
