/*
 * Supplies the CitationVoteContract.CitationVoteView returned by CitationVoteModule.getView,
 * asking the module again on every get().
 */
package app.inject;

import app.contract.CitationVoteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CitationVoteViewFactory implements Factory<CitationVoteContract.CitationVoteView> {
  private final CitationVoteModule module;

  public CitationVoteViewFactory(CitationVoteModule module) {
    this.module = module;
  }

  public static CitationVoteViewFactory create(CitationVoteModule module) {
    return new CitationVoteViewFactory(module);
  }

  /**
   * This helper returns the view from getView, not a module.
   */
  public static CitationVoteContract.CitationVoteView proxyProvideCitationVoteModule(
      CitationVoteModule instance) {
    // A null view turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CitationVoteContract.CitationVoteView get() {
    return proxyProvideCitationVoteModule(module);
  }
}
