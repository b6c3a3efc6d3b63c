/*
 * Builds a TransactionHistoryPresenter. get() asks the model and view providers for values and
 * constructs the presenter with them through newPresenter. It then passes the error handler,
 * application, image loader and app manager to static setters on
 * TransactionHistoryPresenterFactory2 and returns the instance. Each call to get() reads all six
 * providers anew, so sharing between presenters is decided by each provider's binding. create is a
 * static alternative to the constructor.
 */
package app.injection2;

import android.app.Application;

import app.contract.TransactionHistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionHistoryPresenterFactory
    implements Factory<TransactionHistoryPresenter> {
  /**
   * Supplies the TransactionHistoryContract.Model used as the presenter's first constructor
   * argument.
   */
  private final Provider<TransactionHistoryContract.Model> modelProvider;

  private final Provider<TransactionHistoryContract.TransactionHistoryView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransactionHistoryPresenterFactory(
      Provider<TransactionHistoryContract.Model> modelProvider,
      Provider<TransactionHistoryContract.TransactionHistoryView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransactionHistoryPresenter get() {
    // The model and view are the only dependencies the presenter receives during construction.
    TransactionHistoryPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
    // These four steps run in fixed order, after construction. A provider that throws aborts
    // get(), and no presenter is returned.
    TransactionHistoryPresenterFactory2.setErrorHandler(instance, mErrorHandlerProvider.get());
    TransactionHistoryPresenterFactory2.setApplication(instance, mApplicationProvider.get());
    TransactionHistoryPresenterFactory2.setImageLoader(instance, mImageLoaderProvider.get());
    TransactionHistoryPresenterFactory2.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static TransactionHistoryPresenterFactory create(
      Provider<TransactionHistoryContract.Model> modelProvider,
      Provider<TransactionHistoryContract.TransactionHistoryView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransactionHistoryPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Direct construction from a model and a view. The four dependencies set in get() are not
   * applied.
   */
  public static TransactionHistoryPresenter newPresenter(TransactionHistoryContract.Model model, TransactionHistoryContract.TransactionHistoryView rootView) {
    return new TransactionHistoryPresenter(model, rootView);
  }
}
