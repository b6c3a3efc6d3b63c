/*
 * Creates a VoteOptionsPresenter whose constructor takes an ImagePreviewContract model and view.
 * It then sets the presenter's error handler, application, image loader and app manager through
 * static setters of VoteOptionsPresenterMembersInjector. Every get call reads each of the six
 * providers once and returns a new presenter. The model and view are fixed first; the four other
 * fields are written only after the constructor returns.
 */
package app.injection2;

import android.app.Application;

import app.contract.ImagePreviewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteOptionsPresenterFactory implements Factory<VoteOptionsPresenter> {
  // The model and view types come from ImagePreviewContract, and these two providers feed only the
  // constructor.
  private final Provider<ImagePreviewContract.ImagePreviewModel> modelProvider;

  private final Provider<ImagePreviewContract.ImagePreviewView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoteOptionsPresenterFactory(Provider<ImagePreviewContract.ImagePreviewModel> modelProvider,
      Provider<ImagePreviewContract.ImagePreviewView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
  }

  // Forwards to the constructor; no provider is checked or read until get runs.
  public static VoteOptionsPresenterFactory create(
      Provider<ImagePreviewContract.ImagePreviewModel> modelProvider,
      Provider<ImagePreviewContract.ImagePreviewView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VoteOptionsPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructor-only build that leaves the four injected fields as the constructor leaves them.
  public static VoteOptionsPresenter newInstance(ImagePreviewContract.ImagePreviewModel model,
      ImagePreviewContract.ImagePreviewView rootView) {
    return new VoteOptionsPresenter(model, rootView);
  }

  @Override
  public VoteOptionsPresenter get() {
    // Java evaluates arguments from left to right, so the model provider is read before the view
    // provider.
    VoteOptionsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setters can only run once an instance exists. If any provider throws before the return, the
    // presenter built so far is not returned.
    VoteOptionsPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    VoteOptionsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    VoteOptionsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    VoteOptionsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
