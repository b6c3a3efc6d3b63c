/*
 * Creates SearchMemberPresenter objects. get() constructs the presenter from a
 * SearchMemberContract Model and View, then sets the error handler, application, image loader and
 * app manager through SearchMemberPresenterInjector. Provider is written with its full
 * javax.inject name rather than imported, but the type is the same as in the other factories. Each
 * get() call resolves all six providers again and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.SearchMemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMemberPresenterFactory implements Factory<SearchMemberPresenter> {
  /**
   * Provider for the contract's Model, used as the presenter's first constructor argument.
   */
  private final javax.inject.Provider<SearchMemberContract.Model> model;

  /**
   * Provider for the contract's View, used as the second constructor argument.
   */
  private final javax.inject.Provider<SearchMemberContract.View> rootView;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> mApplicationProvider;

  private final javax.inject.Provider<ImageLoader> mImageLoaderProvider;

  private final javax.inject.Provider<AppManager> mAppManagerProvider;

  public SearchMemberPresenterFactory(
      javax.inject.Provider<SearchMemberContract.Model> modelProvider,
      javax.inject.Provider<SearchMemberContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<ImageLoader> mImageLoaderProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchMemberPresenter get() {
    // Model and view go to the constructor; the other four values are not available to the
    // constructor.
    SearchMemberPresenter instance =
        newInstance(model.get(), rootView.get());
    // Each setter receives a freshly resolved value; an exception from any provider here discards
    // the partly set presenter.
    SearchMemberPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SearchMemberPresenterInjector.setApplication(instance, mApplicationProvider.get());
    SearchMemberPresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    SearchMemberPresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Creates the factory from the six providers in constructor order without calling get() on any
   * of them.
   */
  public static SearchMemberPresenterFactory create(
      javax.inject.Provider<SearchMemberContract.Model> modelProvider,
      javax.inject.Provider<SearchMemberContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<ImageLoader> mImageLoaderProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new SearchMemberPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Produces a presenter holding only model and view; the caller must supply the four other
   * dependencies, as get() does.
   */
  public static SearchMemberPresenter newInstance(
      SearchMemberContract.Model model,
      SearchMemberContract.View rootView) {
    return new SearchMemberPresenter(model, rootView);
  }
}
