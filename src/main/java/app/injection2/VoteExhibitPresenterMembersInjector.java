/*
 * Fills four dependencies into a VoteExhibitPresenter that already exists: error handler,
 * application, image loader and app manager. The caller constructs the presenter, and
 * injectMembers then resolves each provider once and passes the value to a static method that
 * writes the presenter's field directly. Those fields are assigned from another package, so they
 * must remain accessible here. Each injectMembers call overwrites all four fields with newly
 * provided values.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteExhibitPresenterMembersInjector
    implements MembersInjector<VoteExhibitPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VoteExhibitPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(VoteExhibitPresenter instance) {
    // Assignments follow this fixed order. If a provider throws, the fields after it are left
    // unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Exposes only the MembersInjector interface and reads no provider yet.
   */
  public static MembersInjector<VoteExhibitPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteExhibitPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation names the field this method writes. The direct assignment bypasses any setter
   * on the presenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter.mErrorHandler")
  public static void injectMErrorHandler(VoteExhibitPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter.mApplication")
  public static void injectMApplication(VoteExhibitPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter.mImageLoader")
  public static void injectMImageLoader(VoteExhibitPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Final assignment of injectMembers; it can also be called alone to replace only the app
   * manager.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter.mAppManager")
  public static void injectMAppManager(VoteExhibitPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
