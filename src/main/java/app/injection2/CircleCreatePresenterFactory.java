/*
 * Builds a new CircleCreatePresenter each time get() is called. Six providers are held. The model
 * and root view go into the presenter's constructor through newInstance(). The other four values
 * are then written into fields by the static inject methods of
 * CircleCreatePresenterMembersInjector. Since those fields are set only after the constructor
 * returns, they are still null while the presenter's constructor runs.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleCreateContract.Model;
import app.contract.CircleCreateContract.View2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleCreatePresenterFactory implements Factory<CircleCreatePresenter> {
  /**
   * Only this provider and the root view provider feed the constructor; the remaining four feed
   * field injection.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleCreatePresenterFactory(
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

  public static CircleCreatePresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleCreatePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Passes only the model and the view, so a caller that uses this directly must fill the four
   * injected fields itself.
   */
  public static CircleCreatePresenter newInstance(Model model, View2 rootView) {
    return new CircleCreatePresenter(model, rootView);
  }

  @Override
  public CircleCreatePresenter get() {
    // The presenter must be constructed first because the inject calls need an instance to write
    // into.
    CircleCreatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Every provider is called once per get(), so each new presenter receives whatever its
    // providers yield at that moment.
    CircleCreatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleCreatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleCreatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleCreatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
