/*
 * Dagger module that binds a caller-supplied InformationContract2.ContentView and exposes
 * ContentModel as the ContentModel2 interface, both scoped to a fragment-level component.
 */
package app.inject;

import app.contract.InformationContract2;
import com.renvenia.yiping.mvp.model.ContentModel;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.FragmentScope;

@Module
public final class ContentPresenterModule {
    private final InformationContract2.ContentView view;

    public ContentPresenterModule(@NotNull InformationContract2.ContentView view) {
        this.view = view;
    }

    /**
     * Fragment scope means the component keeps one binding per fragment component rather than per
     * activity.
     */
    @FragmentScope
    @Provides
    @NotNull
    public final InformationContract2.ContentView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final InformationContract2.ContentModel2 provideContentModel(@NotNull ContentModel model) {
        // Returns the injected model unchanged, typed as its interface.
        return model;
    }
}
