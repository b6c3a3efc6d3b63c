/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * RankBriefListPresenter. injectMembers resolves the four stored providers one after another and
 * passes each value to the public static setter for that field. As a Dagger MembersInjector, it
 * performs only the post-construction step, so a presenter has to be created elsewhere before it
 * is passed in.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.RankBriefListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankBriefListPresenterFactory2 implements MembersInjector<RankBriefListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; a null provider is only detected when injectMembers calls it.
   */
  public RankBriefListPresenterFactory2(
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
   * Static form of the constructor whose declared return type is the MembersInjector interface.
   */
  public static MembersInjector<RankBriefListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankBriefListPresenterFactory2(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RankBriefListPresenter instance) {
    // Providers are called again on every injection. If one throws, the fields assigned before it
    // remain set on the presenter.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankBriefListPresenter.mErrorHandler")
  public static void setErrorHandler(
      RankBriefListPresenter instance, RxErrorHandler mErrorHandler) {
    // The target fields belong to a class in another package, so they must be public for these
    // assignments to compile.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankBriefListPresenter.mApplication")
  public static void setApplication(
      RankBriefListPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankBriefListPresenter.mImageLoader")
  public static void setImageLoader(
      RankBriefListPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.RankBriefListPresenter.mAppManager")
  public static void setAppManager(
      RankBriefListPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
