/*
 * Constructs VoteDetailPresenter objects for Dagger. get() gives a VoteDetailContract model and
 * view to providePresenter, which calls the constructor. It then sets an error handler, the
 * Application, an image loader and an app manager through VoteDetailPresenterFactory2's static
 * inject methods. All six providers are captured once and read on each call, so each get() returns
 * a newly constructed presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.VoteDetailPresenter;

import app.contract.VoteDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteDetailPresenterFactory implements Factory<VoteDetailPresenter> {
  /**
   * Read on every get() call. The binding, not this factory, decides whether presenters share one
   * model.
   */
  private final Provider<VoteDetailContract.Model> modelProvider;

  private final Provider<VoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoteDetailPresenterFactory(Provider<VoteDetailContract.Model> modelProvider,
      Provider<VoteDetailContract.View> rootViewProvider,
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
  public VoteDetailPresenter get() {
    // The presenter must exist before fields can be written, so model and view are resolved first.
    // The presenter's constructor therefore runs without the four later values.
    VoteDetailPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    // The four providers are read in this order. If any of them throws, get() returns nothing and
    // the partly set presenter is lost.
    VoteDetailPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    VoteDetailPresenterFactory2.injectApplication(instance, applicationProvider.get());
    VoteDetailPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    VoteDetailPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static VoteDetailPresenterFactory create(Provider<VoteDetailContract.Model> modelProvider,
      Provider<VoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from plain model and view values with no providers involved. The four later
   * dependencies remain unset.
   */
  public static VoteDetailPresenter providePresenter(VoteDetailContract.Model model,
      VoteDetailContract.View rootView) {
    return new VoteDetailPresenter(model, rootView);
  }
}
