/*
 * Produces TelleVanListPresenter objects on request from six stored providers. get constructs the
 * presenter with a TelleVanListModel2 and a TelleVanListView through newInstance. It then obtains
 * an error handler, an Application, an image loader and an app manager, and passes each with the
 * presenter to a static setter on TelleVanListPresenterMembersInjector. The providers are captured
 * when the factory is created and queried only inside get, so each call fetches fresh values from
 * all six.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.TelleVanListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.TelleVanListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelleVanListPresenterFactory implements Factory<TelleVanListPresenter> {
  /**
   * Supplies the TelleVanListModel2 given to the constructor.
   */
  private final Provider<TelleVanListContract.TelleVanListModel2> modelProvider;

  private final Provider<TelleVanListContract.TelleVanListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TelleVanListPresenterFactory(
      Provider<TelleVanListContract.TelleVanListModel2> modelProvider,
      Provider<TelleVanListContract.TelleVanListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public TelleVanListPresenter get() {
    // The model is obtained before the view because of Java's left-to-right argument order.
    // Construction has to finish before the setters can receive the instance.
    TelleVanListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four values arrive after the constructor has returned, so the constructor cannot use
    // them. If one get throws, no presenter is returned.
    TelleVanListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TelleVanListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    TelleVanListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    TelleVanListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TelleVanListPresenterFactory create(
      Provider<TelleVanListContract.TelleVanListModel2> modelProvider,
      Provider<TelleVanListContract.TelleVanListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only. No dependency is fetched until get.
    return new TelleVanListPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates the presenter from a model and a view alone, with none of the four later values set by
   * this method.
   */
  public static TelleVanListPresenter newInstance(
      TelleVanListContract.TelleVanListModel2 model,
      TelleVanListContract.TelleVanListView rootView) {
    return new TelleVanListPresenter(model, rootView);
  }
}
