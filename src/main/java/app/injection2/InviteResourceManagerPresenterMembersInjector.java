/*
 * Assigns four dependencies to an InviteResourceManagerPresenter that already exists.
 * injectMembers resolves one value from each of the error-handler, Application, ImageLoader and
 * AppManager providers and routes it through a public static setter into the matching m-prefixed
 * field. The setters are static and independent of injector state, so they also work when called
 * directly right after the presenter is constructed. Each annotation records the fully qualified
 * field its setter assigns.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InviteResourceManagerPresenterMembersInjector implements MembersInjector<InviteResourceManagerPresenter> {
  /**
   * Providers are held instead of values, so every injectMembers call takes fresh dependencies and
   * one injector can be reused across presenters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteResourceManagerPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InviteResourceManagerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This stores the four providers and calls none of them; resolution waits for injectMembers.
    return new InviteResourceManagerPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InviteResourceManagerPresenter instance) {
    // The four writes run in sequence: error handler, Application, ImageLoader, AppManager. If a
    // provider throws part-way, the fields before it stay written and the fields after it keep
    // their earlier values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The quoted field must stay in step with the assignment below when either is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter.mErrorHandler")
  public static void setErrorHandler(InviteResourceManagerPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This cross-package assignment relies on mErrorHandler being public on
    // InviteResourceManagerPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter.mApplication")
  public static void setApplication(InviteResourceManagerPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter.mImageLoader")
  public static void setImageLoader(InviteResourceManagerPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter.mAppManager")
  public static void setAppManager(InviteResourceManagerPresenter instance,
      AppManager mAppManager) {
    // The value is stored unchecked, so a null from the provider lands in the field, and repeated
    // injection replaces the previous value.
    instance.mAppManager = mAppManager;
  }
}
