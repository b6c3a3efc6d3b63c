package app.injection2;

import android.app.Application;

import app.contract.WalletContract;

import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a fresh MyWalletPresenter built from the current values of all six
 * sources.
 */
public final class MyWalletPresenterFactory implements zk.g_2<MyWalletPresenter> {
  private final rl.c_2<WalletContract.Model> modelProvider;

  private final rl.c_2<WalletContract.View2> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public MyWalletPresenterFactory(
      rl.c_2<WalletContract.Model> modelProvider,
      rl.c_2<WalletContract.View2> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction comes first, then field injection. Anything the presenter's constructor touches
   * must come from the model or view, not from the injected fields.
   */
  @Override
  public MyWalletPresenter get() {
    // If a source fails after this line, the presenter is dropped and get() throws; no partly
    // injected instance escapes.
    MyWalletPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyWalletPresenterFactory create(
      rl.c_2<WalletContract.Model> modelProvider,
      rl.c_2<WalletContract.View2> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new MyWalletPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips injection entirely. Callers using this directly must set the four remaining fields
   * themselves.
   */
  public static MyWalletPresenter newInstance(WalletContract.Model model, WalletContract.View2 rootView) {
    return new MyWalletPresenter(model, rootView);
  }
}
