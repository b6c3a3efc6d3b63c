/*
 * Fills four fields of a VoteOptionsPresenter that has already been constructed: the error
 * handler, application, image loader and app manager. injectMembers calls get() once on each
 * stored provider and passes the result to a static inject method that assigns one field. The
 * injector holds no presenter and can be reused. The static methods also let a caller set a single
 * field directly with a value instead of a provider.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteOptionsPresenterMembersInjector implements MembersInjector<VoteOptionsPresenter> {
  /**
   * Resolved on every injectMembers call, so the provider alone decides whether presenters share
   * one error handler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VoteOptionsPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Exposes the injector only as a MembersInjector; the providers are stored, not called.
   */
  public static MembersInjector<VoteOptionsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteOptionsPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(VoteOptionsPresenter instance) {
    // Assignments happen in a fixed order; if a provider throws, the fields already written keep
    // their new values and the rest are left untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The field is written directly from this package, so mErrorHandler must be accessible here; the
   * annotation names the exact target field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter.mErrorHandler")
  public static void injectMErrorHandler(VoteOptionsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter.mApplication")
  public static void injectMApplication(VoteOptionsPresenter instance, Application mApplication) {
    // Assigns the value as given, with no null check, and replaces any earlier value.
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter.mImageLoader")
  public static void injectMImageLoader(VoteOptionsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter.mAppManager")
  public static void injectMAppManager(VoteOptionsPresenter instance, AppManager mAppManager) {
    // The last assignment; after it, all four injected fields are set.
    instance.mAppManager = mAppManager;
  }
}
