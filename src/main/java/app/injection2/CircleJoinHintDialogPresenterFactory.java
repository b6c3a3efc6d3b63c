/*
 * Creates the presenter for a dialog that prompts the user to join a circle. get builds it from a
 * UserCircleDetailContract3.Model and a View2 through newInstance. It then fills the error
 * handler, Application, image loader and app manager by calling the static inject methods of
 * CircleJoinHintDialogPresenterMembersInjector, which assign those fields directly. Because
 * injectMembers in that injector calls the same four methods in the same order, a presenter ends
 * up in the same state whichever of the two paths creates it. Providers are stored once and asked
 * on every get call.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.UserCircleDetailContract3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 提示加入圈子弹窗
 */
public final class CircleJoinHintDialogPresenterFactory implements Factory<CircleJoinHintDialogPresenter> {
  /**
   * Supplies the model passed to the presenter's constructor. Unlike the four later providers, its
   * value is available while the presenter is being built.
   */
  private final Provider<UserCircleDetailContract3.Model> modelProvider;

  private final Provider<UserCircleDetailContract3.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleJoinHintDialogPresenterFactory(
      Provider<UserCircleDetailContract3.Model> modelProvider,
      Provider<UserCircleDetailContract3.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleJoinHintDialogPresenter get() {
    // The model is fetched first and the view second, because Java evaluates arguments left to
    // right.
    CircleJoinHintDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each call writes one field on the new instance. A value of null is assigned as is, since the
    // inject methods do not check it.
    CircleJoinHintDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleJoinHintDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CircleJoinHintDialogPresenterFactory create(
      Provider<UserCircleDetailContract3.Model> modelProvider,
      Provider<UserCircleDetailContract3.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleJoinHintDialogPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Callers that already hold a model and a view can use this to get a presenter with no provider
   * involved, but its four injected fields then stay unset until they are filled separately.
   */
  public static CircleJoinHintDialogPresenter newInstance(
      UserCircleDetailContract3.Model model, UserCircleDetailContract3.View2 rootView) {
    return new CircleJoinHintDialogPresenter(model, rootView);
  }
}
