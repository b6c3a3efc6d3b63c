/*
 * Builds CitationVotePresenter objects for Dagger. Each get call constructs one presenter from a
 * model and a root view taken from providers. It then passes an error handler and the Application
 * to static helpers of CitationVotePresenterMembersInjector. The factory holds four providers and
 * hands over no image loader or app manager.
 */
package app.injection2;

import android.app.Application;

import app.contract.CitationVoteContract;

import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CitationVotePresenterFactory implements Factory<CitationVotePresenter> {
  private final Provider<CitationVoteContract.CitationVoteModel> modelProvider;

  private final Provider<CitationVoteContract.CitationVoteView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public CitationVotePresenterFactory(
      Provider<CitationVoteContract.CitationVoteModel> modelProvider,
      Provider<CitationVoteContract.CitationVoteView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are stored unchecked. A null one fails only when get calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public CitationVotePresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order. The two
    // helper calls come only after the constructor returns.
    CitationVotePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CitationVotePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CitationVotePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // Nothing is cached, so each call returns a new presenter and asks every provider again.
    return instance;
  }

  public static CitationVotePresenterFactory create(
      Provider<CitationVoteContract.CitationVoteModel> modelProvider,
      Provider<CitationVoteContract.CitationVoteView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new CitationVotePresenterFactory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider);
  }

  /**
   * Builds the presenter without the two helper calls that get makes afterwards.
   */
  public static CitationVotePresenter newInstance(CitationVoteContract.CitationVoteModel model, CitationVoteContract.CitationVoteView rootView) {
    return new CitationVotePresenter(model, rootView);
  }
}
