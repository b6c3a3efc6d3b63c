/*
 * Injects four framework services into an existing CommentListPresenter. It holds a provider for
 * each of the error handler, application, image loader and app manager. On every injectMembers
 * call it fetches each value and writes it through a per-field static method. Because those static
 * methods take the value as an argument, a factory or test can call them directly and skip the
 * providers.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CommentListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterMembersInjector implements MembersInjector<CommentListPresenter> {
  /**
   * The providers are read only inside injectMembers, one get per field per call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CommentListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Builds the same object as the constructor; it exists so callers can use a static method
    // without naming the constructor.
    return new CommentListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommentListPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager. An exception from a
    // later provider leaves the earlier fields already written.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentListPresenter.mErrorHandler")
  public static void injectErrorHandler(CommentListPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes straight into the presenter field, which must therefore be public because the
    // presenter is in another package; the call replaces any value already there, including with
    // null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentListPresenter.mApplication")
  public static void injectApplication(CommentListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentListPresenter.mImageLoader")
  public static void injectImageLoader(CommentListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentListPresenter.mAppManager")
  public static void injectAppManager(CommentListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
