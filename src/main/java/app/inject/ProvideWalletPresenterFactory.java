/*
 * Supplies the wallet contract model by asking a Provider for a MyWalletModel and passing it to
 * MyWalletModule.provideMyWalletPresenter, with a null check on the result. create only wraps the
 * constructor. proxyProvide takes an existing model instead of a provider.
 */
package app.inject;

import app.contract.WalletContract;
import com.renvenia.yiping.mvp.model.MyWalletModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWalletPresenterFactory implements Factory<WalletContract.Model> {
	private final MyWalletModule module;
	/**
	 * Queried on each get call, so any reuse of the wallet model is decided by this provider.
	 */
	private final Provider<MyWalletModel> modelProvider;

	public ProvideWalletPresenterFactory(MyWalletModule module, Provider<MyWalletModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public WalletContract.Model get() {
		// The model is fetched first and then passed to the module; a null result ends in
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.provideMyWalletPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideWalletPresenterFactory create(
			MyWalletModule module, Provider<MyWalletModel> modelProvider) {
		return new ProvideWalletPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link MyWalletModule#provideMyWalletPresenter(MyWalletModel)}.
	 */
	public static WalletContract.Model proxyProvide(MyWalletModule instance, MyWalletModel model) {
		// Same null rule, for callers that already hold a model and a module.
		return Preconditions.checkNotNull(
				instance.provideMyWalletPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
