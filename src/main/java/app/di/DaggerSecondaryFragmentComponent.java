/*
 * Builds the graph for the circle-join hint presenter and injects it into a CommentInputDialog.
 * Its builder takes an xe.a_2 directly as the app component, so no cast is needed. Three app-level
 * values feed a memoized model, which the module maps to the contract model; the module also
 * supplies the view. The presenter receives those two plus three more values read from the app
 * component on demand, and it is memoized per component.
 */
package app.di;

import android.app.Application;

import app.circle.dialog.CircleJoinHintDialog_MembersInjector;
import app.circle.dialog.CommentInputDialog;
import app.contract.UserCircleDetailContract3;
import app.inject.CircleJoinHintDialogModule;
import app.inject.CircleJoinHintDialogViewFactory;
import app.inject2.CircleJoinHintDialogModelFactory;
import app.injection2.CircleJoinHintDialogPresenterFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The circle-join hint's component, as Dagger would generate it for SecondaryFragmentComponent. */
public final class DaggerSecondaryFragmentComponent implements SecondaryFragmentComponent {
    /**
     * Memoized, so every dialog injected through this one component shares a single presenter.
     */
    private final Provider<CircleJoinHintDialogPresenter> presenterProvider;

    private DaggerSecondaryFragmentComponent(CircleJoinHintDialogModule module, xe.a_2 appComponent) {
        // These lambdas check for null when get() runs, not when build() creates the component.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<com.google.gson.Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<CircleJoinHintDialogModel> modelProvider = DoubleCheck.provider(CircleJoinHintDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written fully qualified because the imported app.inject2 class of the same name is the
        // model factory on the line above. This one is the module's contract-model factory.
        Provider<UserCircleDetailContract3.Model> contractModelProvider = DoubleCheck.provider(app.inject.CircleJoinHintDialogModelFactory.create(module, modelProvider));
        Provider<UserCircleDetailContract3.View2> viewProvider = DoubleCheck.provider(CircleJoinHintDialogViewFactory.create(module));
        // The method references adapt each memoized Provider to create's parameter types while
        // still returning the cached instance. The three inline lambdas query the app component on
        // every call, and the ImageLoader cast applies to the already null-checked result.
        this.presenterProvider = DoubleCheck.provider(CircleJoinHintDialogPresenterFactory.create(
                contractModelProvider::get,
                viewProvider::get,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider::get,
                () -> (ImageLoader) Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommentInputDialog fragment) {
        // The injector receives the provider itself, so the presenter chain first runs inside
        // injectMembers.
        CircleJoinHintDialog_MembersInjector.create(presenterProvider).injectMembers(fragment);
    }

    public static final class Builder {
        private CircleJoinHintDialogModule circleJoinHintDialogModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder circleJoinHintDialogModule(CircleJoinHintDialogModule module) {
            this.circleJoinHintDialogModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SecondaryFragmentComponent build() {
            Preconditions.checkBuilderRequirement(circleJoinHintDialogModule, CircleJoinHintDialogModule.class);
            // Throws IllegalStateException naming xe.a_2 if appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerSecondaryFragmentComponent(circleJoinHintDialogModule, appComponent);
        }
    }
}
