/*
 * Fills four fields of a CircleSharePresenter that has already been constructed: the error
 * handler, application, image loader and app manager. injectMembers takes one value from each
 * stored provider and hands it to a static inject method that assigns one field. Nothing is passed
 * to the presenter's constructor here, so these fields are unset until injectMembers runs. The
 * static methods can also be called individually to set a single field without a provider.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleSharePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleSharePresenterMembersInjector implements MembersInjector<CircleSharePresenter> {
  /**
   * Kept as a provider rather than a value, so that every injectMembers call fetches the error
   * handler again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleSharePresenterMembersInjector(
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
   * Wraps the four providers without resolving any of them; the returned object is exposed only
   * through the MembersInjector interface.
   */
  public static MembersInjector<CircleSharePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleSharePresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CircleSharePresenter instance) {
    // The order is fixed at error handler, application, image loader, then app manager; an
    // exception from a provider leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires mErrorHandler to be reachable from this package; the
   * annotation records the exact field targeted.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSharePresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleSharePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSharePresenter.mApplication")
  public static void injectMApplication(CircleSharePresenter instance, Application mApplication) {
    // The value is assigned without any check, so a null from the provider overwrites the field
    // with null.
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSharePresenter.mImageLoader")
  public static void injectMImageLoader(CircleSharePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSharePresenter.mAppManager")
  public static void injectMAppManager(CircleSharePresenter instance, AppManager mAppManager) {
    // The last of the four assignments; once it returns, all injected fields of the presenter are
    // populated.
    instance.mAppManager = mAppManager;
  }
}
