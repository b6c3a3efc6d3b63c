/*
 * Produces the fans contract model by fetching a FansModel from its Provider and passing it to
 * FansModule.provideFansPresenter. A null result is refused. create is a plain alias for the
 * constructor, and proxyProvide accepts a ready model instead of a provider.
 */
package app.inject;

import app.contract.FansContract;
import com.renvenia.yiping.mvp.model.FansModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFansPresenterFactory implements Factory<FansContract.FansModel2> {
	private final FansModule module;
	/**
	 * Consulted on every get, so this class itself keeps no model between calls.
	 */
	private final Provider<FansModel> modelProvider;

	public ProvideFansPresenterFactory(FansModule module, Provider<FansModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public FansContract.FansModel2 get() {
		// The provider is read before the module runs; checkNotNull throws NullPointerException
		// with this message if the module yields null.
		return Preconditions.checkNotNull(
				module.provideFansPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideFansPresenterFactory create(FansModule module, Provider<FansModel> modelProvider) {
		return new ProvideFansPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link FansModule#provideFansPresenter(FansModel)}.
	 */
	public static FansContract.FansModel2 proxyProvide(FansModule instance, FansModel model) {
		return Preconditions.checkNotNull(
				instance.provideFansPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
