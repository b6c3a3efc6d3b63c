/*
 * Fills four fields of a CircleAuthorAnswerPresenter that has already been constructed: the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. The constructor or create
 * stores one Provider per field. injectMembers later asks each provider for a value and hands it
 * to the matching static inject method, which assigns the field directly. The static methods need
 * no injector object, so a caller that builds the presenter itself can reuse them with values it
 * already holds.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAuthorAnswerPresenterMembersInjector implements MembersInjector<CircleAuthorAnswerPresenter> {
  /**
   * The field holds the Provider rather than a value, so each injectMembers call asks for a value
   * at that moment and not when the injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleAuthorAnswerPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CircleAuthorAnswerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Does the same as the public constructor and gives the wiring code a static entry point.
    return new CircleAuthorAnswerPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CircleAuthorAnswerPresenter instance) {
    // Fields are set in this order: error handler, application, image loader, app manager. If a
    // get throws, the fields set before it keep their new values and the later ones are left
    // untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. The value is stored as
   * given with no null check, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter.mAppManager")
  public static void injectAppManager(
      CircleAuthorAnswerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter.mApplication")
  public static void injectApplication(
      CircleAuthorAnswerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CircleAuthorAnswerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter.mImageLoader")
  public static void injectImageLoader(
      CircleAuthorAnswerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
