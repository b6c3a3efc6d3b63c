/*
 * Produces InviteResourceManagerPresenter objects from an InviteContract model and view plus four
 * shared framework values. get constructs the presenter first, then makes one setter call for each
 * of the error handler, application, image loader and app manager. It reads each provider
 * immediately before using it. All six providers are fixed when the factory is created, and the
 * factory keeps no other state.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter;
import app.contract.InviteContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteResourceManagerPresenter_Factory implements Factory<InviteResourceManagerPresenter> {
  /**
   * Provider for the first constructor argument; its value is read fresh on every get.
   */
  private final Provider<InviteContract.InviteModel> modelProvider;

  private final Provider<InviteContract.InviteView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteResourceManagerPresenter_Factory(
      Provider<InviteContract.InviteModel> model,
      Provider<InviteContract.InviteView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = model;
    this.rootViewProvider = rootView;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction and the four setter calls happen in one pass; the caller receives the presenter
   * only after all four setters have run.
   */
  @Override
  public InviteResourceManagerPresenter get() {
    // The constructor receives only the model and view, so it has none of the framework values
    // yet.
    InviteResourceManagerPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // If a provider throws here or in a later setter call, get throws and the half-built presenter
    // is discarded.
    InviteResourceManagerPresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    InviteResourceManagerPresenterMembersInjector.setApplication(
        instance, applicationProvider.get());
    InviteResourceManagerPresenterMembersInjector.setImageLoader(
        instance, imageLoaderProvider.get());
    InviteResourceManagerPresenterMembersInjector.setAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Parameters are positional, so callers must keep the model, view, error handler, application,
   * image loader, app manager order.
   */
  public static InviteResourceManagerPresenter_Factory create(
      Provider<InviteContract.InviteModel> model,
      Provider<InviteContract.InviteView> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InviteResourceManagerPresenter_Factory(
        model,
        rootView,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Performs only construction; no setter call is made on the presenter it returns.
   */
  public static InviteResourceManagerPresenter newInstance(
      InviteContract.InviteModel model, InviteContract.InviteView rootView) {
    return new InviteResourceManagerPresenter(model, rootView);
  }
}
