/*
 * Assembles a CircleQADetailPresenter for Dagger. The presenter is constructed from an
 * InformationDetailContract model and view, and get() then applies six further dependencies
 * through CircleQADetailPresenterFactory2's static inject methods. Four of these are the common
 * ones: error handler, Application, image loader and app manager. The other two are a
 * CircleReplyAdapter and a CirclePageReplyReq. All eight providers are captured by the constructor
 * and read again on each get() call, and providePresenter always uses new, so every call returns a
 * separate presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter;

import adapter.CircleReplyAdapter;
import app.contract.InformationDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleQADetailPresenterFactory implements Factory<CircleQADetailPresenter> {
  /**
   * Typed with the InformationDetailContract model interface, not a contract of its own, so
   * whatever is bound for that interface is what this presenter receives.
   */
  private final Provider<InformationDetailContract.InformationDetailModel> modelProvider;

  private final Provider<InformationDetailContract.InformationDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the reply adapter to be placed on each new presenter. Whether presenters end up
   * sharing one adapter depends on how this provider is bound.
   */
  private final Provider<CircleReplyAdapter> replyAdapterProvider;

  /**
   * Supplies the CirclePageReplyReq object placed on each presenter. As with the adapter, sharing
   * between presenters is decided by the binding, not by this factory.
   */
  private final Provider<CirclePageReplyReq> replyReqProvider;

  public CircleQADetailPresenterFactory(
      Provider<InformationDetailContract.InformationDetailModel> modelProvider,
      Provider<InformationDetailContract.InformationDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleReplyAdapter> mReplyAdapterProvider,
      Provider<CirclePageReplyReq> mReplyReqProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.replyAdapterProvider = mReplyAdapterProvider;
    this.replyReqProvider = mReplyReqProvider;
  }

  @Override
  public CircleQADetailPresenter get() {
    // Only model and view can be passed at construction. The six values that follow are set
    // afterwards, so the presenter's constructor cannot rely on any of them.
    CircleQADetailPresenter instance = providePresenter(modelProvider.get(), rootViewProvider.get());
    CircleQADetailPresenterFactory2.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleQADetailPresenterFactory2.injectApplication(instance, applicationProvider.get());
    CircleQADetailPresenterFactory2.injectImageLoader(instance, imageLoaderProvider.get());
    CircleQADetailPresenterFactory2.injectAppManager(instance, appManagerProvider.get());
    // The reply adapter and request are applied last. If an earlier provider throws, these two are
    // never read and get() returns no presenter.
    CircleQADetailPresenterFactory2.injectReplyAdapter(instance, replyAdapterProvider.get());
    CircleQADetailPresenterFactory2.injectReplyReq(instance, replyReqProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes all eight providers in the constructor's
   * order.
   */
  public static CircleQADetailPresenterFactory create(
      Provider<InformationDetailContract.InformationDetailModel> modelProvider,
      Provider<InformationDetailContract.InformationDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CircleReplyAdapter> mReplyAdapterProvider,
      Provider<CirclePageReplyReq> mReplyReqProvider) {
    return new CircleQADetailPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mReplyAdapterProvider, mReplyReqProvider);
  }

  /**
   * Builds the presenter from plain model and view values without any providers. The object it
   * returns has none of the six later dependencies set.
   */
  public static CircleQADetailPresenter providePresenter(
      InformationDetailContract.InformationDetailModel model,
      InformationDetailContract.InformationDetailView rootView) {
    return new CircleQADetailPresenter(model, rootView);
  }
}
