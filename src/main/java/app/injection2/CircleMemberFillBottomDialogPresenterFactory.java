/*
 * Produces CircleMemberFillBottomDialogPresenter objects on demand from six providers. The model
 * and view go through the constructor, and the other four values are then written onto the new
 * object. get is the only method that queries providers, and it does so on every call, so repeated
 * calls give separate presenters. newInstance holds the constructor call so that get and outside
 * callers share one construction path. The field writes are delegated to static helpers of the
 * matching members injector class.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter;

import app.contract.CircleMemberFillBottomDialogContract.Model;
import app.contract.CircleMemberFillBottomDialogContract.View;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberFillBottomDialogPresenterFactory implements Factory<CircleMemberFillBottomDialogPresenter> {
  private final Provider<Model> modelProvider;
  private final Provider<View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CircleMemberFillBottomDialogPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  @Override
  public CircleMemberFillBottomDialogPresenter get() {
    // newInstance runs first and the model is fetched before the view, since Java evaluates
    // arguments left to right.
    CircleMemberFillBottomDialogPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot depend on the
    // error handler, application, image loader or app manager being present yet.
    CircleMemberFillBottomDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CircleMemberFillBottomDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CircleMemberFillBottomDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CircleMemberFillBottomDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is returned only after all four writes; an exception from any provider leaves
    // the caller with nothing.
    return instance;
  }

  public static CircleMemberFillBottomDialogPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; calling this never triggers a get.
    return new CircleMemberFillBottomDialogPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CircleMemberFillBottomDialogPresenter newInstance(
      Model model, View rootView) {
    // Constructor injection alone, without the four framework fields, which get adds afterwards.
    return new CircleMemberFillBottomDialogPresenter(model, rootView);
  }
}
