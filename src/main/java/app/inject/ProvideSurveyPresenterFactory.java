/*
 * Builds the survey post contract model by fetching a SurveyPostActivityModel from a Provider and
 * passing it to SurveyPostActivityModule.provideSurveyPostActivityPresenter. Every result is
 * checked for null. The module and the provider are captured by the constructor, which create
 * simply forwards to. proxyProvide is the static route for callers that already hold both a module
 * and a model.
 */
package app.inject;

import app.contract.SurveyPostContract;
import com.renvenia.yiping.mvp.model.SurveyPostActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSurveyPresenterFactory implements Factory<SurveyPostContract.Model> {
	private final SurveyPostActivityModule module;
	/**
	 * Asked again on every get, so this factory keeps no model of its own between calls.
	 */
	private final Provider<SurveyPostActivityModel> modelProvider;

	public ProvideSurveyPresenterFactory(SurveyPostActivityModule module, Provider<SurveyPostActivityModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public SurveyPostContract.Model get() {
		// Order: the model comes from the provider first, then the module runs, and checkNotNull
		// throws NullPointerException with this message if the module's return value is null.
		return Preconditions.checkNotNull(
				module.provideSurveyPostActivityPresenter(modelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProvideSurveyPresenterFactory create(
			SurveyPostActivityModule module, Provider<SurveyPostActivityModel> modelProvider) {
		return new ProvideSurveyPresenterFactory(module, modelProvider);
	}

	/**
	 * Proxies {@link SurveyPostActivityModule#provideSurveyPostActivityPresenter(SurveyPostActivityModel)}.
	 */
	public static SurveyPostContract.Model proxyProvide(SurveyPostActivityModule instance, SurveyPostActivityModel model) {
		// Uses the caller's model directly; no provider is consulted.
		return Preconditions.checkNotNull(
				instance.provideSurveyPostActivityPresenter(model),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
