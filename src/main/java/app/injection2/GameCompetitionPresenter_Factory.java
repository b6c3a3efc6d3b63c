/*
 * Hands out newly built GameCompetitionPresenter objects. get asks the model and view providers
 * for values and passes them to the presenter's constructor. It then reads the error handler,
 * application, image loader and app manager providers in turn and applies each value through a
 * separate setter call. create is just a static form of the constructor, and newInstance performs
 * only the construction step.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter;
import app.contract.GameCompetitionContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameCompetitionPresenter_Factory implements Factory<GameCompetitionPresenter> {
  /**
   * Read on every get, so the model's lifetime follows its binding's scope and not this factory's.
   */
  private final Provider<GameCompetitionContract.Model> modelProvider;

  private final Provider<GameCompetitionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GameCompetitionPresenter_Factory(
      Provider<GameCompetitionContract.Model> model,
      Provider<GameCompetitionContract.View> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = model;
    this.rootViewProvider = rootView;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call builds and returns a separate presenter; nothing from an earlier call is reused.
   */
  @Override
  public GameCompetitionPresenter get() {
    // The model is read from its provider before the view, matching the order of the constructor's
    // two parameters.
    GameCompetitionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four calls come after construction has finished, so the presenter's constructor runs
    // before any of these values is set.
    GameCompetitionPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GameCompetitionPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    GameCompetitionPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    GameCompetitionPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GameCompetitionPresenter_Factory create(
      Provider<GameCompetitionContract.Model> model,
      Provider<GameCompetitionContract.View> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GameCompetitionPresenter_Factory(
        model,
        rootView,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Lets a caller that already holds a model and view build the presenter without providers; no
   * setter call is made.
   */
  public static GameCompetitionPresenter newInstance(
      GameCompetitionContract.Model model,
      GameCompetitionContract.View rootView) {
    return new GameCompetitionPresenter(model, rootView);
  }
}
