/*
 * Supplies VoteBriefListContract.VoteBriefListView for dependency injection by calling
 * VoteBriefListModule.provideView() on every get(). Nothing is stored between calls, and the
 * static proxy refuses a null view.
 */
package app.inject;

import app.contract.VoteBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteBriefListViewFactory implements Factory<VoteBriefListContract.VoteBriefListView> {
  private final VoteBriefListModule module;

  public VoteBriefListViewFactory(VoteBriefListModule module) {
    this.module = module;
  }

  @Override
  public VoteBriefListContract.VoteBriefListView get() {
    return proxyGetView(module);
  }

  public static VoteBriefListViewFactory create(VoteBriefListModule module) {
    return new VoteBriefListViewFactory(module);
  }

  public static VoteBriefListContract.VoteBriefListView proxyGetView(VoteBriefListModule instance) {
    // The module method called here is provideView. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
