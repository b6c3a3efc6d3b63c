/*
 * Injects four fields into an InvestPresenter that has already been constructed. Each
 * injectMembers call resolves the error handler, application, image loader and app manager
 * providers in that order and passes each value to a public static setter that assigns one field.
 * The class implements Dagger's MembersInjector, so it creates nothing itself and relies on the
 * caller to supply the instance.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.InvestPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvestPresenterFactory2 implements MembersInjector<InvestPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as passed; validity is not checked until injectMembers calls get() on
   * each.
   */
  public InvestPresenterFactory2(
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
   * Same result as the constructor, exposed as a static method returning MembersInjector.
   */
  public static MembersInjector<InvestPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvestPresenterFactory2(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InvestPresenter instance) {
    // Values are fetched again on each call, so sharing across presenters depends on the provider
    // bindings. A failing provider leaves the preceding fields already written.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InvestPresenter.mErrorHandler")
  public static void setErrorHandler(
      InvestPresenter instance, RxErrorHandler mErrorHandler) {
    // Because InvestPresenter lives in another package, errorHandler and the other three target
    // fields must be public for these writes to compile.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InvestPresenter.mApplication")
  public static void setApplication(
      InvestPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InvestPresenter.mImageLoader")
  public static void setImageLoader(
      InvestPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InvestPresenter.mAppManager")
  public static void setAppManager(
      InvestPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
