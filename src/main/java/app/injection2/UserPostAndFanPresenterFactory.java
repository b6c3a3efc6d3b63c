/*
 * Builds UserPostAndFanPresenter instances. get() constructs the presenter from a model and view
 * taken from providers. It then sets four fields through the static setters of
 * UserPostAndFanPresenterMembersInjector, which are plain field assignments. The result carries
 * the same error handler, application, image loader and app manager that injectMembers would
 * assign, written in the same order.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter;

import app.contract.UserPostAndFanContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供Presenter的工厂 {@link UserPostAndFanPresenter}
 */
public final class UserPostAndFanPresenterFactory implements Factory<UserPostAndFanPresenter> {
  /**
   * Read by the constructor call in get(). The other four providers feed the field setters.
   */
  private final Provider<UserPostAndFanContract.Model> model;

  private final Provider<UserPostAndFanContract.View> rootView;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserPostAndFanPresenterFactory(Provider<UserPostAndFanContract.Model> model,
      Provider<UserPostAndFanContract.View> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static UserPostAndFanPresenterFactory create(
      Provider<UserPostAndFanContract.Model> model,
      Provider<UserPostAndFanContract.View> rootView,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserPostAndFanPresenterFactory(model, rootView, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Construction alone, leaving the injected fields unset.
   */
  public static UserPostAndFanPresenter newPresenter(UserPostAndFanContract.Model model, UserPostAndFanContract.View rootView) {
    return new UserPostAndFanPresenter(model, rootView);
  }

  /**
   * A new presenter is built on each call, and each provider is queried exactly once.
   */
  @Override
  public UserPostAndFanPresenter get() {
    UserPostAndFanPresenter instance = newPresenter(model.get(), rootView.get());
    // These setters assign the fields directly. Running them after construction is required, and a
    // provider exception leaves the presenter unreturned.
    UserPostAndFanPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPostAndFanPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserPostAndFanPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserPostAndFanPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
