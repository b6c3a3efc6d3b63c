package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.UserReportPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import contract.UserReportContract;

public final class UserReportPresenterFactory implements zk.g_2<UserReportPresenter> {
  private final rl.c_2<UserReportContract.UserReportModel2> modelProvider;

  private final rl.c_2<UserReportContract.UserReportView> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public UserReportPresenterFactory(
      rl.c_2<UserReportContract.UserReportModel2> modelProvider,
      rl.c_2<UserReportContract.UserReportView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    // The providers are only stored. Each one is first asked in get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserReportPresenter get() {
    // Model and view go to the constructor. The four setters run after it has returned, so those
    // fields are still unset during construction.
    UserReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If a provider throws, the partly filled presenter is never returned.
    UserReportPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    UserReportPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    UserReportPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    UserReportPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserReportPresenterFactory create(
      rl.c_2<UserReportContract.UserReportModel2> modelProvider,
      rl.c_2<UserReportContract.UserReportView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new UserReportPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Uses constructor arguments only. The other four fields stay unset unless a caller sets them.
   */
  public static UserReportPresenter newInstance(
      UserReportContract.UserReportModel2 model, UserReportContract.UserReportView rootView) {
    return new UserReportPresenter(model, rootView);
  }
}
