package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.UserCircleDetailContract3;

/**
 * 提示加入圈子弹窗
 */
public final class CircleJoinHintDialogPresenterFactory implements zk.g_2<CircleJoinHintDialogPresenter> {
  private final rl.c_2<UserCircleDetailContract3.Model> modelProvider;

  private final rl.c_2<UserCircleDetailContract3.View2> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  private final rl.c_2<bf.c_2> imageLoaderProvider;

  private final rl.c_2<ef.g_2> appManagerProvider;

  public CircleJoinHintDialogPresenterFactory(
      rl.c_2<UserCircleDetailContract3.Model> modelProvider,
      rl.c_2<UserCircleDetailContract3.View2> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    // The providers are only stored here. None is called before get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleJoinHintDialogPresenter get() {
    // Model and view go in through the constructor. The four fields below are set only after it
    // returns, so the constructor must not read them.
    CircleJoinHintDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // CircleJoinHintDialogPresenterMembersInjector.a uses these same static setters in the same
    // order, so both paths fill the same fields.
    CircleJoinHintDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CircleJoinHintDialogPresenterFactory create(
      rl.c_2<UserCircleDetailContract3.Model> modelProvider,
      rl.c_2<UserCircleDetailContract3.View2> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new CircleJoinHintDialogPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from constructor arguments alone. The error handler, application, image
   * loader and app manager stay unset.
   */
  public static CircleJoinHintDialogPresenter newInstance(
      UserCircleDetailContract3.Model model, UserCircleDetailContract3.View2 rootView) {
    return new CircleJoinHintDialogPresenter(model, rootView);
  }
}
