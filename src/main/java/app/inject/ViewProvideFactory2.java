/*
 * Dagger factory for the comment list view. get() routes through the static provideView, which
 * reads CommentListModule.getView() and throws a NullPointerException when it is null. Each get()
 * calls the module again.
 */
package app.inject;

import app.contract.CommentListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvideFactory2 implements Factory<CommentListContract.View> {
    private final CommentListModule module;

    public ViewProvideFactory2(CommentListModule module) {
        this.module = module;
    }

    public static ViewProvideFactory2 create(CommentListModule module) {
        return new ViewProvideFactory2(module);
    }

    public static CommentListContract.View provideView(CommentListModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Provides method");
    }

    @Override
    public CommentListContract.View get() {
        return provideView(module);
    }
}
