/*
 * Builds the member-info model by pulling a CircleMemberEditBottomDialogModel from a Provider and
 * passing it to CircleMemberEditModule.provideCircleMemberEditPresenter. A null result is rejected
 * with NullPointerException. Both inputs are fixed at construction, and create merely calls the
 * constructor. The static proxyProvide lets a caller that already owns a model skip the provider
 * entirely.
 */
package app.inject;

import app.contract.MemberInfoContract;
import com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEditPresenterFactory implements Factory<MemberInfoContract.MemberInfoModel> {
	private final CircleMemberEditModule module;
	/**
	 * Asked once per get call; whether that gives a new model or a shared one is decided by this
	 * provider, not by this class.
	 */
	private final Provider<CircleMemberEditBottomDialogModel> modelProvider;

	public ProvideEditPresenterFactory(
			CircleMemberEditModule module,
			Provider<CircleMemberEditBottomDialogModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public MemberInfoContract.MemberInfoModel get() {
		// The order matters: the model is obtained first, then handed to the module, and only the
		// module's return value is null-checked.
		return Preconditions.checkNotNull(
				module.provideCircleMemberEditPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideEditPresenterFactory create(
			CircleMemberEditModule module, Provider<CircleMemberEditBottomDialogModel> modelProvider) {
		return new ProvideEditPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link CircleMemberEditModule#provideCircleMemberEditPresenter(CircleMemberEditBottomDialogModel)}.
	 */
	public static MemberInfoContract.MemberInfoModel proxyProvide(
			CircleMemberEditModule instance, CircleMemberEditBottomDialogModel model) {
		// Uses the caller's model directly, with the same null check.
		return Preconditions.checkNotNull(
				instance.provideCircleMemberEditPresenter(model),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
