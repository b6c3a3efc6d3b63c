/*
 * Fills six dependencies into a CircleQuestionAnswerPresenter that already exists, writing them
 * straight into its fields. injectMembers reads each provider once per call and passes the value
 * to a matching static inject method. Those methods assign across packages, so every target field
 * must stay accessible from app.injection2. Making one of them private, or renaming it, breaks
 * compilation here. No setter runs, so nothing in the presenter observes the assignments as they
 * happen.
 */
package app.injection2;

import android.app.Application;

import adapter.CircleQuestionAnswerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleQuestionAnswerPresenterMembersInjector
    implements MembersInjector<CircleQuestionAnswerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the adapter, which injectMembers sets fifth, just before the content request.
   */
  private final Provider<CircleQuestionAnswerAdapter> mCircleQuestionAnswerAdapterProvider;

  /**
   * Provides the CircleContentReq, which is the last value written by injectMembers.
   */
  private final Provider<CircleContentReq> mCircleContentReqProvider;

  public CircleQuestionAnswerPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleQuestionAnswerAdapter> mCircleQuestionAnswerAdapterProvider,
      Provider<CircleContentReq> mCircleContentReqProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mCircleQuestionAnswerAdapterProvider = mCircleQuestionAnswerAdapterProvider;
    this.mCircleContentReqProvider = mCircleContentReqProvider;
  }

  @Override
  public void injectMembers(CircleQuestionAnswerPresenter instance) {
    // The order is fixed: the four shared dependencies first, then the adapter, then the request.
    // A provider that throws stops the sequence, so later fields keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMCircleQuestionAnswerAdapter(instance, mCircleQuestionAnswerAdapterProvider.get());
    injectMCircleContentReq(instance, mCircleContentReqProvider.get());
  }

  /**
   * Creates the injector without reading any provider. Values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<CircleQuestionAnswerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleQuestionAnswerAdapter> mCircleQuestionAnswerAdapterProvider,
      Provider<CircleContentReq> mCircleContentReqProvider) {
    return new CircleQuestionAnswerPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCircleQuestionAnswerAdapterProvider, mCircleContentReqProvider);
  }

  /**
   * The annotation names the field this method writes. The assignment goes directly to the field,
   * bypassing any setter the presenter may define.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mErrorHandler")
  public static void injectMErrorHandler(CircleQuestionAnswerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mApplication")
  public static void injectMApplication(CircleQuestionAnswerPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mImageLoader")
  public static void injectMImageLoader(CircleQuestionAnswerPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mAppManager")
  public static void injectMAppManager(CircleQuestionAnswerPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the adapter field directly, so a different adapter passed here replaces the one the
   * presenter held.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mCircleQuestionAnswerAdapter")
  public static void injectMCircleQuestionAnswerAdapter(CircleQuestionAnswerPresenter instance,
      CircleQuestionAnswerAdapter mCircleQuestionAnswerAdapter) {
    instance.mCircleQuestionAnswerAdapter = mCircleQuestionAnswerAdapter;
  }

  /**
   * Can be called on its own to replace only the request object, without touching the other five
   * fields.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter.mCircleContentReq")
  public static void injectMCircleContentReq(CircleQuestionAnswerPresenter instance,
      CircleContentReq mCircleContentReq) {
    instance.mCircleContentReq = mCircleContentReq;
  }
}
