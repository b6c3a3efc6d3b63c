/*
 * Supplies InformationArrayModel objects: get() builds one through newInstance with the repository
 * manager, then sets its gson and application through InformationArrayModelMembersInjector. The
 * factory can be made with create or with the public constructor, which do the same. newInstance
 * alone gives a model whose two injected fields are still unset.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.InformationArrayModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() produces a separate InformationArrayModel. The repository manager, gson and
 * application are fetched from their providers at that call.
 */
public final class InformationArrayModelFactory implements Factory<InformationArrayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<ed.e_2> gsonProvider;

    private final Provider<Application> applicationProvider;

    public InformationArrayModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<ed.e_2> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static InformationArrayModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<ed.e_2> gsonProvider,
            Provider<Application> applicationProvider) {
        return new InformationArrayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor step, so gson and application stay unset; get() fills them right
     * after this returns, and a direct caller would have to set them the same way.
     */
    public static InformationArrayModel newInstance(IRepositoryManager repositoryManager) {
        return new InformationArrayModel(repositoryManager);
    }

    @Override
    public InformationArrayModel get() {
        // The repository manager is fetched first because it is a constructor argument, and the
        // field setters below need an existing instance to write into.
        InformationArrayModel instance = newInstance(repositoryManagerProvider.get());
        // The model keeps the real Gson that the spelled one holds.
        InformationArrayModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
        // Each provider is asked once per call, so every model gets whatever its provider returns
        // at that moment.
        InformationArrayModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
