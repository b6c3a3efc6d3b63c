/*
 * Fills four dependency fields of an AnswerBriefListPresenter that already exists: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor or create()
 * stores one Provider for each field. injectMembers() asks each provider for a value and passes it
 * to the matching static inject method, which assigns it straight to the presenter's field.
 * Because the inject methods are static, other code can fill a presenter's fields without holding
 * an injector instance.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerBriefListPresenterMembersInjector implements MembersInjector<AnswerBriefListPresenter> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches fresh values at
   * injection time rather than when the injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnswerBriefListPresenterMembersInjector(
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
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<AnswerBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnswerBriefListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Injects all presenter fields from their providers.
  @Override
  public void injectMembers(AnswerBriefListPresenter instance) {
    // Runs in a fixed order: error handler, application, image loader, app manager. If a provider
    // throws, fields already assigned stay set and the later ones are left untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter.mErrorHandler")
  public static void injectErrorHandler(AnswerBriefListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the passed value as is, null included, with no check; the field must be reachable
    // from this package.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter.mApplication")
  public static void injectApplication(AnswerBriefListPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter.mImageLoader")
  public static void injectImageLoader(AnswerBriefListPresenter instance, ImageLoader mImageLoader) {
    // Calls to this method replace any image loader the presenter already held.
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter.mAppManager")
  public static void injectAppManager(AnswerBriefListPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
