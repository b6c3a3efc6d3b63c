/*
 * Creates UserBlackListPresenter objects. The presenter is constructed from the Model and View
 * declared in UserBlackListContract; note that this contract comes from the contract package
 * rather than app.contract. After construction, the error handler, application, image loader and
 * app manager are assigned through UserBlackListPresenterInjector. A new presenter is built on
 * each get() call.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.UserBlackListContract;
import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserBlackListPresenterFactory implements Factory<UserBlackListPresenter> {
  /**
   * Supplies the contract Model given to the presenter's constructor; the provider is resolved
   * once per get() call.
   */
  private final Provider<UserBlackListContract.Model> model;

  private final Provider<UserBlackListContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserBlackListPresenterFactory(
      Provider<UserBlackListContract.Model> modelProvider,
      Provider<UserBlackListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserBlackListPresenter get() {
    // Construction must come before the setters below, since they act on this instance; only model
    // and view reach the constructor.
    UserBlackListPresenter instance =
        newInstance(model.get(), rootView.get());
    // The four setters run in a fixed order, and a provider failure stops get() before the
    // presenter is returned.
    UserBlackListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UserBlackListPresenterInjector.setApplication(instance, mApplicationProvider.get());
    UserBlackListPresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    UserBlackListPresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs on the returned factory.
   */
  public static UserBlackListPresenterFactory create(
      Provider<UserBlackListContract.Model> modelProvider,
      Provider<UserBlackListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserBlackListPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without the four setter-injected values, which get() adds afterwards.
   */
  public static UserBlackListPresenter newInstance(
      UserBlackListContract.Model model,
      UserBlackListContract.View rootView) {
    return new UserBlackListPresenter(model, rootView);
  }
}
