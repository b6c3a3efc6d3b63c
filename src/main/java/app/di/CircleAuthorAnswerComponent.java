/*
 * Wires the answer screen: CircleAuthorAnswerModelFactory builds the concrete model from the
 * repository manager, Gson and application, the module turns it into the AnswerQuestionService and
 * supplies the AnswerQuestionView, and the presenter factory combines them with the AppComponent's
 * error handler, image loader and app manager. Construction only links providers; DoubleCheck
 * makes the service, view and presenter on first use and keeps them. inject() goes through
 * CircleAuthorAnswerActivityMembersInjector rather than setting the presenter directly.
 */
package app.di;

import android.app.Application;

import app.circle.inject.CircleAuthorAnswerActivityMembersInjector;
import app.contract.AnswerQuestionContract;
import app.inject.CircleAuthorAnswerModule;
import app.inject.CircleAuthorAnswerPresenterFactory;
import app.inject.CircleAuthorAnswerViewFactory;
import app.inject2.CircleAuthorAnswerModelFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel;
import com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAuthorAnswerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The answer screen's component as Dagger would build it from CircleAuthorAnswerModule and the
 * AppComponent: the model, view and presenter are made once per component.
 */
public final class CircleAuthorAnswerComponent {
    private final Provider<CircleAuthorAnswerPresenter> presenterProvider;

    private CircleAuthorAnswerComponent(CircleAuthorAnswerModule module, AppComponent appComponent) {
        // Unwrapped lambdas: each get() asks the AppComponent again.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        // The repository manager is null-checked first and only then cast to RepositoryManager, so
        // an AppComponent whose repositoryManager() returns another IRepositoryManager type fails
        // with a ClassCastException at the first get().
        Provider<RepositoryManager> repositoryManagerProvider = () -> (RepositoryManager) Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        Provider<CircleAuthorAnswerModel> modelProvider = CircleAuthorAnswerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // modelProvider::get wraps the model provider in a fresh Provider that forwards each call;
        // the DoubleCheck around the result keeps one service.
        Provider<AnswerQuestionContract.AnswerQuestionService> serviceProvider = DoubleCheck.provider(CircleAuthorAnswerPresenterFactory.create(module, modelProvider::get));
        Provider<AnswerQuestionContract.AnswerQuestionView> viewProvider = DoubleCheck.provider(CircleAuthorAnswerViewFactory.create(module));
        // The arguments go in this order: service, view, error handler, application, image loader,
        // app manager.
        this.presenterProvider = DoubleCheck.provider(app.injection2.CircleAuthorAnswerPresenterFactory.create(serviceProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CircleAuthorAnswerActivity activity) {
        // A new members injector is made on each call, but it is given the same memoized presenter
        // provider.
        CircleAuthorAnswerActivityMembersInjector.create(presenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private CircleAuthorAnswerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException.
         */
        public Builder module(CircleAuthorAnswerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A module or AppComponent that was never set makes build() throw an
         * IllegalStateException.
         */
        public CircleAuthorAnswerComponent build() {
            Preconditions.checkBuilderRequirement(module, CircleAuthorAnswerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CircleAuthorAnswerComponent(module, appComponent);
        }
    }
}
