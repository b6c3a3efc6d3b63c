/*
 * Builds ChatPresenter objects for dependency injection. get() takes a ChatContract.Model and a
 * ChatContract.View2 from their providers and passes them to the presenter's constructor through
 * newInstance. It then hands the error handler, Application, ImageLoader and AppManager to the
 * static inject methods of ChatPresenterFactory2. The six providers are fixed when the factory is
 * made and shared by all later get() calls, so each call yields a new presenter filled from
 * whatever the providers return at that moment.
 */
package app.injection2;

import android.app.Application;

import app.contract.ChatContract;
import com.renvenia.yiping.mvp.presenter.ChatPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  /**
   * The factory keeps providers rather than resolved values, so every get() call asks for its
   * dependencies again instead of reusing a snapshot taken at construction.
   */
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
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
  public ChatPresenter get() {
    // The constructor arguments are resolved first. The four values below are only assigned after
    // the constructor has returned, so the presenter's constructor cannot rely on them.
    ChatPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The assignments go through ChatPresenterFactory2's static methods, so this factory only
    // decides which provider feeds each value and in what order.
    ChatPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterFactory2.injectApplication(instance, applicationProvider.get());
    ChatPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    // If any provider throws, the exception propagates and the partly filled presenter is never
    // returned.
    return instance;
  }

  public static ChatPresenterFactory create(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This is equivalent to calling the public constructor; it only stores the six providers for
    // later get() calls.
    return new ChatPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * It runs only the constructor, without the four inject calls that get() adds afterwards.
   */
  public static ChatPresenter newInstance(ChatContract.Model model, ChatContract.View2 rootView) {
    return new ChatPresenter(model, rootView);
  }
}
