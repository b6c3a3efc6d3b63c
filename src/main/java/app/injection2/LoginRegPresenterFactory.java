/*
 * Supplies LoginRegPresenter objects to Dagger. get() passes a LoginRegContract model and view to
 * providePresenter, which constructs the presenter. It then applies an error handler, the
 * Application, an image loader and an app manager through LoginRegPresenterFactory2's static
 * inject methods. The six providers are fixed by the constructor and read again on every call, so
 * each get() returns a freshly constructed presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;

import app.contract.LoginRegContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginRegPresenterFactory implements Factory<LoginRegPresenter> {
  /**
   * Read once per get() call. Whether presenters share a model is decided by how the provider is
   * bound.
   */
  private final Provider<LoginRegContract.Model> modelProvider;

  private final Provider<LoginRegContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginRegPresenterFactory(Provider<LoginRegContract.Model> modelProvider,
      Provider<LoginRegContract.View> rootViewProvider,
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
  public LoginRegPresenter get() {
    // Constructor arguments come first because the presenter has to exist before anything can be
    // written onto it. As a result, its constructor sees only the model and view.
    LoginRegPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    // The remaining providers are read one after another in this order. A failure in any of them
    // means no presenter is returned.
    LoginRegPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginRegPresenterFactory2.injectApplication(instance, applicationProvider.get());
    LoginRegPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    LoginRegPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes the six providers in the same order.
   */
  public static LoginRegPresenterFactory create(Provider<LoginRegContract.Model> modelProvider,
      Provider<LoginRegContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginRegPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter directly from model and view values. Nothing is injected on this path, so
   * the four later dependencies stay unset.
   */
  public static LoginRegPresenter providePresenter(LoginRegContract.Model model,
      LoginRegContract.View rootView) {
    return new LoginRegPresenter(model, rootView);
  }
}
