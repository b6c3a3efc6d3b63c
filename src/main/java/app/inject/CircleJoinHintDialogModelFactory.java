/*
 * Dagger factory for the UserCircleDetailContract3.Model binding. On each get it takes a
 * CircleJoinHintDialogModel from its Provider and passes it to
 * CircleJoinHintDialogModule.provideModel. The static proxyProvideModel does the same provision
 * step without a factory instance, for callers that already hold both the module and the model.
 */
package app.inject;

import app.contract.UserCircleDetailContract3;
import com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleJoinHintDialogModelFactory implements Factory<UserCircleDetailContract3.Model> {
    private final CircleJoinHintDialogModule module;
    /**
     * Source of the concrete model, usually supplied by the component that owns this factory.
     */
    private final Provider<CircleJoinHintDialogModel> modelProvider;

    public CircleJoinHintDialogModelFactory(CircleJoinHintDialogModule circleJoinHintDialogModule, Provider<CircleJoinHintDialogModel> provider) {
        this.module = circleJoinHintDialogModule;
        this.modelProvider = provider;
    }

    public static CircleJoinHintDialogModelFactory create(CircleJoinHintDialogModule circleJoinHintDialogModule, Provider<CircleJoinHintDialogModel> provider) {
        return new CircleJoinHintDialogModelFactory(circleJoinHintDialogModule, provider);
    }

    public static UserCircleDetailContract3.Model proxyProvideModel(CircleJoinHintDialogModule circleJoinHintDialogModule, CircleJoinHintDialogModel circleJoinHintDialogModel) {
        // A null return from provideModel makes this throw a NullPointerException with the given
        // message instead of returning null.
        return Preconditions.checkNotNull(circleJoinHintDialogModule.provideModel(circleJoinHintDialogModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserCircleDetailContract3.Model get() {
        // The module and the provider are both fixed at construction, so each call uses the same
        // pair.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }
}
