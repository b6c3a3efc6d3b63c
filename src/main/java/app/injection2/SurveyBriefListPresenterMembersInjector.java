package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns four fields on a SurveyBriefListPresenter built elsewhere. Those fields must stay
 * non-private because they are written directly from this package.
 */
public final class SurveyBriefListPresenterMembersInjector implements yk.g_2<SurveyBriefListPresenter> {
  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public SurveyBriefListPresenterMembersInjector(
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor. The return type hides the concrete class from callers.
   */
  public static yk.g_2<SurveyBriefListPresenter> create(
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new SurveyBriefListPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Injects all presenter fields from their providers.
  @Override
  public void a(SurveyBriefListPresenter instance) {
    // Makes one get() per source on every call, in this order, with no caching and no null check.
    // Calling a() twice replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string must name the same field as the assignment below. Change both when
   * renaming it.
   */
  @zk.i_2("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mErrorHandler")
  public static void injectErrorHandler(SurveyBriefListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @zk.i_2("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mApplication")
  public static void injectApplication(SurveyBriefListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @zk.i_2("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mImageLoader")
  public static void injectImageLoader(SurveyBriefListPresenter instance, bf.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @zk.i_2("com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter.mAppManager")
  public static void injectAppManager(SurveyBriefListPresenter instance, ef.g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
