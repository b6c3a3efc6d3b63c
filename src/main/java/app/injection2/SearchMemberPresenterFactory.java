package app.injection2;

import android.app.Application;

import app.contract.SearchMemberContract;
import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchMemberPresenter in two stages: the model and view go through the constructor, and
 * the four shared dependencies are handed over afterwards.
 */
public final class SearchMemberPresenterFactory implements zk.g_2<SearchMemberPresenter> {
  private final rl.c_2<SearchMemberContract.SearchMemberModel> model;

  private final rl.c_2<SearchMemberContract.SearchMemberView> rootView;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> mApplicationProvider;

  private final rl.c_2<bf.c_2> mImageLoaderProvider;

  private final rl.c_2<ef.g_2> mAppManagerProvider;

  /**
   * Stores the sources unchecked; a null one fails only when get() asks it, with a
   * NullPointerException.
   */
  public SearchMemberPresenterFactory(
      rl.c_2<SearchMemberContract.SearchMemberModel> modelProvider,
      rl.c_2<SearchMemberContract.SearchMemberView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    this.model = modelProvider;
    this.rootView = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchMemberPresenter get() {
    // Every call builds a new presenter. Java evaluates arguments left to right, so the model
    // source is asked before the view source.
    SearchMemberPresenter instance =
        newInstance(model.get(), rootView.get());
    // This runs after the constructor returns, so the presenter's constructor cannot rely on these
    // four values.
    SearchMemberPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SearchMemberPresenterInjector.setApplication(instance, mApplicationProvider.get());
    SearchMemberPresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    SearchMemberPresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchMemberPresenterFactory create(
      rl.c_2<SearchMemberContract.SearchMemberModel> modelProvider,
      rl.c_2<SearchMemberContract.SearchMemberView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider,
      rl.c_2<bf.c_2> mImageLoaderProvider,
      rl.c_2<ef.g_2> mAppManagerProvider) {
    return new SearchMemberPresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four later dependencies unset; a direct caller must supply them.
   */
  public static SearchMemberPresenter newInstance(
      SearchMemberContract.SearchMemberModel model,
      SearchMemberContract.SearchMemberView rootView) {
    return new SearchMemberPresenter(model, rootView);
  }
}
