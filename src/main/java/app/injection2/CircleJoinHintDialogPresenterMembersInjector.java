/*
 * Assigns the error handler, Application, image loader and app manager fields of a
 * CircleJoinHintDialogPresenter that already exists. The object stores four providers.
 * injectMembers fetches one value from each and passes it to a static inject method that performs
 * the assignment. CircleJoinHintDialogPresenterFactory.get calls these same static methods
 * directly after constructing a presenter. Any change to a method's signature or to the field it
 * writes therefore affects both the factory path and the injectMembers path.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleJoinHintDialogPresenterMembersInjector implements MembersInjector<CircleJoinHintDialogPresenter> {
  /**
   * The stored Provider is queried each time injectMembers runs, so two injections of different
   * presenters each ask for their own value.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleJoinHintDialogPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CircleJoinHintDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the public constructor. It returns the interface type, so callers depend only
    // on MembersInjector.
    return new CircleJoinHintDialogPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CircleJoinHintDialogPresenter instance) {
    // Order: error handler, application, image loader, app manager. An exception from any get
    // stops the sequence, and fields set earlier stay set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. A null instance causes a
   * NullPointerException on the assignment.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter.mAppManager")
  public static void injectAppManager(
      CircleJoinHintDialogPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter.mApplication")
  public static void injectApplication(
      CircleJoinHintDialogPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CircleJoinHintDialogPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter.mImageLoader")
  public static void injectImageLoader(
      CircleJoinHintDialogPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
