/*
 * Builds CircleUnJoinedPresenter objects from seven providers. get constructs the presenter from a
 * UserCircleDetailService model and a UserCircleDetailView through newInstance. It then fetches
 * five more values and hands each to a static setter on CircleUnJoinedPresenterMembersInjector: an
 * error handler, an Application, an image loader, an app manager and an ItemAdapter. The adapter
 * is the extra dependency that sets this factory apart from the others here. Like the other four,
 * it is passed in after construction rather than through the constructor, so newInstance alone
 * never supplies it.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import adapter.ItemAdapter;
import app.contract.UserCircleDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleUnJoinedPresenterFactory implements Factory<CircleUnJoinedPresenter> {
  /**
   * Supplies the service object given to the presenter's constructor as its model.
   */
  private final Provider<UserCircleDetailContract.UserCircleDetailService> modelProvider;

  private final Provider<UserCircleDetailContract.UserCircleDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the ItemAdapter supplier. Its value reaches the presenter only through setAdapter in
   * get, never through newInstance.
   */
  private final Provider<ItemAdapter> adapterProvider;

  public CircleUnJoinedPresenterFactory(
      Provider<UserCircleDetailContract.UserCircleDetailService> modelProvider,
      Provider<UserCircleDetailContract.UserCircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ItemAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.adapterProvider = mAdapterProvider;
  }

  @Override
  public CircleUnJoinedPresenter get() {
    // Model before view, by Java's left-to-right argument order. The presenter has to exist before
    // any setter below can take it.
    CircleUnJoinedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CircleUnJoinedPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CircleUnJoinedPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    CircleUnJoinedPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CircleUnJoinedPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // Runs last, so the adapter is handed over only after the four framework values. An exception
    // from an earlier get means this line is never reached.
    CircleUnJoinedPresenterMembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static CircleUnJoinedPresenterFactory create(
      Provider<UserCircleDetailContract.UserCircleDetailService> modelProvider,
      Provider<UserCircleDetailContract.UserCircleDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ItemAdapter> mAdapterProvider) {
    // Only stores the seven providers. Nothing is fetched until get is called.
    return new CircleUnJoinedPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter with just a model and a view. Callers using this directly must supply the
   * five other values themselves if the presenter needs them.
   */
  public static CircleUnJoinedPresenter newInstance(
      UserCircleDetailContract.UserCircleDetailService model,
      UserCircleDetailContract.UserCircleDetailView rootView) {
    return new CircleUnJoinedPresenter(model, rootView);
  }
}
