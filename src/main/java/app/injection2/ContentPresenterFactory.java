/*
 * Builds a ContentPresenter. get() takes a model and a view from their providers, constructs the
 * presenter with them, then applies the error handler, application, image loader and app manager
 * through static setters on ContentPresenterFactory2. Every get() call reads all six providers
 * again, so sharing between presenters depends on each provider's binding. create and the public
 * constructor both just store the providers.
 */
package app.injection2;

import android.app.Application;

import app.contract.InformationContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.ContentPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContentPresenterFactory
    implements Factory<ContentPresenter> {
  private final Provider<InformationContract2.ContentModel2> modelProvider;

  private final Provider<InformationContract2.ContentView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContentPresenterFactory(
      Provider<InformationContract2.ContentModel2> modelProvider,
      Provider<InformationContract2.ContentView> rootViewProvider,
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
  public ContentPresenter get() {
    // The model and view must be ready before the presenter exists; the other four dependencies
    // are attached only afterwards.
    ContentPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
    // These four setters run in fixed order after construction. The presenter's constructor
    // therefore cannot rely on any of them.
    ContentPresenterFactory2.setErrorHandler(instance, mErrorHandlerProvider.get());
    ContentPresenterFactory2.setApplication(instance, mApplicationProvider.get());
    ContentPresenterFactory2.setImageLoader(instance, mImageLoaderProvider.get());
    ContentPresenterFactory2.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContentPresenterFactory create(
      Provider<InformationContract2.ContentModel2> modelProvider,
      Provider<InformationContract2.ContentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContentPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Direct construction without providers. The four setter steps from get() are not applied here.
   */
  public static ContentPresenter newPresenter(InformationContract2.ContentModel2 model, InformationContract2.ContentView rootView) {
    return new ContentPresenter(model, rootView);
  }
}
