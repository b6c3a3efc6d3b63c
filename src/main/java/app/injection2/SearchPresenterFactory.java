/*
 * Produces SearchPresenter objects. get() draws a SearchModel2 and a SearchView2 from their
 * providers to call the presenter's constructor. It then draws four more values and passes each to
 * a static method on SearchPresenterMembersInjector: error handler, application, image loader and
 * app manager. The providers are supplied once, either through the constructor or through
 * create().
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SearchPresenter;

import app.contract.SearchContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供Presenter的工厂 {@link SearchPresenter}
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Providers for the constructor's two arguments. The remaining fields feed injection after the
   * presenter exists.
   */
  private final Provider<SearchContract.SearchModel2> model;

  private final Provider<SearchContract.SearchView2> rootView;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchPresenterFactory(Provider<SearchContract.SearchModel2> model,
      Provider<SearchContract.SearchView2> rootView,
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

  public static SearchPresenterFactory create(Provider<SearchContract.SearchModel2> model,
      Provider<SearchContract.SearchView2> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchPresenterFactory(model, rootView, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injecting the four extra collaborators, which stay unset until assigned
   * separately.
   */
  public static SearchPresenter newPresenter(SearchContract.SearchModel2 model, SearchContract.SearchView2 rootView) {
    return new SearchPresenter(model, rootView);
  }

  /**
   * No caching: two calls yield two presenters, and each call triggers six provider lookups.
   */
  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newPresenter(model.get(), rootView.get());
    // Must follow newPresenter because these calls write into the constructed instance. A throwing
    // provider stops the sequence and nothing is returned.
    SearchPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
