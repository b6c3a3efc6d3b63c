/*
 * Creates a new VideoDetailPresenter on every get() call. The model and root view from
 * VideoDetailContract go to the constructor through newInstance(). The four remaining values are
 * then set via VideoDetailPresenterMembersInjector's static inject methods. Those fields are
 * filled only after construction completes, so they are null inside the presenter's constructor.
 */
package app.injection2;

import android.app.Application;

import app.contract.VideoDetailContract.Model;
import app.contract.VideoDetailContract.View2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VideoDetailPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDetailPresenterFactory implements Factory<VideoDetailPresenter> {
  /**
   * Only this provider and the root view provider feed the constructor; the other four feed field
   * injection.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoDetailPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> rootViewProvider,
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

  public static VideoDetailPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller that uses this directly must set the four fields itself.
   */
  public static VideoDetailPresenter newInstance(Model model, View2 rootView) {
    return new VideoDetailPresenter(model, rootView);
  }

  @Override
  public VideoDetailPresenter get() {
    // Construction comes first because each inject call writes into this instance.
    VideoDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // All six providers are queried once per get(), so each presenter gets whatever they return at
    // that moment.
    VideoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
