/*
 * Supplies TopicListContract.TopicListView by reading it from CircleTopicDialogModule.getView and
 * rejecting null; the module is its only dependency.
 */
package app.inject;

import app.contract.TopicListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<TopicListContract.TopicListView> {
    private final CircleTopicDialogModule module;

    public ProfileViewFactory(CircleTopicDialogModule module) {

        this.module = module;
    }

    public static ProfileViewFactory create(CircleTopicDialogModule module) {
        return new ProfileViewFactory(module);
    }

    public static TopicListContract.TopicListView provideProfileView(CircleTopicDialogModule module) {
        // Throws NullPointerException with this message if getView returns null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    @Override
    public TopicListContract.TopicListView get() {
        // Reads the module on each call; no value is cached here.
        return provideProfileView(module);
    }
}
