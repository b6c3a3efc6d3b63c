/*
 * Supplies a TransactionPresenter with an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager after construction. The four providers are fixed at creation. Each injectMembers call
 * fetches one value from each and hands it to a static setter that writes one public field of the
 * presenter.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.TransactionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class TransactionPresenterMembersInjector implements MembersInjector<TransactionPresenter> {
  /**
   * Stored without validation, so a null provider throws a NullPointerException only when
   * injectMembers reaches its get call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransactionPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Forwards to the constructor and exposes the result through the MembersInjector interface.
   */
  public static MembersInjector<TransactionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TransactionPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation states which presenter field this setter writes. The Java compiler does not
   * check that string against the field, so it must be kept in step if that field is renamed.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionPresenter.mAppManager")
  public static void injectAppManager(TransactionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionPresenter.mApplication")
  public static void injectApplication(TransactionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionPresenter.mErrorHandler")
  public static void injectErrorHandler(TransactionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionPresenter.mImageLoader")
  public static void injectImageLoader(TransactionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(TransactionPresenter instance) {
    // The writes follow a fixed order: error handler, application, image loader, app manager. A
    // failing provider stops the sequence at that point.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
