/*
 * Creates NoticeSetPresenter instances. Each get builds one from a model and a view taken from two
 * providers, then sets only an error handler and the application through static helpers of its
 * members injector. Unlike the other presenter factories here, it takes no image loader or app
 * manager, so create accepts four providers.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.NoticeSetPresenter;

import contract.NoticeSetContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeSetPresenter_Factory implements Factory<NoticeSetPresenter> {
  private final Provider<NoticeSetContract.Model> modelProvider;

  private final Provider<NoticeSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public NoticeSetPresenter_Factory(
      Provider<NoticeSetContract.Model> modelProvider,
      Provider<NoticeSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeSetPresenter get() {
    // The constructor runs before the two field writes, so it cannot use the error handler or the
    // application.
    NoticeSetPresenter instance = newNoticeSetPresenter(modelProvider.get(), rootViewProvider.get());
    NoticeSetPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoticeSetPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // If either provider throws, the partly injected presenter is dropped and nothing is returned.
    return instance;
  }

  public static NoticeSetPresenter_Factory create(
      Provider<NoticeSetContract.Model> modelProvider,
      Provider<NoticeSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new NoticeSetPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * This builds the presenter from an explicit model and view without touching any provider. A
   * caller using it gets no error handler or application set.
   */
  public static NoticeSetPresenter newNoticeSetPresenter(NoticeSetContract.Model model,
      NoticeSetContract.View rootView) {
    return new NoticeSetPresenter(model, rootView);
  }
}
