/*
 * Creates a CommentPresenter on each get call from six stored providers. Its model and view are
 * the PendingContract types PendingModel and PendingView, passed to the constructor through
 * newInstance. Afterwards the error handler, application, image loader and app manager are passed
 * with the new presenter to static methods of CommentPresenterFactory2, in that order.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CommentPresenter;

import app.contract.PendingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final Provider<PendingContract.PendingModel> modelProvider;

  private final Provider<PendingContract.PendingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentPresenterFactory(
      Provider<PendingContract.PendingModel> modelProvider,
      Provider<PendingContract.PendingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommentPresenter get() {
    // Every call builds a separate presenter and calls get once per provider, model before view.
    // No result is checked for null.
    CommentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Runs only after the constructor returns, so the four later providers are not touched if
    // construction fails.
    CommentPresenterFactory2.setErrorHandler(instance, errorHandlerProvider.get());
    CommentPresenterFactory2.setApplication(instance, applicationProvider.get());
    CommentPresenterFactory2.setImageLoader(instance, imageLoaderProvider.get());
    CommentPresenterFactory2.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, with the same six providers in the same order.
   */
  public static CommentPresenterFactory create(
      Provider<PendingContract.PendingModel> modelProvider,
      Provider<PendingContract.PendingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommentPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four follow-up calls of get. The CommentPresenter constructor must stay public for
   * this package to reach it.
   */
  public static CommentPresenter newInstance(
      PendingContract.PendingModel model, PendingContract.PendingView rootView) {
    return new CommentPresenter(model, rootView);
  }
}
