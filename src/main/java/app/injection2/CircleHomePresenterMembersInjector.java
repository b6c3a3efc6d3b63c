/*
 * Fills the injectable fields of a CircleHomePresenter that has already been built elsewhere.
 * injectMembers takes one value from each of six providers and passes it to a matching static
 * inject method, and each of those methods writes exactly one field. Besides the error handler,
 * application, image loader and app manager that the other presenters here also receive, this
 * presenter gets a FoundCircleReq and a UserCircleAdapter. The injector holds only providers, so
 * one injector can fill any number of presenters.
 */
package app.injection2;

import android.app.Application;

import adapter.UserCircleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.presenter.CircleHomePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHomePresenterMembersInjector implements MembersInjector<CircleHomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Source of the FoundCircleReq stored in mCircleFoundReq; it is asked again on every
   * injectMembers call, so two presenters share a request object only if the provider hands back
   * the same one.
   */
  private final Provider<FoundCircleReq> mCircleFoundReqProvider;

  /**
   * Source of the UserCircleAdapter that ends up in the presenter's discoveryCircleAdapter field.
   */
  private final Provider<UserCircleAdapter> discoveryCircleAdapterProvider;

  public CircleHomePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<FoundCircleReq> mCircleFoundReqProvider,
      Provider<UserCircleAdapter> discoveryCircleAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mCircleFoundReqProvider = mCircleFoundReqProvider;
    this.discoveryCircleAdapterProvider = discoveryCircleAdapterProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector and stores the providers without calling
   * them; the six parameter types all differ, so a wrong argument order fails to compile.
   */
  public static MembersInjector<CircleHomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<FoundCircleReq> mCircleFoundReqProvider,
      Provider<UserCircleAdapter> discoveryCircleAdapterProvider) {
    return new CircleHomePresenterMembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mCircleFoundReqProvider,
        discoveryCircleAdapterProvider);
  }

  @Override
  public void injectMembers(CircleHomePresenter instance) {
    // Fields are written one at a time in this fixed order; if a provider throws, the fields
    // written before it stay set and the ones after it are left untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMCircleFoundReq(instance, mCircleFoundReqProvider.get());
    injectDiscoveryCircleAdapter(instance, discoveryCircleAdapterProvider.get());
  }

  /**
   * Each static inject method assigns the field directly, so the target field must be accessible
   * from this package; the annotation names the fully qualified field being written.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.mApplication")
  public static void injectMApplication(CircleHomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.mImageLoader")
  public static void injectMImageLoader(CircleHomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.mAppManager")
  public static void injectMAppManager(CircleHomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The value is stored exactly as given, without any null check.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.mCircleFoundReq")
  public static void injectMCircleFoundReq(CircleHomePresenter instance,
      FoundCircleReq mCircleFoundReq) {
    instance.mCircleFoundReq = mCircleFoundReq;
  }

  /**
   * The method name follows the field name discoveryCircleAdapter, not the UserCircleAdapter type
   * that it holds.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHomePresenter.discoveryCircleAdapter")
  public static void injectDiscoveryCircleAdapter(CircleHomePresenter instance,
      UserCircleAdapter discoveryCircleAdapter) {
    instance.discoveryCircleAdapter = discoveryCircleAdapter;
  }
}
