/*
 * Injects dependencies into an existing CommonOperationPresenter. injectMembers pulls one value
 * each from the error-handler, Application, ImageLoader and AppManager providers and passes it to
 * a public static setter. The setters write the presenter's unprefixed fields errorHandler,
 * application, imageLoader and appManager, while their parameters keep m-prefixed names. Because
 * the setters are static and touch no injector state, other code can call them directly on a
 * freshly constructed presenter.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CommonOperationPresenterMembersInjector implements MembersInjector<CommonOperationPresenter> {
  /**
   * The injector stores providers instead of values, so each injectMembers call resolves its
   * dependencies anew and one injector can handle any number of presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonOperationPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CommonOperationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are kept unchanged; nothing is resolved until injectMembers runs.
    return new CommonOperationPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommonOperationPresenter instance) {
    // The setters run in order: error handler, Application, ImageLoader, AppManager. If a provider
    // throws, the earlier fields stay written and the later ones stay as they were.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommonOperationPresenter.mErrorHandler")
  public static void setErrorHandler(CommonOperationPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The target is the field errorHandler. Assigning it from this package requires that field to
    // be public on the presenter.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommonOperationPresenter.mApplication")
  public static void setApplication(CommonOperationPresenter instance,
      Application mApplication) {
    // A null Application from the provider is stored as is; no setter here validates its argument.
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommonOperationPresenter.mImageLoader")
  public static void setImageLoader(CommonOperationPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommonOperationPresenter.mAppManager")
  public static void setAppManager(CommonOperationPresenter instance, AppManager mAppManager) {
    // Calling a setter again overwrites the field, so a second injectMembers call replaces all
    // four values.
    instance.appManager = mAppManager;
  }
}
