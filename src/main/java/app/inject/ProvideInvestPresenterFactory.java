/*
 * Supplies the invest contract model by asking a Provider for an InvestModel and feeding it to
 * InvestModule.provideInvestPresenter. Null is refused on every call. The module and the provider
 * come in through the constructor, which create only wraps. proxyProvide serves callers that
 * already have a model.
 */
package app.inject;

import app.contract.InvestContract;
import com.renvenia.yiping.mvp.model.InvestModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInvestPresenterFactory implements Factory<InvestContract.Model> {
	private final InvestModule module;
	/**
	 * Read on every get call, so any sharing of the model is up to this provider.
	 */
	private final Provider<InvestModel> modelProvider;

	public ProvideInvestPresenterFactory(InvestModule module, Provider<InvestModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public InvestContract.Model get() {
		// The model is fetched first and then passed to the module; checkNotNull throws
		// NullPointerException with this message on a null result.
		return Preconditions.checkNotNull(
				module.provideInvestPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideInvestPresenterFactory create(
			InvestModule module, Provider<InvestModel> modelProvider) {
		return new ProvideInvestPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link InvestModule#provideInvestPresenter(InvestModel)}.
	 */
	public static InvestContract.Model proxyProvide(InvestModule instance, InvestModel model) {
		return Preconditions.checkNotNull(
				instance.provideInvestPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
