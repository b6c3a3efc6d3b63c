/*
 * Produces MyWalletPresenter objects for Dagger. The factory holds six providers. A
 * WalletContract.Model and a WalletContract.View2 feed the constructor through newInstance. The
 * other four supply service values that are passed afterwards to static inject helpers of
 * MyWalletPresenterMembersInjector. Each get call repeats the whole sequence, so this class never
 * shares one presenter between callers.
 */
package app.injection2;

import android.app.Application;

import app.contract.WalletContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  /**
   * The root view is requested through the View2 type, so whatever is bound for View2 is what the
   * presenter receives.
   */
  private final Provider<WalletContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyWalletPresenterFactory(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stored without null checks. A null provider fails only when get calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked before the view
    // provider.
    MyWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four helper calls complete. If any provider throws,
    // nothing is returned.
    return instance;
  }

  public static MyWalletPresenterFactory create(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyWalletPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments, without the service hand-over done in get.
   */
  public static MyWalletPresenter newInstance(WalletContract.Model model, WalletContract.View2 rootView) {
    return new MyWalletPresenter(model, rootView);
  }
}
