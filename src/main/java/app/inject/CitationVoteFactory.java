/*
 * Builds a CitationVoteContract.CitationVoteModel2 from a CitationVoteModel by calling
 * CitationVoteModule.provideModel. get() asks the provider for a model each time and passes it
 * with the stored module to the static helper; a null result is rejected.
 */
package app.inject;

import app.contract.CitationVoteContract;
import com.renvenia.yiping.mvp.model.CitationVoteModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitationVoteFactory implements Factory<CitationVoteContract.CitationVoteModel2> {
  private final CitationVoteModule module;

  private final Provider<CitationVoteModel> modelProvider;

  public CitationVoteFactory(CitationVoteModule module,
      Provider<CitationVoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CitationVoteFactory create(CitationVoteModule module,
      Provider<CitationVoteModel> modelProvider) {
    return new CitationVoteFactory(module, modelProvider);
  }

  /**
   * Despite the name, this helper returns the CitationVoteModel2 made by provideModel, not a view.
   */
  public static CitationVoteContract.CitationVoteModel2 proxyProvideCitationVoteView(
      CitationVoteModule instance, CitationVoteModel model) {
    // Throws a NullPointerException with this message when provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CitationVoteContract.CitationVoteModel2 get() {
    // The model is fetched before the module call, so a provider failure happens first.
    return proxyProvideCitationVoteView(module, modelProvider.get());
  }
}
