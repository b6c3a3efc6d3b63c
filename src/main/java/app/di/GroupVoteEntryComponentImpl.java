/*
 * Wires the dependencies of GroupVoteEntryFragment: a Builder takes a GroupVoteEntryModule and an
 * AppComponent, initialize links providers, and inject sets only the fragment's presenter.
 * AppComponent services reach the graph through uncached adapters that reject null. The model,
 * both contract objects and the presenter are DoubleCheck-wrapped, so each is built lazily on
 * first get and shared afterward within this component instance.
 */
package app.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renvenia.yiping.mvp.model.GroupVoteEntryModel;
import com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment;
import component.AppComponent;
import app.contract.GroupVoteEntryContract;
import gson.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.inject.ConfigViewFactory;
import app.inject.GroupVoteEntryModule;
import app.injection2.GroupVoteEntryPresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link GroupVoteEntryFragment}.
 */
public final class GroupVoteEntryComponentImpl implements GroupVoteEntryComponent {
    /**
     * All fields are set once in initialize and never reassigned; the four DoubleCheck ones hold
     * the per-component singletons.
     */
    private Provider<AppManager> accountProvider;
    private Provider<Application> applicationProvider;
    private Provider<Gson> dataServiceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<GroupVoteEntryPresenter> groupVoteEntryPresenterProvider;
    private Provider<GroupVoteEntryModel> groupVoteEntryModel;
    private Provider<ImageLoader> shareProvider;
    private Provider<IRepositoryManager> userServiceProvider;
    private Provider<GroupVoteEntryContract.GroupVoteEntryModel2> voteInteractorFactory;
    private Provider<GroupVoteEntryContract.GroupVoteEntryView> voteInteractorProvider;

    /**
     * The returned Builder needs both groupVoteEntryModule and appComponent before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three AppComponent adapters are created first because the model wiring takes
     * this.userServiceProvider::get, whose receiver is evaluated immediately and would throw
     * NullPointerException if still null. Likewise both contract providers must exist before the
     * presenter line builds its method references.
     */
    private void initialize(final GroupVoteEntryModule groupVoteEntryModule, final AppComponent appComponent2) {
        this.userServiceProvider = new UserServiceProvider(appComponent2);
        this.dataServiceProvider = new DataServiceProvider(appComponent2);
        // A local copy lets the model wiring use the adapter directly; the field refers to the
        // same object.
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent2);
        this.applicationProvider = applicationProvider;
        // Two classes share the name GroupVoteEntryModelFactory, so both are written with their
        // package. The app.inject2 one receives repository manager, Gson and application and is
        // cached as groupVoteEntryModel; the app.inject one receives the module plus that cached
        // model and is cached as the GroupVoteEntryModel2 contract.
        this.voteInteractorFactory = DoubleCheck.provider(app.inject.GroupVoteEntryModelFactory.create(groupVoteEntryModule, this.groupVoteEntryModel = DoubleCheck.provider(app.inject2.GroupVoteEntryModelFactory.create(this.userServiceProvider::get, this.dataServiceProvider, applicationProvider))));
        // The view contract is taken from the module through ConfigViewFactory and cached once.
        this.voteInteractorProvider = DoubleCheck.provider(ConfigViewFactory.create(groupVoteEntryModule));
        // Uncached adapters: each get re-queries the AppComponent and fails on null.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent2);
        this.shareProvider = new ShareProvider(appComponent2);
        this.accountProvider = new AccountProvider(appComponent2);
        // Argument order is model contract, view contract, error handler, application, image
        // loader, app manager. Cached, so every inject on this component receives one presenter.
        this.groupVoteEntryPresenterProvider = DoubleCheck.provider(GroupVoteEntryPresenterInjector.create(this.voteInteractorFactory::get, this.voteInteractorProvider::get, this.errorHandlerProvider::get, this.applicationProvider::get, this.shareProvider, this.accountProvider));
    }

    /**
     * Only the presenter is injected here, through the fragment base class injector; its first get
     * triggers construction of the model and both contracts.
     */
    private GroupVoteEntryFragment injectFragment(GroupVoteEntryFragment groupVoteEntryFragment) {
        BaseFragment_MembersInjector.injectMPresenter(groupVoteEntryFragment, this.groupVoteEntryPresenterProvider.get());
        return groupVoteEntryFragment;
    }

    /**
     * Repeated calls on the same component inject the same cached presenter.
     */
    @Override
    public void inject(GroupVoteEntryFragment groupVoteEntryFragment) {
        injectFragment(groupVoteEntryFragment);
    }

    /**
     * Reached only from Builder.build, after both inputs have been checked.
     */
    private GroupVoteEntryComponentImpl(GroupVoteEntryModule groupVoteEntryModule, AppComponent appComponent2) {
        initialize(groupVoteEntryModule, appComponent2);
    }

    /**
     * Setters throw NullPointerException on a null argument and return this for chaining.
     */
    public static final class Builder {
        private GroupVoteEntryModule groupVoteEntryModuleParam;
        private AppComponent appComponentParam;

        private Builder() {
        }

        public Builder groupVoteEntryModule(GroupVoteEntryModule groupVoteEntryModule) {
            this.groupVoteEntryModuleParam = Preconditions.checkNotNull(groupVoteEntryModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponentParam = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class if either input was never set; every call
         * creates a fresh component with separate caches.
         */
        public GroupVoteEntryComponent build() {
            Preconditions.checkBuilderRequirement(this.groupVoteEntryModuleParam, GroupVoteEntryModule.class);
            Preconditions.checkBuilderRequirement(this.appComponentParam, AppComponent.class);
            return new GroupVoteEntryComponentImpl(this.groupVoteEntryModuleParam, this.appComponentParam);
        }
    }

    /**
     * Forwards to the AppComponent's repositoryManager on every get, with no caching, and rejects
     * null.
     */
    public static class UserServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public UserServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent for the Gson instance on every get and rejects null.
     */
    public static class DataServiceProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public DataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent's application on every get and rejects null.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent's rxErrorHandler on every get and rejects null.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent's imageLoader on every get and rejects null.
     */
    public static class ShareProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public ShareProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the AppComponent's appManager on every get and rejects null.
     */
    public static class AccountProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AccountProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
