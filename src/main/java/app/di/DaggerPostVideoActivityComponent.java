/*
 * Builds the post-video screen's graph and injects two members into a PostVideoActivity: a
 * presenter and a TopicAdapter3, each memoized per component. The repository manager feeds a
 * memoized model, which the module wraps as the contract model. That model, with the module's
 * view, makes the presenter, while the adapter comes straight from the module. One activity
 * injector sets both members in a single call.
 */
package app.di;

import app.contract.PostVideoContract;
import app.information.injection.PostVideoActivityInjector;
import app.inject.PostVideoPresenterFactory;
import app.inject.PostVideoPresenterModule;
import app.inject.ServiceProviderFactory3;
import app.inject.ViewProviderFactory4;
import app.inject2.PostVideoModelFactory;

import adapter.TopicAdapter3;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.PostVideoModel;
import com.renvenia.yiping.mvp.presenter.PostVideoPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** PostVideoActivityComponent as Dagger would build it: presenter and adapter are made once per component. */
public final class DaggerPostVideoActivityComponent implements PostVideoActivityComponent {
    private final Provider<PostVideoPresenter> postVideoPresenterProvider;

    /**
     * Built only from the module, not from the app component, so obtaining it never runs the
     * presenter chain.
     */
    private final Provider<TopicAdapter3> topicAdapterProvider;

    private DaggerPostVideoActivityComponent(PostVideoPresenterModule postVideoPresenterModule, AppComponent appComponent) {
        // The only dependency read from the app component in this graph. It is checked for null on
        // every get().
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        // Memoized, so at most one model exists per component, however many providers read it.
        Provider<PostVideoModel> postVideoModelProvider = DoubleCheck.provider(PostVideoModelFactory.create(repositoryManagerProvider));
        Provider<PostVideoContract.Model> modelProvider = DoubleCheck.provider(PostVideoPresenterFactory.create(postVideoPresenterModule, postVideoModelProvider));
        Provider<PostVideoContract.View2> viewProvider = DoubleCheck.provider(ViewProviderFactory4.create(postVideoPresenterModule));
        // Written fully qualified because the imported app.inject.PostVideoPresenterFactory is a
        // different class, the one that yields the contract model above.
        this.postVideoPresenterProvider = DoubleCheck.provider(app.injection2.PostVideoPresenterFactory.create(modelProvider, viewProvider));
        this.topicAdapterProvider = DoubleCheck.provider(ServiceProviderFactory3.create(postVideoPresenterModule));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PostVideoActivity activity) {
        // The injector receives providers, not instances, so the first get() on each happens
        // inside injectMembers.
        PostVideoActivityInjector.create(postVideoPresenterProvider, topicAdapterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private PostVideoPresenterModule postVideoPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder postVideoPresenterModule(PostVideoPresenterModule postVideoPresenterModule) {
            this.postVideoPresenterModule = Preconditions.checkNotNull(postVideoPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostVideoActivityComponent build() {
            Preconditions.checkBuilderRequirement(postVideoPresenterModule, PostVideoPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostVideoActivityComponent(postVideoPresenterModule, appComponent);
        }
    }
}
