/*
 * Populates a constructed VotePostPresenter with an error handler, application, image loader and
 * app manager. The four providers are captured by the constructor or create(). On each
 * injectMembers call they are read in order, and every value goes through a dedicated static
 * setter. Those setters are usable on their own when the values are already available.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VotePostPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VotePostPresenterMembersInjector implements MembersInjector<VotePostPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VotePostPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor, with the injector returned through its MembersInjector
   * interface.
   */
  public static MembersInjector<VotePostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VotePostPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Writes the error handler, application, image loader and app manager in that order. If a later
   * provider throws, the fields already written stay set and the rest keep their old values.
   */
  @Override
  public void injectMembers(VotePostPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation's string names the target field and must be updated if the field on
   * VotePostPresenter is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VotePostPresenter.mErrorHandler")
  public static void injectMErrorHandler(VotePostPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VotePostPresenter.mApplication")
  public static void injectMApplication(VotePostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VotePostPresenter.mImageLoader")
  public static void injectMImageLoader(VotePostPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VotePostPresenter.mAppManager")
  public static void injectMAppManager(VotePostPresenter instance, AppManager mAppManager) {
    // Replaces any existing value and accepts null as given. Access from this package depends on
    // the field being public.
    instance.mAppManager = mAppManager;
  }
}
