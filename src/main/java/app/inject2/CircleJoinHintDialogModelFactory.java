/*
 * Creates a CircleJoinHintDialogModel on each get(), passing a RepositoryManager to its
 * constructor and then handing Gson and Application to CircleJoinHintDialogModelMembersInjector's
 * injectGson and injectApplication. The Providers are kept from construction, and get() reads each
 * one once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleJoinHintDialogModelFactory implements Factory<CircleJoinHintDialogModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleJoinHintDialogModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CircleJoinHintDialogModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleJoinHintDialogModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Static, so callers can build the model without providers; setting the fields is then up to
     * them.
     */
    public static CircleJoinHintDialogModel newInstance(RepositoryManager repositoryManager) {
        return new CircleJoinHintDialogModel(repositoryManager);
    }

    @Override
    public CircleJoinHintDialogModel get() {
        CircleJoinHintDialogModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Runs after construction, so the constructor cannot see these values. An exception from
        // any provider ends get() with no model returned.
        CircleJoinHintDialogModelMembersInjector.injectGson(instance, this.gsonProvider.get());
        CircleJoinHintDialogModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
