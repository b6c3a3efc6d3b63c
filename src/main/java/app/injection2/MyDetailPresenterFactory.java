/*
 * Constructs a MyDetailPresenter from a MyDetailContract model and MyDetailView. It then fills the
 * presenter's error handler, application, image loader and app manager using the static setters of
 * MyDetailPresenterMembersInjector, which write those fields directly. Each get call returns a new
 * presenter and reads every stored provider once.
 */
package app.injection2;

import android.app.Application;

import app.contract.MyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.MyDetailPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDetailPresenterFactory implements Factory<MyDetailPresenter> {
  // Supplies the model argument, while rootViewProvider below supplies the view; both are used
  // only for construction.
  private final Provider<MyDetailContract.Model> modelProvider;

  private final Provider<MyDetailContract.MyDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyDetailPresenterFactory(Provider<MyDetailContract.Model> modelProvider,
      Provider<MyDetailContract.MyDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Forwards to the constructor, keeping the provider order unchanged.
  public static MyDetailPresenterFactory create(Provider<MyDetailContract.Model> modelProvider,
      Provider<MyDetailContract.MyDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Only runs the constructor; the four injected fields remain as the constructor leaves them.
  public static MyDetailPresenter newInstance(MyDetailContract.Model model,
      MyDetailContract.MyDetailView rootView) {
    return new MyDetailPresenter(model, rootView);
  }

  @Override
  public MyDetailPresenter get() {
    // Java evaluates arguments left to right, so the model is requested before the view.
    MyDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These calls use the same setters that MyDetailPresenterMembersInjector.injectMembers uses,
    // in the same order, so both paths leave the four fields filled alike.
    MyDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
