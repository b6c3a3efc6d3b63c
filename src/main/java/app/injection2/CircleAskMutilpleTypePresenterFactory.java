/*
 * Builds a CircleAskMutilpleTypePresenter in two stages. get() asks the model and view providers
 * for fresh values, constructs the presenter through newPresenter, then passes the error handler,
 * application, image loader and app manager to static setters on
 * CircleAskMutilpleTypePresenterFactory2 before returning it. The six providers are fixed when the
 * factory is made and are read again on every get() call. Whether two presenters share a
 * dependency therefore depends on how each provider is bound.
 */
package app.injection2;

import android.app.Application;

import app.contract.InformationPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAskMutilpleTypePresenterFactory
    implements Factory<CircleAskMutilpleTypePresenter> {
  /**
   * Supplies the first constructor argument, which get() pairs with the view from rootViewProvider
   * in newPresenter.
   */
  private final Provider<InformationPostContract.InformationPostModel> modelProvider;

  private final Provider<InformationPostContract.InformationPostView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleAskMutilpleTypePresenterFactory(
      Provider<InformationPostContract.InformationPostModel> modelProvider,
      Provider<InformationPostContract.InformationPostView> rootViewProvider,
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
  public CircleAskMutilpleTypePresenter get() {
    // Construction comes first because the four later dependencies can only be attached to an
    // instance that already exists. The model and view are the only values available inside the
    // presenter's constructor.
    CircleAskMutilpleTypePresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setter steps run in this fixed order. If one provider throws, get() returns
    // nothing, and the half-built instance is dropped.
    CircleAskMutilpleTypePresenterFactory2.setErrorHandler(instance, mErrorHandlerProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setApplication(instance, mApplicationProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setImageLoader(instance, mImageLoaderProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor. It stores the same six providers
   * without reading any of them.
   */
  public static CircleAskMutilpleTypePresenterFactory create(
      Provider<InformationPostContract.InformationPostModel> modelProvider,
      Provider<InformationPostContract.InformationPostView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleAskMutilpleTypePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter straight from a model and a view, with no providers needed. It skips the
   * four setter steps that get() applies afterwards.
   */
  public static CircleAskMutilpleTypePresenter newPresenter(InformationPostContract.InformationPostModel model, InformationPostContract.InformationPostView rootView) {
    return new CircleAskMutilpleTypePresenter(model, rootView);
  }
}
