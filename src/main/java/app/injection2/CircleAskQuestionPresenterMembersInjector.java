/*
 * Fills four fields of a CircleAskQuestionPresenter that already exists: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. Four providers are held from construction. Each
 * injectMembers call asks every provider for a value once and passes it to a static setter that
 * writes one field. The static setters can also be called directly with values obtained elsewhere.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class CircleAskQuestionPresenterMembersInjector implements MembersInjector<CircleAskQuestionPresenter> {
  /**
   * Providers are stored without checks, so a null one only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleAskQuestionPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor, but the caller gets the MembersInjector interface as the
   * return type instead of this concrete class.
   */
  public static MembersInjector<CircleAskQuestionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CircleAskQuestionPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation names the presenter field this setter writes. This class is in another package,
   * so that field must stay public for the assignment to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter.mAppManager")
  public static void injectAppManager(CircleAskQuestionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter.mApplication")
  public static void injectApplication(CircleAskQuestionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter.mErrorHandler")
  public static void injectErrorHandler(CircleAskQuestionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter.mImageLoader")
  public static void injectImageLoader(CircleAskQuestionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(CircleAskQuestionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
