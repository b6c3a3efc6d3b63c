/*
 * Fills the errorHandler and application fields of a NoticeSetPresenter after construction.
 * injectMembers takes one value from each of its two providers and passes it to the matching
 * static setter. The setters can also be called directly with values the caller already has.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.NoticeSetPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Sets the error handler and the application on a NoticeSetPresenter after it is made. */
public final class NoticeSetPresenter_MembersInjector implements MembersInjector<NoticeSetPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public NoticeSetPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector; it only keeps the two
   * providers.
   */
  public static MembersInjector<NoticeSetPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new NoticeSetPresenter_MembersInjector(errorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(NoticeSetPresenter instance) {
    // The error handler is set before the application; if its provider throws, the application
    // field is left as it was.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NoticeSetPresenter.errorHandler")
  public static void injectErrorHandler(NoticeSetPresenter instance, RxErrorHandler errorHandler) {
    // The value is stored unchecked, null included.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.NoticeSetPresenter.application")
  public static void injectApplication(NoticeSetPresenter instance, Application application) {
    instance.application = application;
  }
}
