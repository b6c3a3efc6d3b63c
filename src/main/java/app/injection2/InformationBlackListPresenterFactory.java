/*
 * Produces a fresh InformationBlackListPresenter on each get() call. It uses RefreshModel and
 * RefreshView from RefreshContract as constructor arguments. The four remaining values are written
 * into fields through InformationBlackListPresenterMembersInjector's static methods. Because the
 * constructor runs before those writes, the presenter cannot rely on the error handler,
 * application, image loader or app manager until construction is finished.
 */
package app.injection2;

import android.app.Application;

import app.contract.RefreshContract.RefreshModel;
import app.contract.RefreshContract.RefreshView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationBlackListPresenterFactory implements Factory<InformationBlackListPresenter> {
  /**
   * The model and root view providers are the only ones whose values reach the presenter's
   * constructor.
   */
  private final Provider<RefreshModel> modelProvider;

  private final Provider<RefreshView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InformationBlackListPresenterFactory(
      Provider<RefreshModel> modelProvider,
      Provider<RefreshView> rootViewProvider,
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

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static InformationBlackListPresenterFactory create(
      Provider<RefreshModel> modelProvider,
      Provider<RefreshView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationBlackListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Plain construction with no field injection; the four injectable fields stay null unless the
   * caller sets them.
   */
  public static InformationBlackListPresenter newInstance(RefreshModel model, RefreshView rootView) {
    return new InformationBlackListPresenter(model, rootView);
  }

  @Override
  public InformationBlackListPresenter get() {
    // Construction must happen before injection because each inject call needs the instance as its
    // target.
    InformationBlackListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each of the six providers is called once per get(), so repeated calls yield separate
    // presenters filled with whatever the providers return then.
    InformationBlackListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationBlackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationBlackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationBlackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
