package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.BankCardContract;

public final class CircleBankCardPresenterFactory implements zk.g_2<CircleBankCardPresenter> {
  private final rl.c_2<BankCardContract.BankCardModel> modelProvider;

  private final rl.c_2<BankCardContract.BankCardView> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public CircleBankCardPresenterFactory(
      rl.c_2<BankCardContract.BankCardModel> modelProvider,
      rl.c_2<BankCardContract.BankCardView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    // Storing the providers calls none of them.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleBankCardPresenter get() {
    // Each call builds a fresh presenter from model and view and then fills the remaining fields,
    // so the constructor runs before any of them is set.
    CircleBankCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The order matters only when a provider throws. Earlier setters have run, later ones have
    // not, and the presenter is discarded.
    CircleBankCardPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CircleBankCardPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    CircleBankCardPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CircleBankCardPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CircleBankCardPresenterFactory create(
      rl.c_2<BankCardContract.BankCardModel> modelProvider,
      rl.c_2<BankCardContract.BankCardView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new CircleBankCardPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager unset.
   */
  public static CircleBankCardPresenter newInstance(
      BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
    return new CircleBankCardPresenter(model, rootView);
  }
}
