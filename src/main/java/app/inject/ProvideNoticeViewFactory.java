/*
 * Wraps GeneralInputMessageModule.getView as a Dagger Factory for the shared view type, with a
 * null check on each call.
 */
package app.inject;

import app.contract.SharedContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNoticeViewFactory implements Factory<SharedContract.SharedView> {
	private final GeneralInputMessageModule module;

	public ProvideNoticeViewFactory(GeneralInputMessageModule module) {
		this.module = module;
	}

	@Override
	public SharedContract.SharedView get() {
		// The module is asked each time and nothing is cached here; checkNotNull returns the view
		// or throws NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideNoticeViewFactory create(GeneralInputMessageModule module) {
		return new ProvideNoticeViewFactory(module);
	}

	/**
	 * Proxies {@link GeneralInputMessageModule#getView()}.
	 */
	public static SharedContract.SharedView proxyProvide(GeneralInputMessageModule instance) {
		// Same lookup for callers that pass the module in directly.
		return Preconditions.checkNotNull(
				instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
