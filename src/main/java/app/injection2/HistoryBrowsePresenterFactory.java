/*
 * Creates HistoryBrowsePresenter objects from injected dependencies. The factory keeps six
 * providers. Its get() first constructs the presenter with a model and view drawn from the first
 * two providers. It then hands the error handler, application, image loader and app manager to
 * static methods on HistoryBrowsePresenterMembersInjector, in that order. newPresenter offers
 * construction alone, without any field injection.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;

import app.contract.BasicAltContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供Presenter的工厂 {@link HistoryBrowsePresenter}
 */
public final class HistoryBrowsePresenterFactory implements Factory<HistoryBrowsePresenter> {
  /**
   * Both contract providers are consumed by the constructor call. The four providers below are
   * consumed only after the instance exists.
   */
  private final Provider<BasicAltContract.BasicAltService> model;

  private final Provider<BasicAltContract.BasicAltView> rootView;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HistoryBrowsePresenterFactory(Provider<BasicAltContract.BasicAltService> model,
      Provider<BasicAltContract.BasicAltView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static HistoryBrowsePresenterFactory create(
      Provider<BasicAltContract.BasicAltService> model,
      Provider<BasicAltContract.BasicAltView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HistoryBrowsePresenterFactory(model, rootView, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields are left for the caller to supply.
   */
  public static HistoryBrowsePresenter newPresenter(BasicAltContract.BasicAltService model, BasicAltContract.BasicAltView rootView) {
    return new HistoryBrowsePresenter(model, rootView);
  }

  /**
   * Returns a new presenter on every call rather than caching one. Each provider is asked for a
   * value once per call.
   */
  @Override
  public HistoryBrowsePresenter get() {
    HistoryBrowsePresenter instance = newPresenter(model.get(), rootView.get());
    // Field injection needs the constructed instance, so it cannot move ahead of newPresenter. A
    // provider failure here loses the half-built presenter.
    HistoryBrowsePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    HistoryBrowsePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    HistoryBrowsePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    HistoryBrowsePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
