package app.competition;

import adapter.TopicAdapter3;

/** Sets the article editor's topic adapter, as Dagger's members injector would. */
public final class TopicAdapterInjector {
    private TopicAdapterInjector() {
    }

    public static void injectTopicAdapter(BaseFragment instance, TopicAdapter3 topicAdapter) {
        instance.topicAdapter = topicAdapter;
    }
}
