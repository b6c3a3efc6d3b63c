/*
 * Dagger Factory that yields an AskTypeAdapter by calling
 * CircleAskQuestionPresenterModule.createState on each get. It keeps no copy itself and raises
 * NullPointerException with the message below if that call returns null.
 */
package app.inject;

import adapter.AskTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<AskTypeAdapter> {
    private final CircleAskQuestionPresenterModule module;

    public ServiceProviderFactory(CircleAskQuestionPresenterModule module) {
        this.module = module;
    }

    public static ServiceProviderFactory create(CircleAskQuestionPresenterModule module) {
        return new ServiceProviderFactory(module);
    }

    /**
     * The result of createState is returned as the AskTypeAdapter once it is checked to be
     * non-null.
     */
    public static AskTypeAdapter provideChecked(CircleAskQuestionPresenterModule instance) {
        return Preconditions.checkNotNull(instance.createState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AskTypeAdapter get() {
        return provideChecked(this.module);
    }
}
