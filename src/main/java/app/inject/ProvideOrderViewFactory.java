/*
 * Serves VoteListModule.getView as a Dagger Factory for the vote-list view type, refusing null on
 * every lookup.
 */
package app.inject;

import app.contract.VoteListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderViewFactory implements Factory<VoteListContract.VoteListView> {
	private final VoteListModule module;

	public ProvideOrderViewFactory(VoteListModule module) {
		this.module = module;
	}

	@Override
	public VoteListContract.VoteListView get() {
		// Each call goes to the module; checkNotNull lets the view through or throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideOrderViewFactory create(VoteListModule module) {
		return new ProvideOrderViewFactory(module);
	}

	/**
	 * Proxies {@link VoteListModule#getView()}.
	 */
	public static VoteListContract.VoteListView proxyProvide(VoteListModule instance) {
		// Static counterpart taking the module as an argument, with identical null handling.
		return Preconditions.checkNotNull(
				instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
