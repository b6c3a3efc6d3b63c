/*
 * Sets four fields on an already-constructed ChatPresenter as a Dagger MembersInjector: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor captures the
 * four providers once. Each injectMembers call then pulls one value from each provider and passes
 * it to a static inject method, which writes it directly into the presenter's field. Those static
 * methods need no injector instance, so other code can set a single field without building this
 * class.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.ChatPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory2 implements MembersInjector<ChatPresenter> {
  /**
   * Read again on every injectMembers call. Whether each read gives a new handler or a shared one
   * depends on how the provider was bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory2(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Static counterpart of the constructor. Its return type is the MembersInjector interface, so
   * callers never depend on this concrete class.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChatPresenterFactory2(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChatPresenter.mAppManager")
  public static void injectAppManager(ChatPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChatPresenter.mApplication")
  public static void injectApplication(ChatPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChatPresenter.mErrorHandler")
  public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChatPresenter.mImageLoader")
  public static void injectImageLoader(ChatPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
