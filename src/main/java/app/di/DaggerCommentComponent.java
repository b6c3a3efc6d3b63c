/*
 * Builds a CommentPresenter and hands it to a CommentFragment through the
 * InformationFragmentComponent interface. The Builder requires a CommentModule and an
 * AppComponent2. initialize then links getter providers over AppComponent2 to a memoized
 * CommentModel. From the module, ProvideCommentPresenterFactory derives the
 * PendingContract.PendingModel binding and OrderPresenterFactory derives the PendingView binding.
 * CommentPresenterFactory combines those two bindings with the error handler, Application, image
 * loader and app manager. inject fetches the presenter and stores it with
 * CircleDynamicFragmentInjector, so the fragment's presenter field is filled only after inject
 * runs.
 */
package app.di;

import android.app.Application;

import app.component.AppComponent2;
import app.contract.PendingContract;
import app.inject.CommentModule;
import app.inject.OrderPresenterFactory;
import app.inject.ProvideCommentPresenterFactory;
import app.inject2.CommentModelFactory;
import app.injection.CircleDynamicFragmentInjector;
import app.injection2.CommentPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CommentModel;
import com.renvenia.yiping.mvp.presenter.CommentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import vote.ui.CommentFragment;

public final class DaggerCommentComponent implements InformationFragmentComponent {
    private Provider<RepositoryManager> appComponentProvider;

    private Provider<Gson> userServiceProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized per component. It is built from the repository manager, Gson and Application
     * getters when it is first requested.
     */
    private Provider<CommentModel> commentModelProvider;

    /**
     * The PendingModel binding. It needs both the module and the model, so it is assigned after
     * commentModelProvider.
     */
    private Provider<PendingContract.PendingModel> commentViewProvider;

    /**
     * The PendingView binding, which comes from the module alone and does not depend on the model.
     */
    private Provider<PendingContract.PendingView> commentModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CommentPresenter> commentPresenterProvider;

    /**
     * Reached only through Builder.build(), after both of its arguments have passed the builder's
     * checks.
     */
    private DaggerCommentComponent(CommentModule commentModule,AppComponent2 appComponent) {

        this.initialize(commentModule,appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommentModule commentModule,final AppComponent2 appComponent) {
        // Fields are assigned in dependency order because each factory captures the provider
        // values it is given at this moment. If a provider were assigned after the factory that
        // uses it, that factory would keep null.
        this.appComponentProvider =
                new AppComponentGetter(appComponent);
        this.userServiceProvider =
                new UserServiceGetter(appComponent);
        this.applicationProvider =
                new ApplicationGetter(appComponent);
        this.commentModelProvider =
                DoubleCheck.provider(
                        CommentModelFactory.create(
                                appComponentProvider, userServiceProvider, applicationProvider));
        this.commentViewProvider =
                DoubleCheck.provider(
                        ProvideCommentPresenterFactory.create(
                                commentModule, commentModelProvider));
        this.commentModuleProvider =
                DoubleCheck.provider(OrderPresenterFactory.create(commentModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerGetter(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderGetter(appComponent);
        this.appManagerProvider =
                new AppManagerGetter(appComponent);
        // The presenter is memoized. Every inject call on one component instance gets the same
        // CommentPresenter, so a new component is needed to obtain a fresh presenter.
        this.commentPresenterProvider =
                DoubleCheck.provider(
                        CommentPresenterFactory.create(
                                commentViewProvider,
                                commentModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Triggers the lazy chain: the first presenter get() creates the presenter, and DoubleCheck
     * returns the stored instance on later calls.
     */
    @SuppressWarnings("unchecked")
    private CommentFragment injectFragment(CommentFragment instance) {
        CircleDynamicFragmentInjector.injectPresenter(instance, commentPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CommentFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Holds the two inputs until build(). A null passed to a setter fails right away rather than
     * at build().
     */
    public static final class Builder {
        private CommentModule commentModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Checks the module first and then the app component, throwing IllegalStateException that
         * names the first one missing.
         */
        public InformationFragmentComponent build() {
            Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerCommentComponent(commentModule,appComponent);
        }

        public Builder commentModule(CommentModule commentModule) {
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * These getters stay unmemoized, so each get() calls AppComponent2 again. A null result
     * becomes a NullPointerException carrying the message shown.
     */
    public static class AppComponentGetter implements Provider<RepositoryManager> {
        private final AppComponent2 appComponent;

        public AppComponentGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppManagerGetter implements Provider<AppManager> {
        private final AppComponent2 appComponent;

        public AppManagerGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationGetter implements Provider<Application> {
        private final AppComponent2 appComponent;

        public ApplicationGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ImageLoaderGetter implements Provider<ImageLoader> {
        private final AppComponent2 appComponent;

        public ImageLoaderGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerGetter implements Provider<RxErrorHandler> {
        private final AppComponent2 appComponent;

        public RxErrorHandlerGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns AppComponent2's Gson on every call, for use by CommentModelFactory.
     */
    public static class UserServiceGetter implements Provider<Gson> {
        private final AppComponent2 appComponent;

        public UserServiceGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
