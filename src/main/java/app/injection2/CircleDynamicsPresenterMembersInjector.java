/*
 * Fills six dependencies into a CircleDynamicsPresenter that already exists. The caller creates
 * the presenter, then calls injectMembers. That method reads each provider once and passes the
 * value to a matching static inject method, which calls the presenter's own setter. Because the
 * setters are used rather than field writes, any logic in them runs during injection. Each
 * injectMembers call resolves the providers again, so repeating it on the same presenter replaces
 * every dependency with what the providers return at that time.
 */
package app.injection2;

import android.app.Application;

import adapter.CircleDynamicAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDynamicsPresenterMembersInjector
    implements MembersInjector<CircleDynamicsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the CircleDynamicListReq that injectMCircleDynamicContentReq hands to
   * setCircleDynamicContentReq.
   */
  private final Provider<CircleDynamicListReq> mCircleDynamicContentReqProvider;

  /**
   * Provides the CircleDynamicAdapter, which is set last in injectMembers.
   */
  private final Provider<CircleDynamicAdapter> mAdapterProvider;

  public CircleDynamicsPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleDynamicListReq> mCircleDynamicContentReqProvider,
      Provider<CircleDynamicAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mCircleDynamicContentReqProvider = mCircleDynamicContentReqProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(CircleDynamicsPresenter instance) {
    // The six injections run in a fixed order: error handler, application, image loader, app
    // manager, request, adapter. If a provider throws, the later steps never run, and their fields
    // keep whatever values they held before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMCircleDynamicContentReq(instance, mCircleDynamicContentReqProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on the injection contract.
   */
  public static MembersInjector<CircleDynamicsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleDynamicListReq> mCircleDynamicContentReqProvider,
      Provider<CircleDynamicAdapter> mAdapterProvider) {
    return new CircleDynamicsPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCircleDynamicContentReqProvider, mAdapterProvider);
  }

  /**
   * The annotation records which presenter field this method targets. The value arrives through
   * setErrorHandler, not a direct field write.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleDynamicsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.setErrorHandler(mErrorHandler);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mApplication")
  public static void injectMApplication(CircleDynamicsPresenter instance, Application mApplication) {
    instance.setApplication(mApplication);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mImageLoader")
  public static void injectMImageLoader(CircleDynamicsPresenter instance, ImageLoader mImageLoader) {
    instance.setImageLoader(mImageLoader);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mAppManager")
  public static void injectMAppManager(CircleDynamicsPresenter instance, AppManager mAppManager) {
    instance.setAppManager(mAppManager);
  }

  /**
   * Targets the field mCircleDynamicContentReq, whose type is CircleDynamicListReq. The value is
   * delivered through setCircleDynamicContentReq.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mCircleDynamicContentReq")
  public static void injectMCircleDynamicContentReq(CircleDynamicsPresenter instance,
      CircleDynamicListReq mCircleDynamicContentReq) {
    instance.setCircleDynamicContentReq(mCircleDynamicContentReq);
  }

  /**
   * Runs after the request object has been set, since it is the final step of injectMembers.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter.mAdapter")
  public static void injectMAdapter(CircleDynamicsPresenter instance,
      CircleDynamicAdapter mAdapter) {
    instance.setAdapter(mAdapter);
  }
}
