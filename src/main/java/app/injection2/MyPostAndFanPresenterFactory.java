/*
 * Creates MyPostAndFanPresenter objects. The presenter is constructed from a UserCenterModel and a
 * UserCenterView, and then the error handler, application, image loader and app manager are set on
 * it through MyPostAndFanPresenterInjector. The six providers are the factory's only state, so
 * each get() call pulls fresh values from all of them and builds a separate presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.UserCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPostAndFanPresenterFactory implements Factory<MyPostAndFanPresenter> {
  /**
   * Provides the UserCenterModel given to the constructor, the same model type used by the
   * user-center contract's view.
   */
  private final Provider<UserCenterContract.UserCenterModel> model;

  private final Provider<UserCenterContract.UserCenterView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPostAndFanPresenterFactory(
      Provider<UserCenterContract.UserCenterModel> modelProvider,
      Provider<UserCenterContract.UserCenterView> rootViewProvider,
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
  public MyPostAndFanPresenter get() {
    // The two constructor arguments are resolved first, model before view; the remaining
    // dependencies cannot be set until the instance exists.
    MyPostAndFanPresenter instance =
        newInstance(model.get(), rootView.get());
    // Because these setters run after construction, any code in the presenter's constructor that
    // reads these four values would not see them yet.
    MyPostAndFanPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MyPostAndFanPresenterInjector.setApplication(instance, mApplicationProvider.get());
    MyPostAndFanPresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    MyPostAndFanPresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory that only holds the providers, so nothing is created or resolved at this
   * point.
   */
  public static MyPostAndFanPresenterFactory create(
      Provider<UserCenterContract.UserCenterModel> modelProvider,
      Provider<UserCenterContract.UserCenterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyPostAndFanPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without its four post-construction dependencies; get() is the path
   * that also supplies those.
   */
  public static MyPostAndFanPresenter newInstance(UserCenterContract.UserCenterModel model,
      UserCenterContract.UserCenterView rootView) {
    return new MyPostAndFanPresenter(model, rootView);
  }
}
