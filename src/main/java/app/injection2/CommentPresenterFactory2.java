/*
 * Assigns four dependencies to a CommentPresenter that already exists. injectMembers pulls one
 * value from each provider and passes it to a public static setter, which writes the presenter's
 * errorHandler, application, imageLoader and appManager fields. The class implements Dagger's
 * MembersInjector, so it never constructs a presenter, and the presenter must exist before
 * injectMembers is called.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CommentPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenterFactory2 implements MembersInjector<CommentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the four providers without resolving or null-checking them; a null provider fails only
   * when injectMembers reaches it.
   */
  public CommentPresenterFactory2(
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
   * Returns a new injector typed as MembersInjector, which hides this concrete class from callers.
   */
  public static MembersInjector<CommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentPresenterFactory2(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // Providers are queried again on every call. If one throws partway through, the fields set
    // before it keep their new values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentPresenter.mErrorHandler")
  public static void setErrorHandler(
      CommentPresenter instance, RxErrorHandler mErrorHandler) {
    // CommentPresenter is in another package, so these target fields must be public for the
    // assignment to compile.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentPresenter.mApplication")
  public static void setApplication(
      CommentPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentPresenter.mImageLoader")
  public static void setImageLoader(
      CommentPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CommentPresenter.mAppManager")
  public static void setAppManager(
      CommentPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
