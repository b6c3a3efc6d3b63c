/*
 * A Dagger factory for CaptchaCheckContract.CaptchaCheckModel2. Each get() pulls a
 * CaptchaCheckModel from the provider and hands it to CaptchaCheckModule.provideModel, which
 * returns it typed as the contract interface.
 */
package app.inject;

import app.contract.CaptchaCheckContract;
import com.renvenia.yiping.mvp.model.CaptchaCheckModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CaptchaCheckPresenterFactory implements Factory<CaptchaCheckContract.CaptchaCheckModel2> {

    private final CaptchaCheckModule module;
    private final Provider<CaptchaCheckModel> modelProvider;

    public CaptchaCheckPresenterFactory(CaptchaCheckModule module, Provider<CaptchaCheckModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CaptchaCheckPresenterFactory create(CaptchaCheckModule module, Provider<CaptchaCheckModel> modelProvider) {
        return new CaptchaCheckPresenterFactory(module, modelProvider);
    }

    /**
     * Static, so a caller can provide the value without building a factory. A null from
     * provideModel becomes a NullPointerException carrying the given message.
     */
    public static CaptchaCheckContract.CaptchaCheckModel2 provideCaptchaCheckPresenter(CaptchaCheckModule module, CaptchaCheckModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CaptchaCheckContract.CaptchaCheckModel2 get() {
        // The factory keeps nothing between calls, so any reuse of the model depends on how the
        // provider is scoped.
        return provideCaptchaCheckPresenter(module, modelProvider.get());
    }
}
