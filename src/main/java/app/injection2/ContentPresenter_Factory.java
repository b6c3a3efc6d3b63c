/*
 * Supplies ContentPresenter objects: get() constructs one from the content model and view, then
 * calls the presenter's own setters for the error handler, application, image loader and app
 * manager. It implements Provider directly, is built through create or its constructor from six
 * providers, and asks each provider once per get().
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.ContentPresenter;

import app.contract.InformationContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import image.PictureLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ContentPresenter from the content model and view, then sets its four injected fields.
 * The app's one image loader is a PictureLoader, so the provided value is narrowed to it.
 */
public final class ContentPresenter_Factory implements Provider<ContentPresenter> {
  private final Provider<InformationContract2.ContentModel2> modelProvider;

  private final Provider<InformationContract2.ContentView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContentPresenter_Factory(Provider<InformationContract2.ContentModel2> modelProvider,
      Provider<InformationContract2.ContentView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContentPresenter get() {
    // Model and view go into the constructor; the four setters below can only run once the
    // instance exists.
    ContentPresenter instance = new ContentPresenter(modelProvider.get(), rootViewProvider.get());
    instance.setErrorHandler(errorHandlerProvider.get());
    instance.setApplication(applicationProvider.get());
    // If the provided loader is not a PictureLoader, this cast throws ClassCastException and get()
    // returns nothing; a null loader passes the cast.
    instance.setImageLoader((PictureLoader) imageLoaderProvider.get());
    instance.setAppManager(appManagerProvider.get());
    // A fresh presenter is returned on each call; nothing is kept between calls.
    return instance;
  }

  public static ContentPresenter_Factory create(
      Provider<InformationContract2.ContentModel2> modelProvider,
      Provider<InformationContract2.ContentView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ContentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
