/*
 * Creates VideoPostPresenter objects for a dependency graph. It holds six providers: one for the
 * video post model, one for the view, and four for framework services. get builds the presenter
 * through its two-argument constructor and then writes the error handler, application, image
 * loader and app manager via the presenter's members injector helpers. Every get call queries all
 * six providers again and returns a different presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;

import app.contract.VideoPostContract.VideoPostContractModel;
import app.contract.VideoPostContract.VideoPostContractView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPostPresenterFactory implements Factory<VideoPostPresenter> {
  private final Provider<VideoPostContractModel> modelProvider;
  private final Provider<VideoPostContractView> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public VideoPostPresenterFactory(Provider<VideoPostContractModel> modelProvider,
      Provider<VideoPostContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoPostPresenter get() {
    // The model is resolved before the view because Java evaluates arguments left to right.
    VideoPostPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection runs strictly after construction, so the constructor must not depend on
    // these four fields.
    VideoPostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoPostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoPostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoPostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter leaves only fully injected; if any provider throws, no instance is returned.
    return instance;
  }

  public static VideoPostPresenterFactory create(Provider<VideoPostContractModel> modelProvider,
      Provider<VideoPostContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Same as the constructor; the providers are stored and nothing is resolved yet.
    return new VideoPostPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VideoPostPresenter newInstance(VideoPostContractModel model,
      VideoPostContractView rootView) {
    // Constructor injection only, without the four framework fields that get sets afterwards.
    return new VideoPostPresenter(model, rootView);
  }
}
