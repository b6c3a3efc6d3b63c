/*
 * Produces the user report contract model by taking a UserReportModel from a Provider and passing
 * it to UserReportModule.provideUserReportPresenter, then rejecting null. The module and the
 * provider are fixed when the factory is built, and create does nothing beyond calling the
 * constructor. proxyProvide lets a caller supply the model itself and bypass the provider.
 */
package app.inject;

import contract.UserReportContract;
import com.renvenia.yiping.mvp.model.UserReportModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideReportPresenterFactory implements Factory<UserReportContract.UserReportModel2> {
	private final UserReportModule module;
	/**
	 * Called once per get, so whether the model is new or shared each time is decided here rather
	 * than in this class.
	 */
	private final Provider<UserReportModel> modelProvider;

	public ProvideReportPresenterFactory(UserReportModule module, Provider<UserReportModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public UserReportContract.UserReportModel2 get() {
		// The provider is resolved before the module method runs, and only the module's return
		// value is checked for null.
		return Preconditions.checkNotNull(
				module.provideUserReportPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideReportPresenterFactory create(
			UserReportModule module, Provider<UserReportModel> modelProvider) {
		return new ProvideReportPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link UserReportModule#provideUserReportPresenter(UserReportModel)}.
	 */
	public static UserReportContract.UserReportModel2 proxyProvide(UserReportModule instance, UserReportModel model) {
		// Takes the model as given, with the same NullPointerException on a null result.
		return Preconditions.checkNotNull(
				instance.provideUserReportPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
