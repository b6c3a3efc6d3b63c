/*
 * Creates CircleAskQuestionVotePresenter objects on demand. get() builds the presenter from a
 * CircleAskService and a CircleAskView, then passes four further dependencies through
 * CircleAskQuestionVotePresenterInjector setters. The factory stores only the six providers and no
 * presenter, so each get() call asks every provider again and returns a new presenter. Whether the
 * dependencies are shared between presenters depends on the providers that are passed in.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleAskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAskQuestionVotePresenterFactory implements Factory<CircleAskQuestionVotePresenter> {
  /**
   * Supplies the service that becomes the presenter's first constructor argument; it is stored
   * under the name model even though the constructor parameter is modelProvider.
   */
  private final Provider<CircleAskContract.CircleAskService> model;

  private final Provider<CircleAskContract.CircleAskView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CircleAskQuestionVotePresenterFactory(
      Provider<CircleAskContract.CircleAskService> modelProvider,
      Provider<CircleAskContract.CircleAskView> rootViewProvider,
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
  public CircleAskQuestionVotePresenter get() {
    // Construction has to come first because the setter calls below need an existing instance;
    // model and view are the only values the constructor receives.
    CircleAskQuestionVotePresenter instance =
        newInstance(model.get(), rootView.get());
    // These four values are set only after the constructor returns, so the presenter's constructor
    // cannot rely on them; they are in place only once get() returns.
    CircleAskQuestionVotePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CircleAskQuestionVotePresenterInjector.setApplication(instance, mApplicationProvider.get());
    CircleAskQuestionVotePresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    CircleAskQuestionVotePresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and only stores them, so
   * nothing is resolved until get() is called on the returned factory.
   */
  public static CircleAskQuestionVotePresenterFactory create(
      Provider<CircleAskContract.CircleAskService> modelProvider,
      Provider<CircleAskContract.CircleAskView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleAskQuestionVotePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with only its two constructor arguments; a caller using this directly must
   * supply the other four dependencies itself, as get() does.
   */
  public static CircleAskQuestionVotePresenter newInstance(
      CircleAskContract.CircleAskService model,
      CircleAskContract.CircleAskView rootView) {
    return new CircleAskQuestionVotePresenter(model, rootView);
  }
}
