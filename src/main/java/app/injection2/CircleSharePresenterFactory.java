/*
 * Creates a CircleSharePresenter from a BasicContract2 service and view. It then sets the
 * presenter's error handler, application, image loader and app manager through the static setters
 * of CircleSharePresenterMembersInjector. Six providers are kept from construction, and each get
 * call reads every one of them once and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.BasicContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleSharePresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleSharePresenterFactory implements Factory<CircleSharePresenter> {
  // Provider of the BasicService handed to the presenter constructor as its model argument.
  private final Provider<BasicContract2.BasicService> modelProvider;

  private final Provider<BasicContract2.BasicView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleSharePresenterFactory(Provider<BasicContract2.BasicService> modelProvider,
      Provider<BasicContract2.BasicView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Equivalent to the constructor. Providers are not checked here, so a null one surfaces only
  // when get runs.
  public static CircleSharePresenterFactory create(Provider<BasicContract2.BasicService> modelProvider,
      Provider<BasicContract2.BasicView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleSharePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips the four field setters, leaving those fields as the constructor leaves them; get is the
  // path that fills them.
  public static CircleSharePresenter newInstance(BasicContract2.BasicService model,
      BasicContract2.BasicView rootView) {
    return new CircleSharePresenter(model, rootView);
  }

  @Override
  public CircleSharePresenter get() {
    // Arguments are evaluated left to right, so the service provider is read before the view
    // provider.
    CircleSharePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // A provider that throws here stops get before its return, so no half-filled presenter is
    // handed out.
    CircleSharePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CircleSharePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CircleSharePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CircleSharePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
