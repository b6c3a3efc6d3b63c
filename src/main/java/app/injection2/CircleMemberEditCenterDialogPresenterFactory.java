/*
 * Creates a new CircleMemberEditCenterDialogPresenter on every get() call. It is wired from a
 * MemberInfoReloadModel and a MemberInfoReloadView, both passed to the constructor. Afterward the
 * error handler, Application, ImageLoader and AppManager are set on the new instance through the
 * static methods of CircleMemberEditCenterDialogPresenterMembersInjector. The order matters:
 * construction first, then field assignment. So none of the four fields can be used inside the
 * presenter's constructor.
 */
package app.injection2;

import android.app.Application;

import app.contract.MemberInfoReloadContract.MemberInfoReloadModel;
import app.contract.MemberInfoReloadContract.MemberInfoReloadView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberEditCenterDialogPresenterFactory implements Factory<CircleMemberEditCenterDialogPresenter> {
  /**
   * Supplies the model contract type shared through MemberInfoReloadContract; any implementation
   * bound to that type is accepted here.
   */
  private final Provider<MemberInfoReloadModel> modelProvider;

  private final Provider<MemberInfoReloadView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleMemberEditCenterDialogPresenterFactory(
      Provider<MemberInfoReloadModel> modelProvider,
      Provider<MemberInfoReloadView> rootViewProvider,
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
   * Static entry point that does the same as the constructor; it keeps the six providers in the
   * same argument order.
   */
  public static CircleMemberEditCenterDialogPresenterFactory create(
      Provider<MemberInfoReloadModel> modelProvider,
      Provider<MemberInfoReloadView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CircleMemberEditCenterDialogPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection entirely: the result has only its model and view, and the four
   * injected fields are left for the caller to set.
   */
  public static CircleMemberEditCenterDialogPresenter newInstance(MemberInfoReloadModel model,
      MemberInfoReloadView rootView) {
    return new CircleMemberEditCenterDialogPresenter(model, rootView);
  }

  @Override
  public CircleMemberEditCenterDialogPresenter get() {
    // Model and view providers are each queried once here, before any field provider is touched.
    CircleMemberEditCenterDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four field assignments run in a fixed order. A provider failure partway leaves the
    // presenter unreturned and partly filled.
    CircleMemberEditCenterDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleMemberEditCenterDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleMemberEditCenterDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleMemberEditCenterDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
