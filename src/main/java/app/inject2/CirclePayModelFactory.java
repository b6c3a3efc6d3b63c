package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CirclePayModel;

import com.google.gson.Gson;
import dagger.internal.Factory;
import ef.l_2;
import javax.inject.Provider;

/**
 * Builds each CirclePayModel from repositoryManager. It then sets the Gson and Application values
 * through CirclePayModelMembersInjector.
 */
public final class CirclePayModelFactory implements Factory<CirclePayModel> {
    private final Provider<l_2> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CirclePayModelFactory(Provider<l_2> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CirclePayModel get() {
        // Construction precedes injection, so the constructor must not depend on the Gson or
        // Application values.
        CirclePayModel instance = newInstance(repositoryManagerProvider.get());
        // Gson is injected first, then Application. Every get() asks all providers again and
        // returns a new model.
        CirclePayModelMembersInjector.injectGson(instance, mGsonProvider.get());
        CirclePayModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CirclePayModelFactory create(
            Provider<l_2> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CirclePayModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only repositoryManager applied. The two injected values are still
     * unset.
     */
    public static CirclePayModel newInstance(l_2 repositoryManager) {
        return new CirclePayModel(repositoryManager);
    }
}
