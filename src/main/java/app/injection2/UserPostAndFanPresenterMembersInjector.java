/*
 * Assigns four fields on an existing UserPostAndFanPresenter: error handler, application, image
 * loader and app manager. The providers are stored at construction. injectMembers reads them and
 * calls one static setter per field. UserPostAndFanPresenterFactory calls the same static setters
 * right after constructing a presenter, so the two paths populate the same fields in the same
 * order.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPostAndFanPresenterMembersInjector implements MembersInjector<UserPostAndFanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserPostAndFanPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new injector as the MembersInjector interface type, wrapping the given providers
   * unchanged.
   */
  public static MembersInjector<UserPostAndFanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserPostAndFanPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * One provider lookup per field on each call. Repeating the call on one presenter fetches fresh
   * values and overwrites those set earlier.
   */
  @Override
  public void injectMembers(UserPostAndFanPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes and must match the field
   * on UserPostAndFanPresenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter.mErrorHandler")
  public static void injectMErrorHandler(UserPostAndFanPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check. It relies on the presenter's field being public,
    // because the presenter sits in another package.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter.mApplication")
  public static void injectMApplication(UserPostAndFanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter.mImageLoader")
  public static void injectMImageLoader(UserPostAndFanPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter.mAppManager")
  public static void injectMAppManager(UserPostAndFanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
