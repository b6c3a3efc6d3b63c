/*
 * Writes four fields onto a HotTopicListPresenter that already exists. injectMembers takes one
 * value from each stored provider and hands it to a static setter that assigns the matching field
 * directly. The presenter's constructor, model and view are not involved. The setters are public
 * and static, so other code can also call them on an instance it built itself.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.HotTopicListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotTopicListPresenterMembersInjector implements MembersInjector<HotTopicListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is requested until injectMembers.
   */
  public HotTopicListPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<HotTopicListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HotTopicListPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call requests fresh values from all four providers, so a second call on the same
   * presenter overwrites each field. If a provider throws, the fields after it keep their previous
   * values.
   */
  @Override
  public void injectMembers(HotTopicListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The presenter lives in another package, so
   * the direct assignment compiles only because mErrorHandler is public there. A null argument is
   * stored without any check.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HotTopicListPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      HotTopicListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The same direct assignment for mApplication, which replaces any earlier value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HotTopicListPresenter.mApplication")
  public static void injectMApplication(HotTopicListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HotTopicListPresenter.mImageLoader")
  public static void injectMImageLoader(HotTopicListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * AppManager is written last, matching the order in injectMembers.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HotTopicListPresenter.mAppManager")
  public static void injectMAppManager(HotTopicListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
