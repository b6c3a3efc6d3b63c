/*
 * Performs field injection for an InformationListPresenter. It writes an error handler, the
 * application, an image loader and an app manager into fields whose names carry an m prefix. Four
 * providers are captured at construction. injectMembers fetches from each in a fixed order and
 * routes the value through a static setter, and those setters can also be called directly with
 * ready values. Unlike the sibling injectors, the fields written here are mErrorHandler,
 * mApplication, mImageLoader and mAppManager, so renaming any of them in the presenter requires
 * changing the matching setter.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.InformationListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationListPresenterMembersInjector implements MembersInjector<InformationListPresenter> {
  /**
   * Each provider is called once for every injectMembers call and never at construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InformationListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InformationListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Equivalent to new; the providers are stored as given.
    return new InformationListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationListPresenter instance) {
    // Providers are asked in a fixed order; if one throws, earlier fields remain set and later
    // ones are left untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationListPresenter.mErrorHandler")
  public static void injectErrorHandler(InformationListPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the m-prefixed field directly, so that field must be public because the presenter
    // lives in a different package.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationListPresenter.mApplication")
  public static void injectApplication(InformationListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationListPresenter.mImageLoader")
  public static void injectImageLoader(InformationListPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationListPresenter.mAppManager")
  public static void injectAppManager(InformationListPresenter instance, AppManager appManager) {
    // Overwrites any app manager the presenter already held, and accepts null without complaint.
    instance.mAppManager = appManager;
  }
}
