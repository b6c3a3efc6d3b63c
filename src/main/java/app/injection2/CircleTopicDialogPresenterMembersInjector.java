/*
 * Completes a CircleTopicDialogPresenter after construction by assigning four collaborators: error
 * handler, application, image loader and app manager. Providers arrive through the constructor or
 * create() and are kept for reuse. injectMembers resolves the providers on every call and
 * delegates to one static setter per field. The setters are public, so a caller holding ready
 * values can assign them without building an injector.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleTopicDialogPresenterMembersInjector implements MembersInjector<CircleTopicDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleTopicDialogPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same effect as the constructor, but the result is exposed as the MembersInjector interface
   * type.
   */
  public static MembersInjector<CircleTopicDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleTopicDialogPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Requires a non-null instance. With null, the error-handler provider is still read first, and
   * the first assignment then throws NullPointerException before any other provider is touched.
   */
  @Override
  public void injectMembers(CircleTopicDialogPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The fully qualified name in the annotation identifies the target field. It must stay identical
   * to the field declared on CircleTopicDialogPresenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleTopicDialogPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites any earlier value without a null check. The assignment compiles from this package
    // only because the presenter's field is public.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter.mApplication")
  public static void injectMApplication(CircleTopicDialogPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter.mImageLoader")
  public static void injectMImageLoader(CircleTopicDialogPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter.mAppManager")
  public static void injectMAppManager(CircleTopicDialogPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
