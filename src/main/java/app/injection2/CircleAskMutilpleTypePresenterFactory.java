package app.injection2;

import android.app.Application;

import app.contract.InformationPostContract;
import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CircleAskMutilpleTypePresenter wired with the InformationPostContract model and view
 * types, followed by the four usual fields.
 */
public final class CircleAskMutilpleTypePresenterFactory
    implements zk.g_2<CircleAskMutilpleTypePresenter> {
  private final rl.c_2<InformationPostContract.InformationPostModel> modelProvider;

  private final rl.c_2<InformationPostContract.InformationPostView> rootViewProvider;

  private final rl.c_2<RxErrorHandler> mErrorHandlerProvider;

  private final rl.c_2<Application> mApplicationProvider;

  private final rl.c_2<bf.c_2> mImageLoaderProvider;

  private final rl.c_2<ef.g_2> mAppManagerProvider;

  public CircleAskMutilpleTypePresenterFactory(
      rl.c_2<InformationPostContract.InformationPostModel> modelProvider,
      rl.c_2<InformationPostContract.InformationPostView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleAskMutilpleTypePresenter get() {
    // Construction comes first, and the setters after it. Fields set by the setters are therefore
    // empty while the constructor runs.
    CircleAskMutilpleTypePresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
    // If a provider here throws, get() returns nothing and the partly filled presenter is lost.
    CircleAskMutilpleTypePresenterFactory2.setErrorHandler(instance, mErrorHandlerProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setApplication(instance, mApplicationProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setImageLoader(instance, mImageLoaderProvider.get());
    CircleAskMutilpleTypePresenterFactory2.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CircleAskMutilpleTypePresenterFactory create(
      rl.c_2<InformationPostContract.InformationPostModel> modelProvider,
      rl.c_2<InformationPostContract.InformationPostView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    // Stores the six providers as given; there is no null check, so a null provider only fails
    // later, inside get().
    return new CircleAskMutilpleTypePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter holding only the model and view, without the four values get() sets.
   */
  public static CircleAskMutilpleTypePresenter newPresenter(InformationPostContract.InformationPostModel model, InformationPostContract.InformationPostView rootView) {
    return new CircleAskMutilpleTypePresenter(model, rootView);
  }
}
