/*
 * Fills the injectable fields of a CircleChannelPresenter that has already been built, using six
 * providers: error handler, application, image loader, app manager, adapter and page request. The
 * constructor or create stores the providers. injectMembers then asks each provider once, in a
 * fixed order, and passes each value to a public static setter that writes one field. The setters
 * can also be called on their own by code that has the values but no providers.
 */
package app.injection2;

import android.app.Application;

import adapter.CircleChannelAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.presenter.CircleChannelPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleChannelPresenter_MembersInjector implements MembersInjector<CircleChannelPresenter> {
  /**
   * Providers are only stored here and not resolved. A null provider is not noticed until
   * injectMembers calls get on it, and it fails there with a NullPointerException.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CircleChannelAdapter> adapterProvider;

  private final Provider<UserCircleListReq> pageReqProvider;

  public CircleChannelPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<CircleChannelAdapter> adapterProvider,
      Provider<UserCircleListReq> pageReqProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.pageReqProvider = pageReqProvider;
  }

  /**
   * Each parameter has a distinct type, so a call with the providers in the wrong order fails to
   * compile rather than wiring a value to the wrong field.
   */
  public static MembersInjector<CircleChannelPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<CircleChannelAdapter> adapterProvider, Provider<UserCircleListReq> pageReqProvider) {
    return new CircleChannelPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, pageReqProvider);
  }

  @Override
  public void injectMembers(CircleChannelPresenter instance) {
    // Each value is fetched and written at once. If a provider throws partway through, fields
    // already written keep their new values and the later ones are left untouched. A second call
    // asks every provider again, so whether the presenter gets the same objects depends on the
    // providers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPageReq(instance, pageReqProvider.get());
  }

  /**
   * The annotation names the exact field that the line below writes. The field is assigned
   * directly from this package, so making it private or renaming it breaks this method.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mErrorHandler")
  public static void injectErrorHandler(CircleChannelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mApplication")
  public static void injectApplication(CircleChannelPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mImageLoader")
  public static void injectImageLoader(CircleChannelPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mAppManager")
  public static void injectAppManager(CircleChannelPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mAdapter")
  public static void injectAdapter(CircleChannelPresenter instance, CircleChannelAdapter adapter) {
    // The adapter and the page request go in the same way as the framework fields. None of these
    // setters checks its argument, so a null from a provider is stored as it is.
    instance.mAdapter = adapter;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleChannelPresenter.mPageReq")
  public static void injectPageReq(CircleChannelPresenter instance, UserCircleListReq pageReq) {
    instance.mPageReq = pageReq;
  }
}
