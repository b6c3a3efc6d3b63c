/*
 * Builds CircleBankCardPresenter objects on demand from six providers. get first constructs the
 * presenter from a BankCardModel and a BankCardView through newInstance. It then fetches an error
 * handler, an Application, an image loader and an app manager, and passes each one with the new
 * presenter to a static setter on CircleBankCardPresenterMembersInjector. create and the
 * constructor only store the providers, so no dependency is fetched until get runs, and each get
 * call asks every provider again.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.BankCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleBankCardPresenterFactory implements Factory<CircleBankCardPresenter> {
  private final Provider<BankCardContract.BankCardModel> modelProvider;

  private final Provider<BankCardContract.BankCardView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleBankCardPresenterFactory(
      Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> rootViewProvider,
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
  public CircleBankCardPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. The presenter must exist before the setter calls below can receive it.
    CircleBankCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four values reach the presenter only after its constructor has returned, so the
    // constructor cannot see them.
    CircleBankCardPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CircleBankCardPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    CircleBankCardPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CircleBankCardPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CircleBankCardPresenterFactory create(
      Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleBankCardPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter straight from a model and a view without touching any provider. get
   * uses it, and so can a caller that already holds both objects.
   */
  public static CircleBankCardPresenter newInstance(
      BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
    return new CircleBankCardPresenter(model, rootView);
  }
}
