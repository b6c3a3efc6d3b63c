/*
 * Supplies MyPresenter instances. get() resolves a MyModel and a MyView to build the presenter. It
 * then resolves the error handler, application, image loader and app manager, and passes each to a
 * static method on MyPresenterMembersInjector. The providers are fixed at construction, and
 * create() is an equivalent static entry point.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.MyPresenter;

import app.contract.MyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供Presenter的工厂 {@link MyPresenter}
 */
public final class MyPresenterFactory implements Factory<MyPresenter> {
  /**
   * Constructor inputs, read once for each presenter built.
   */
  private final Provider<MyContract.MyModel> model;

  private final Provider<MyContract.MyView> rootView;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPresenterFactory(Provider<MyContract.MyModel> model,
      Provider<MyContract.MyView> rootView, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MyPresenterFactory create(Provider<MyContract.MyModel> model,
      Provider<MyContract.MyView> rootView, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyPresenterFactory(model, rootView, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the providers and the post-construction injection, returning a presenter with only
   * its constructor arguments applied.
   */
  public static MyPresenter newPresenter(MyContract.MyModel model, MyContract.MyView rootView) {
    return new MyPresenter(model, rootView);
  }

  /**
   * Every call produces a distinct presenter. Shared dependencies are shared only if the providers
   * return the same objects.
   */
  @Override
  public MyPresenter get() {
    MyPresenter instance = newPresenter(model.get(), rootView.get());
    // These four steps run in a fixed order after construction. An exception from any provider
    // aborts get() before the instance is returned.
    MyPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    MyPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MyPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
