/*
 * Returns a newly constructed CircleTopicDialogModel from every get(). The model is built from a
 * RepositoryManager and then given Gson and Application through CircleTopicDialogModelInjector's
 * static setters. All three Providers are captured once, at construction or through create, and
 * each is queried one time per get().
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleTopicDialogModelFactory implements Factory<CircleTopicDialogModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleTopicDialogModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CircleTopicDialogModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleTopicDialogModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor argument is supplied here; gson and application stay unset.
     */
    public static CircleTopicDialogModel newInstance(RepositoryManager repositoryManager) {
        return new CircleTopicDialogModel(repositoryManager);
    }

    @Override
    public CircleTopicDialogModel get() {
        CircleTopicDialogModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Setting the fields follows construction, so the constructor must not depend on them. A
        // null from either provider is stored as is.
        CircleTopicDialogModelInjector.injectMGson(instance, this.gsonProvider.get());
        CircleTopicDialogModelInjector.injectMApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
