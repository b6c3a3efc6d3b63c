/*
 * Exposes CircleMemberEditModule.getView as a Dagger Factory for the member-info view type,
 * checking for null on every lookup.
 */
package app.inject;

import app.contract.MemberInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChannelViewFactory
    implements Factory<MemberInfoContract.MemberInfoView> {
  private final CircleMemberEditModule module;

  public ProvideChannelViewFactory(CircleMemberEditModule module) {
    this.module = module;
  }

  @Override
  public MemberInfoContract.MemberInfoView get() {
    // The module is asked on each call and the result is not stored here; a null result ends in
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideChannelViewFactory create(CircleMemberEditModule module) {
    return new ProvideChannelViewFactory(module);
  }

  /** Proxies {@link CircleMemberEditModule#getView()}. */
  public static MemberInfoContract.MemberInfoView proxyProvide(CircleMemberEditModule instance) {
	  // Same rule as get, for callers that pass a module directly instead of building a factory.
	  return Preconditions.checkNotNull(
		instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
