/*
 * Dagger factory for the report detail model. Each get() takes a value from the ReportDetailModel
 * provider and lets the module narrow it to ReportDetailModel2. It then checks the result and
 * throws a NullPointerException on null. The module call happens only inside get(), since there is
 * no static shortcut, and nothing is cached between calls.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.ReportDetailModel;

import contract.ReportDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Serves ReportDetailModule.provideModel(...) as a Factory: the model from its provider, seen as
 * the contract's model.
 */
public final class ReportDetailProvideFactory implements Factory<ReportDetailContract.ReportDetailModel2> {
	private final ReportDetailModule module;
	private final Provider<ReportDetailModel> modelProvider;

	public ReportDetailProvideFactory(ReportDetailModule module, Provider<ReportDetailModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public ReportDetailContract.ReportDetailModel2 get() {
		return Preconditions.checkNotNull(
				module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ReportDetailProvideFactory create(ReportDetailModule module, Provider<ReportDetailModel> modelProvider) {
		return new ReportDetailProvideFactory(module, modelProvider);
	}
}
