/*
 * Builds a CircleHomePresenter in two steps: the constructor receives a model and a view, then six
 * more values are pushed into it through the static setters of CircleHomePresenterMembersInjector.
 * Eight providers are stored at construction, and every get call asks each of them for a value
 * once. Each call therefore produces a new presenter, while the objects it receives depend on how
 * each provider is bound. Besides the error handler, application, image loader and app manager,
 * this presenter also gets a FoundCircleReq and a UserCircleAdapter.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleHomeContract;
import adapter.UserCircleAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.presenter.CircleHomePresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleHomePresenterFactory implements Factory<CircleHomePresenter> {
  private final Provider<CircleHomeContract.Model> modelProvider;

  private final Provider<CircleHomeContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Supplies the FoundCircleReq passed to injectMCircleFoundReq; it is read only in get.
  private final Provider<FoundCircleReq> circleFoundReqProvider;

  private final Provider<UserCircleAdapter> discoveryCircleAdapterProvider;

  public CircleHomePresenterFactory(Provider<CircleHomeContract.Model> modelProvider,
      Provider<CircleHomeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<FoundCircleReq> mCircleFoundReqProvider,
      Provider<UserCircleAdapter> discoveryCircleAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.circleFoundReqProvider = mCircleFoundReqProvider;
    this.discoveryCircleAdapterProvider = discoveryCircleAdapterProvider;
  }

  public static CircleHomePresenterFactory create(Provider<CircleHomeContract.Model> modelProvider,
      Provider<CircleHomeContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<FoundCircleReq> mCircleFoundReqProvider,
      Provider<UserCircleAdapter> discoveryCircleAdapterProvider) {
    return new CircleHomePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mCircleFoundReqProvider, discoveryCircleAdapterProvider);
  }

  // Builds a presenter from the constructor arguments alone. The six other fields stay as the
  // constructor leaves them, because only get runs the setters.
  public static CircleHomePresenter newInstance(CircleHomeContract.Model model,
      CircleHomeContract.View2 rootView) {
    return new CircleHomePresenter(model, rootView);
  }

  @Override
  public CircleHomePresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    CircleHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setters run only after construction. If any provider throws here, the partly filled
    // presenter is never returned.
    CircleHomePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CircleHomePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CircleHomePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CircleHomePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    CircleHomePresenterMembersInjector.injectMCircleFoundReq(instance, circleFoundReqProvider.get());
    CircleHomePresenterMembersInjector.injectDiscoveryCircleAdapter(instance, discoveryCircleAdapterProvider.get());
    return instance;
  }
}
