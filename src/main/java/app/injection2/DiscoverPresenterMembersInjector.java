/*
 * Fills four fields of a DiscoverPresenter after construction: its RxErrorHandler, Application,
 * ImageLoader and AppManager. The constructor only stores the four providers. injectMembers then
 * calls get() on each provider once and routes the result to a static inject method that writes a
 * single field. Because only providers are held, the same injector can be applied to many
 * presenters, and each one receives whatever its providers return at that moment.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenterMembersInjector implements MembersInjector<DiscoverPresenter> {
  /**
   * Looked up anew on each injectMembers call rather than cached, so the provider alone decides
   * whether presenters share one error handler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DiscoverPresenterMembersInjector(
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
   * Returns a new injector around the given providers and does not touch them; all four parameter
   * types are distinct, so arguments cannot be silently swapped.
   */
  public static MembersInjector<DiscoverPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DiscoverPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(DiscoverPresenter instance) {
    // Runs the four assignments in a fixed order; a failing provider stops the sequence, leaving
    // the earlier fields set and the later ones empty.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly from outside the presenter's package, so mErrorHandler must stay
   * accessible for this to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPresenter.mErrorHandler")
  public static void injectMErrorHandler(DiscoverPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPresenter.mApplication")
  public static void injectMApplication(DiscoverPresenter instance, Application mApplication) {
    // Stores the given application as is; no null check is made.
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPresenter.mImageLoader")
  public static void injectMImageLoader(DiscoverPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPresenter.mAppManager")
  public static void injectMAppManager(DiscoverPresenter instance, AppManager mAppManager) {
    // Overwrites any value already present in mAppManager, so calling injectMembers twice replaces
    // all four fields.
    instance.mAppManager = mAppManager;
  }
}
