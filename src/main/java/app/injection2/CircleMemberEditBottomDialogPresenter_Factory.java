/*
 * Creates CircleMemberEditBottomDialogPresenter instances for the dependency graph. get builds
 * each presenter from a member-info model and view taken from two providers. It then sets the
 * error handler, application, image loader and app manager by passing provider values to the
 * static helpers of the matching members injector. The six providers are held from construction
 * and first read inside get, and each get yields a separate presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleMemberEditBottomDialogPresenter;

import app.contract.MemberInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberEditBottomDialogPresenter_Factory implements Factory<CircleMemberEditBottomDialogPresenter> {
  /**
   * The model and view providers feed the constructor. The remaining four feed the field writes
   * that follow construction.
   */
  private final Provider<MemberInfoContract.MemberInfoModel> modelProvider;

  private final Provider<MemberInfoContract.MemberInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleMemberEditBottomDialogPresenter_Factory(
      Provider<MemberInfoContract.MemberInfoModel> modelProvider,
      Provider<MemberInfoContract.MemberInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CircleMemberEditBottomDialogPresenter get() {
    // The constructor finishes before any field write below, so nothing the constructor does may
    // depend on the error handler, application, image loader or app manager.
    CircleMemberEditBottomDialogPresenter instance = newCircleMemberEditBottomDialogPresenter(modelProvider.get(), rootViewProvider.get());
    CircleMemberEditBottomDialogPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleMemberEditBottomDialogPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CircleMemberEditBottomDialogPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleMemberEditBottomDialogPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any of these provider calls throws, the partly set presenter is discarded and no instance
    // is returned.
    return instance;
  }

  public static CircleMemberEditBottomDialogPresenter_Factory create(
      Provider<MemberInfoContract.MemberInfoModel> modelProvider,
      Provider<MemberInfoContract.MemberInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CircleMemberEditBottomDialogPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This builds the presenter straight from a model and a view, with no providers involved.
   * Callers using it directly have to set the four injected fields themselves.
   */
  public static CircleMemberEditBottomDialogPresenter newCircleMemberEditBottomDialogPresenter(
      MemberInfoContract.MemberInfoModel model, MemberInfoContract.MemberInfoView rootView) {
    return new CircleMemberEditBottomDialogPresenter(model, rootView);
  }
}
