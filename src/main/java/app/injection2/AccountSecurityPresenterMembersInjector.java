/*
 * Fills four fields of an AccountSecurityPresenter that already exists. injectMembers reads one
 * value from each stored provider and passes it to a static setter that writes the matching field
 * directly. AccountSecurityPresenterFactory calls the same static setters right after it
 * constructs a presenter, so both paths write the same fields in the same order. Nothing here
 * constructs the presenter or touches its model or view.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterMembersInjector implements MembersInjector<AccountSecurityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the four providers and calls none of them until injectMembers runs.
   */
  public AccountSecurityPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only injectMembers
   * and the static setters.
   */
  public static MembersInjector<AccountSecurityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountSecurityPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call reads every provider again, so injecting the same presenter twice overwrites all
   * four fields with newly requested values. If a provider throws, the fields after it keep what
   * they held before.
   */
  @Override
  public void injectMembers(AccountSecurityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The presenter is in another package, so
   * this plain assignment compiles only because mErrorHandler is public there. There is no null
   * check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      AccountSecurityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The same direct write for mApplication. The value passed replaces whatever the field held.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter.mApplication")
  public static void injectMApplication(AccountSecurityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter.mImageLoader")
  public static void injectMImageLoader(AccountSecurityPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * AppManager is set last, both here and in injectMembers.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter.mAppManager")
  public static void injectMAppManager(AccountSecurityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
