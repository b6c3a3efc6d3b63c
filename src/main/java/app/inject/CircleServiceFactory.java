/*
 * Supplies a CircleQuestionAnswerAdapter taken from CircleQuestionAnswerModule.provideLoadParams;
 * the module is the only dependency, held from construction.
 */
package app.inject;

import adapter.CircleQuestionAnswerAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleServiceFactory implements Factory<CircleQuestionAnswerAdapter> {
    private final CircleQuestionAnswerModule module;

    public CircleServiceFactory(CircleQuestionAnswerModule module) {
        this.module = module;
    }

    public static CircleServiceFactory create(CircleQuestionAnswerModule module) {
        return new CircleServiceFactory(module);
    }

    public static CircleQuestionAnswerAdapter provideCircleService(CircleQuestionAnswerModule instance) {
        // Whatever provideLoadParams returns is passed through unchanged, except that null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoadParams(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleQuestionAnswerAdapter get() {
        // Calls the module again each time, so whether the adapter is shared is up to
        // provideLoadParams.
        return provideCircleService(module);
    }
}
