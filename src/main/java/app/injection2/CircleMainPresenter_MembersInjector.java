/*
 * Writes the error handler, application, image loader and app manager into an already constructed
 * CircleMainPresenter. The four providers are captured when the injector is created, and they are
 * consulted only when injectMembers runs. Each value is then handed to a static setter that
 * assigns one field, and those setters can also be called directly.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleMainPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMainPresenter_MembersInjector implements MembersInjector<CircleMainPresenter> {
  /**
   * Nothing is checked for null at construction. A missing provider shows up as a
   * NullPointerException on the first injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleMainPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This has the same parameter order as the constructor, and every parameter type differs. A
   * misordered call therefore does not compile.
   */
  public static MembersInjector<CircleMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CircleMainPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CircleMainPresenter instance) {
    // The order is fixed: error handler, application, image loader, then app manager. A failure in
    // a later provider leaves the earlier fields already assigned, and each call fetches fresh
    // values from every provider.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotated string names the field that is written. The field must remain visible to this
   * package, because it is assigned directly.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMainPresenter.mErrorHandler")
  public static void injectErrorHandler(CircleMainPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMainPresenter.mApplication")
  public static void injectApplication(CircleMainPresenter instance, Application application) {
    // A null coming from the provider is stored without a check, and the same holds for the other
    // setters.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMainPresenter.mImageLoader")
  public static void injectImageLoader(CircleMainPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMainPresenter.mAppManager")
  public static void injectAppManager(CircleMainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
