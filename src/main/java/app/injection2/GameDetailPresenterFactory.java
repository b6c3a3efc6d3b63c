/*
 * Creates GameDetailPresenter objects for Dagger. get() first passes a GameDetailContract model
 * and view to providePresenter, which calls the presenter's constructor. It then sets an error
 * handler, the Application, an image loader and an app manager through
 * GameDetailPresenterFactory2's static inject methods. The constructor stores all six providers
 * once, and each get() reads them again and returns a newly constructed presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.GameDetailPresenter;

import app.contract.GameDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameDetailPresenterFactory implements Factory<GameDetailPresenter> {
  /**
   * Read on each get() call. Whether a new or a shared model comes back depends on how the
   * provider is bound.
   */
  private final Provider<GameDetailContract.Model> modelProvider;

  private final Provider<GameDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GameDetailPresenterFactory(Provider<GameDetailContract.Model> modelProvider,
      Provider<GameDetailContract.View> rootViewProvider,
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
  public GameDetailPresenter get() {
    // The two constructor arguments are resolved first. The remaining dependencies can only be
    // written once the presenter object exists.
    GameDetailPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are read in this order. If one throws, get() exits with no result and the
    // half-wired presenter is discarded.
    GameDetailPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    GameDetailPresenterFactory2.injectApplication(instance, applicationProvider.get());
    GameDetailPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    GameDetailPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static GameDetailPresenterFactory create(Provider<GameDetailContract.Model> modelProvider,
      Provider<GameDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GameDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Lets a presenter be built from plain model and view values without providers. The four extra
   * fields are not set by this path.
   */
  public static GameDetailPresenter providePresenter(GameDetailContract.Model model,
      GameDetailContract.View rootView) {
    return new GameDetailPresenter(model, rootView);
  }
}
