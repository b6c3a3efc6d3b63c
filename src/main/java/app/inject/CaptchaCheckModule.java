/*
 * A Dagger module that binds the captcha-check view given at construction, plus the concrete
 * CaptchaCheckModel exposed as CaptchaCheckContract.CaptchaCheckModel2. Both bindings carry the
 * activity scope, so injected code asks only for the contract types.
 */
package app.inject;

import app.contract.CaptchaCheckContract;
import com.renvenia.yiping.mvp.model.CaptchaCheckModel;
import org.jetbrains.annotations.NotNull;
import app.di.ActivityScope;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class CaptchaCheckModule {
    private final CaptchaCheckContract.CaptchaCheckView view;

    /**
     * A null view fails here with an exception naming "view", before any binding is requested.
     */
    public CaptchaCheckModule(@NotNull CaptchaCheckContract.CaptchaCheckView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final CaptchaCheckContract.CaptchaCheckView getView() {
        return this.view;
    }


    @Provides
    @ActivityScope

    @NotNull
    public final CaptchaCheckContract.CaptchaCheckModel2 provideModel(@NotNull CaptchaCheckModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return model;
    }

}
