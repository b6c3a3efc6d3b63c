/*
 * Creates GroupVotePostPresenter objects. get() passes a GroupVoteService and a GroupVoteView to
 * the presenter's constructor, then sets the error handler, application, image loader and app
 * manager through GroupVotePostPresenterInjector. Only the providers are kept, so every get() call
 * resolves all six providers again and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.GroupVoteContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupVotePostPresenterFactory implements Factory<GroupVotePostPresenter> {
  /**
   * Source of the GroupVoteService used as the first constructor argument; the field is called
   * model even though it holds a provider.
   */
  private final Provider<GroupVoteContract.GroupVoteService> model;

  private final Provider<GroupVoteContract.GroupVoteView> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GroupVotePostPresenterFactory(
      Provider<GroupVoteContract.GroupVoteService> modelProvider,
      Provider<GroupVoteContract.GroupVoteView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GroupVotePostPresenter get() {
    // The constructor only ever sees the service and the view; the other dependencies arrive
    // through the setters below, after it has returned.
    GroupVotePostPresenter instance =
        newInstance(model.get(), rootView.get());
    // The setters are called in a fixed order; if one provider throws, the presenter is dropped
    // and get() returns nothing.
    GroupVotePostPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GroupVotePostPresenterInjector.setApplication(instance, mApplicationProvider.get());
    GroupVotePostPresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    GroupVotePostPresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers in the constructor's order and resolves none of them until get() is
   * called.
   */
  public static GroupVotePostPresenterFactory create(
      Provider<GroupVoteContract.GroupVoteService> modelProvider,
      Provider<GroupVoteContract.GroupVoteView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupVotePostPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from its two constructor arguments alone; a caller that uses this
   * directly must also set the four remaining dependencies.
   */
  public static GroupVotePostPresenter newInstance(GroupVoteContract.GroupVoteService model,
      GroupVoteContract.GroupVoteView rootView) {
    return new GroupVotePostPresenter(model, rootView);
  }
}
