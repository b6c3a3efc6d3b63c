/*
 * Writes four dependencies into an existing GroupVoteEntryPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The providers are captured once. Each
 * injectMembers call pulls one value from every provider and hands it to the matching static
 * setter, which assigns a single field.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class GroupVoteEntryPresenterMembersInjector implements MembersInjector<GroupVoteEntryPresenter> {
  /**
   * Kept for the life of this injector and read again on each injectMembers call. Repeated
   * injection can therefore yield different objects unless the binding returns a shared one.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupVoteEntryPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the constructor; the providers are stored unchecked.
   */
  public static MembersInjector<GroupVoteEntryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GroupVoteEntryPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The annotation records the fully qualified presenter field written below. That field has to be
   * public because the presenter is in another package.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter.mAppManager")
  public static void injectAppManager(GroupVoteEntryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter.mApplication")
  public static void injectApplication(GroupVoteEntryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter.mErrorHandler")
  public static void injectErrorHandler(GroupVoteEntryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter.mImageLoader")
  public static void injectImageLoader(GroupVoteEntryPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(GroupVoteEntryPresenter instance) {
    // Writes happen in this order: error handler, application, image loader, app manager. A
    // provider that throws leaves earlier fields set and later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
