/*
 * Exposes FansModule.getView as a Dagger Factory for the fans view type, null-checking each
 * lookup.
 */
package app.inject;

import app.contract.FansContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFansViewFactory implements Factory<FansContract.FansView> {
	private final FansModule module;

	public ProvideFansViewFactory(FansModule module) {
		this.module = module;
	}

	@Override
	public FansContract.FansView get() {
		// Nothing is stored here; each call asks the module, and a null view ends in
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideFansViewFactory create(FansModule module) {
		return new ProvideFansViewFactory(module);
	}

	/**
	 * Proxies {@link FansModule#getView()}.
	 */
	public static FansContract.FansView proxyProvide(FansModule instance) {
		// Static variant for a caller holding the module, with the same null rule.
		return Preconditions.checkNotNull(
				instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
