/*
 * Produces the pending contract's model by asking a Provider for a CommentModel and handing it to
 * CommentModule.provideCommentPresenter, then refusing null. The module and the provider are fixed
 * at construction, and create only forwards to the constructor. proxyProvide skips the provider
 * for callers that already hold a model.
 */
package app.inject;

import app.contract.PendingContract;
import com.renvenia.yiping.mvp.model.CommentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCommentPresenterFactory implements Factory<PendingContract.PendingModel> {
	private final CommentModule module;
	/**
	 * Queried on every get call, so whether a fresh CommentModel appears each time depends on this
	 * provider.
	 */
	private final Provider<CommentModel> modelProvider;

	public ProvideCommentPresenterFactory(CommentModule module, Provider<CommentModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public PendingContract.PendingModel get() {
		// The provider is resolved first; the module then returns that same model as the contract
		// type, and checkNotNull guards the result.
		return Preconditions.checkNotNull(
				module.provideCommentPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideCommentPresenterFactory create(
			CommentModule module, Provider<CommentModel> modelProvider) {
		return new ProvideCommentPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link CommentModule#provideCommentPresenter(CommentModel)}.
	 */
	public static PendingContract.PendingModel proxyProvide(CommentModule instance, CommentModel model) {
		// Uses the caller's model as given; no provider is involved.
		return Preconditions.checkNotNull(
				instance.provideCommentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
