/*
 * Injects four collaborators into an existing CollectionPresenter: an error handler, the
 * application, an image loader and an app manager. The providers are stored on creation and read
 * only in injectMembers. injectMembers pulls one value from each provider in turn and hands it to
 * a static setter that writes the matching field.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CollectionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  /**
   * A null provider is accepted here. It only fails later, inside injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectionPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CollectionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The providers must be passed in the constructor's order. Because all four types differ, a
    // wrong order is rejected at compile time.
    return new CollectionPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    // Every call asks each provider again. If a provider throws, the fields set before it stay set
    // and the fields after it stay untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Unlike the fields in the other presenters, these field names have no m prefix. The annotation
   * and the assignment must both match the field as it is declared on CollectionPresenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CollectionPresenter.errorHandler")
  public static void injectErrorHandler(CollectionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CollectionPresenter.application")
  public static void injectApplication(CollectionPresenter instance, Application application) {
    // The field is written directly from this package, so it has to stay non-private. A null value
    // is stored without a check.
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CollectionPresenter.imageLoader")
  public static void injectImageLoader(CollectionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CollectionPresenter.appManager")
  public static void injectAppManager(CollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
