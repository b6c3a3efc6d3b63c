package app.injection2;

import android.app.Application;

import app.contract.CitationVoteContract;

import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only four sources: besides model and view, only the error handler and application are
 * injected.
 */
public final class CitationVotePresenterFactory implements zk.g_2<CitationVotePresenter> {
  private final rl.c_2<CitationVoteContract.CitationVoteModel> modelProvider;

  private final rl.c_2<CitationVoteContract.CitationVoteView> rootViewProvider;

  private final rl.c_2<RxErrorHandler> errorHandlerProvider;

  private final rl.c_2<Application> applicationProvider;

  public CitationVotePresenterFactory(
      rl.c_2<CitationVoteContract.CitationVoteModel> modelProvider,
      rl.c_2<CitationVoteContract.CitationVoteView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new presenter per call, then sets the two injected fields after construction. The
   * constructor must not rely on either of them.
   */
  @Override
  public CitationVotePresenter get() {
    // Model and view are fetched first, and only they reach the constructor.
    CitationVotePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CitationVotePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CitationVotePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CitationVotePresenterFactory create(
      rl.c_2<CitationVoteContract.CitationVoteModel> modelProvider,
      rl.c_2<CitationVoteContract.CitationVoteView> rootViewProvider,
      rl.c_2<RxErrorHandler> mErrorHandlerProvider,
      rl.c_2<Application> mApplicationProvider) {
    return new CitationVotePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider);
  }

  /**
   * Construction without injection; the error handler and application are left unset.
   */
  public static CitationVotePresenter newInstance(CitationVoteContract.CitationVoteModel model, CitationVoteContract.CitationVoteView rootView) {
    return new CitationVotePresenter(model, rootView);
  }
}
