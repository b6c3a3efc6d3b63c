/*
 * Supplies AnswerFragmentFactory with a CircleAskQuestionVotePresenter. The Builder takes a
 * CircleAskQuestionVoteModule and an AppComponent, and the constructor links providers from app
 * services to the model factory, then to the cached contract model and view, then to the cached
 * presenter. inject passes the presenter provider to CircleAskQuestionVoteFragmentInjector. No
 * object is created until the first get, and after that every injection through one component
 * receives the same presenter.
 */
package app.di;

import android.app.Application;

import app.contract.CircleAskContract;
import app.inject.CircleAskQuestionVoteFactory;
import app.inject.CircleAskQuestionVoteModule;
import app.inject.CircleAskQuestionVoteViewFactory;
import app.inject2.CircleAskQuestionVoteModelFactory;
import app.injection2.CircleAskQuestionVotePresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import vote.ui.AnswerFragmentFactory;
import vote.ui.CircleAskQuestionVoteFragmentInjector;

/** ContentFragmentInjector as Dagger would build it: model, view and presenter once per component. */
public final class DaggerContentFragmentInjector implements ContentFragmentInjector {
    /**
     * Cached by DoubleCheck: the first get creates the presenter and every later get returns it.
     */
    private final Provider<CircleAskQuestionVotePresenter> circleAskQuestionVotePresenterProvider;

    private DaggerContentFragmentInjector(CircleAskQuestionVoteModule circleAskQuestionVoteModule, AppComponent appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // appComponent must also be an xe.a_2 here. The cast runs only when this provider is first
        // read, so a component of another type still builds and only throws ClassCastException
        // when the model is first created.
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(((xe.a_2) appComponent).f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Uncached, so it builds a new model on every get; the DoubleCheck on the next line makes
        // the contract model a single instance per component.
        Provider<CircleAskQuestionVoteModel> modelFactoryProvider = CircleAskQuestionVoteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<CircleAskContract.CircleAskService> modelProvider = DoubleCheck.provider(CircleAskQuestionVoteFactory.create(circleAskQuestionVoteModule, modelFactoryProvider));
        // The view is taken from the module once and kept for the presenter.
        Provider<CircleAskContract.CircleAskView> viewProvider = DoubleCheck.provider(CircleAskQuestionVoteViewFactory.create(circleAskQuestionVoteModule));
        // modelProvider::get and viewProvider::get wrap the cached providers in new lambdas, which
        // still return the one cached instance, so scoping is unchanged.
        this.circleAskQuestionVotePresenterProvider = DoubleCheck.provider(CircleAskQuestionVotePresenterFactory.create(modelProvider::get, viewProvider::get,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AnswerFragmentFactory fragment) {
        // A fresh injector per call over the same cached provider, so repeated injections get the
        // same presenter.
        CircleAskQuestionVoteFragmentInjector.create(circleAskQuestionVotePresenterProvider).injectMembers(fragment);
    }

    public static final class Builder {
        private CircleAskQuestionVoteModule circleAskQuestionVoteModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder circleAskQuestionVoteModule(CircleAskQuestionVoteModule circleAskQuestionVoteModule) {
            this.circleAskQuestionVoteModule = Preconditions.checkNotNull(circleAskQuestionVoteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing module or app component throws IllegalStateException naming its class; null
         * was already refused by the setters.
         */
        public ContentFragmentInjector build() {
            Preconditions.checkBuilderRequirement(circleAskQuestionVoteModule, CircleAskQuestionVoteModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerContentFragmentInjector(circleAskQuestionVoteModule, appComponent);
        }
    }
}
