/*
 * Builds the post-vote screen's graph and injects its presenter into a PostVoteActivity through
 * PresenterInjector. Lambdas over the app component feed a memoized model, which the module maps
 * to the contract model; the module also supplies the view. The presenter takes those two plus the
 * error handler, application, image loader and app manager. The app component is read only inside
 * the lambdas, so no app-level object is fetched before inject first runs.
 */
package app.di;

import android.app.Application;

import app.contract.PostVoteContract;
import app.inject.PostVoteModule;
import app.inject.ProvidePostVotePresenterFactory;
import app.inject.ProvidePostVoteViewFactory;
import app.inject2.PostVoteModelFactory;
import app.injection2.PostVotePresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.mvp.model.PostVoteModel;
import com.renvenia.yiping.mvp.presenter.PostVotePresenter;
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;

import base.PresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** PostVoteComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerPostVoteComponent implements PostVoteComponent {
    private final Provider<PostVotePresenter> postVotePresenterProvider;

    private DaggerPostVoteComponent(PostVoteModule postVoteModule, AppComponent appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // The cast to xe.a_2 happens only when this lambda runs. An app component of another type
        // is therefore accepted by build() and fails with ClassCastException at the first get().
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(((xe.a_2) appComponent).f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Memoized, so at most one model is created per component.
        Provider<PostVoteModel> postVoteModelProvider = DoubleCheck.provider(PostVoteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<PostVoteContract.Model> modelProvider = DoubleCheck.provider(ProvidePostVotePresenterFactory.create(postVoteModule, postVoteModelProvider));
        Provider<PostVoteContract.View> viewProvider = DoubleCheck.provider(ProvidePostVoteViewFactory.create(postVoteModule));
        // The arguments are positional and must match create's parameters: model and view first,
        // then the four app-level providers.
        this.postVotePresenterProvider = DoubleCheck.provider(PostVotePresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PostVoteActivity activity) {
        // Because the provider is memoized, a second inject through this component passes the
        // presenter already built for the first.
        PresenterInjector.injectPresenter(activity, postVotePresenterProvider.get());
    }

    public static final class Builder {
        private PostVoteModule postVoteModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder postVoteModule(PostVoteModule postVoteModule) {
            // A null module is refused here with NullPointerException, before build is reached.
            this.postVoteModule = Preconditions.checkNotNull(postVoteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostVoteComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was skipped.
            Preconditions.checkBuilderRequirement(postVoteModule, PostVoteModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostVoteComponent(postVoteModule, appComponent);
        }
    }
}
