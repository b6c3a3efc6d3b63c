/*
 * Exposes ReportDetailModule.getView as a Dagger Factory for the report detail view type, checking
 * each lookup for null.
 */
package app.inject;

import contract.ReportDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSurveyViewFactory implements Factory<ReportDetailContract.ReportDetailView> {
	private final ReportDetailModule module;

	public ProvideSurveyViewFactory(ReportDetailModule module) {
		this.module = module;
	}

	@Override
	public ReportDetailContract.ReportDetailView get() {
		// Nothing is held between calls; each get asks the module, and a null view raises
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideSurveyViewFactory create(ReportDetailModule module) {
		return new ProvideSurveyViewFactory(module);
	}

	/**
	 * Proxies {@link ReportDetailModule#getView()}.
	 */
	public static ReportDetailContract.ReportDetailView proxyProvide(ReportDetailModule instance) {
		// Static form for callers that pass a module instance, applying the same null rule.
		return Preconditions.checkNotNull(
				instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
