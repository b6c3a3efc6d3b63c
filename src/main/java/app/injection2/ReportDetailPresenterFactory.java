/*
 * Builds a ReportDetailPresenter. get() draws a ReportDetailModel2 and a ReportDetailView from
 * their providers, constructs the presenter through newPresenter, then applies the error handler,
 * application, image loader and app manager via static setters on ReportDetailPresenterFactory2.
 * All six providers are read again on each get() call. Whether presenters share a dependency
 * therefore depends on how that provider is bound.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.ReportDetailContract;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDetailPresenterFactory
    implements Factory<ReportDetailPresenter> {
  /**
   * Supplies the model; its type is ReportDetailModel2, from ReportDetailContract.
   */
  private final Provider<ReportDetailContract.ReportDetailModel2> modelProvider;

  private final Provider<ReportDetailContract.ReportDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportDetailPresenterFactory(
      Provider<ReportDetailContract.ReportDetailModel2> modelProvider,
      Provider<ReportDetailContract.ReportDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // Construction needs only the model and view; the four remaining dependencies can be attached
    // only once the instance exists.
    ReportDetailPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in fixed order after the constructor has returned. If one provider throws,
    // get() ends without returning a presenter.
    ReportDetailPresenterFactory2.setErrorHandler(instance, mErrorHandlerProvider.get());
    ReportDetailPresenterFactory2.setApplication(instance, mApplicationProvider.get());
    ReportDetailPresenterFactory2.setImageLoader(instance, mImageLoaderProvider.get());
    ReportDetailPresenterFactory2.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportDetailPresenterFactory create(
      Provider<ReportDetailContract.ReportDetailModel2> modelProvider,
      Provider<ReportDetailContract.ReportDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportDetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without providers. None of the four setter steps from get() is applied.
   */
  public static ReportDetailPresenter newPresenter(ReportDetailContract.ReportDetailModel2 model, ReportDetailContract.ReportDetailView rootView) {
    return new ReportDetailPresenter(model, rootView);
  }
}
