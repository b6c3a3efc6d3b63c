/*
 * Fills five dependency fields of an existing CircleUnJoinedPresenter with values from Dagger
 * providers; the fifth field is an ItemAdapter. The constructor or create stores one provider per
 * field. injectMembers asks each provider for one value and routes it through the matching static
 * setter, and each setter writes exactly one presenter field. Because the setters are public and
 * static, code that already holds a value can set one field without going through the providers.
 */
package app.injection2;

import android.app.Application;

import adapter.ItemAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleUnJoinedPresenterMembersInjector implements MembersInjector<CircleUnJoinedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter. injectMembers fetches it last, after the four service values.
   */
  private final Provider<ItemAdapter> adapterProvider;

  public CircleUnJoinedPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ItemAdapter> mAdapterProvider) {
    // Providers are kept without null checks. A null provider fails with a NullPointerException
    // only when injectMembers reaches it.
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.adapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CircleUnJoinedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ItemAdapter> mAdapterProvider) {
    return new CircleUnJoinedPresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(CircleUnJoinedPresenter instance) {
    // Fields are written in this order, with one provider get each. If a get throws, earlier
    // fields remain set on the instance and the fields after the failing one keep their previous
    // values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter.mErrorHandler")
  public static void setErrorHandler(
      CircleUnJoinedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter.mApplication")
  public static void setApplication(
      CircleUnJoinedPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter.mImageLoader")
  public static void setImageLoader(
      CircleUnJoinedPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter.mAppManager")
  public static void setAppManager(CircleUnJoinedPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter.mAdapter")
  public static void setAdapter(CircleUnJoinedPresenter instance, ItemAdapter mAdapter) {
    // Replaces any adapter already on the presenter. A null argument is stored as is.
    instance.adapter = mAdapter;
  }
}
