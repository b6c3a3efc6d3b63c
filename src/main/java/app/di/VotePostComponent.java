/*
 * Builds the object graph for VotePostFragment from a VotePostPresenterModule and an AppComponent,
 * then injects a presenter and a TopicAdapter3 into the fragment. The Builder rejects null and
 * missing inputs, and the constructor runs initialize once to create pass-through providers over
 * AppComponent accessors plus DoubleCheck-cached model, view, presenter and adapter bindings. The
 * adapter binding comes from the module alone and is handed only to the fragment, not to the
 * presenter factory. Repeated inject calls on one component instance share the same presenter and
 * adapter.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VotePostModel;
import com.renvenia.yiping.mvp.presenter.VotePostPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VotePostFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.VotePostContract;
import app.inject.ModelViewFactory;
import app.inject.ProvideVotePostTopicAdapterFactory;
import app.inject.VotePostPresenterModule;
import app.inject2.VotePostModelFactory;
import app.injection2.VotePostPresenterFactory;
import app.vote.di.VotePostFragmentMembersInjector;
import adapter.TopicAdapter3;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import xe.AppComponent;

public final class VotePostComponent implements VotePostComponent2 {
    /**
     * Provider fields are written only inside initialize; those wrapped by DoubleCheck keep their
     * first result for the component's lifetime.
     */
    private Provider<IRepositoryManager> userDataProvider;
    private Provider<Gson> repositoryProvider;
    private Provider<Application> applicationProvider;
    /**
     * Set as a side effect while the contract Model binding is built, caching the VotePostModel
     * behind it.
     */
    private Provider<VotePostModel> votePostModelProvider;
    private Provider<VotePostContract.Model> votePostServiceProvider;
    private Provider<VotePostContract.View> votePostViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> apiServiceProvider;
    private Provider<AppManager> globalDataProvider;
    private Provider<VotePostPresenter> votePresenterProvider;
    private Provider<TopicAdapter3> voteAdapterProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs have been validated.
     */
    private VotePostComponent(VotePostPresenterModule votePostModuleParam, AppComponent appComponentParam) {
        initialize(votePostModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers that are passed into other factories are created before them, and the presenter is
     * wired after its model, view and app-level providers.
     */
    private void initialize(final VotePostPresenterModule votePostModuleParam, final AppComponent appComponentParam) {
        userDataProvider = new UserDataProvider(appComponentParam);
        repositoryProvider = new RepositoryProvider(appComponentParam);
        // The assignment sets the field and, through the cast, keeps a concretely typed local
        // pointing to the same object; the repository manager provider must already be assigned
        // because the model wiring that follows passes it on.
        ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponentParam));
        // The module's Model binding wraps the VotePostModel provider, which draws on the
        // repository manager and Application providers above and on the app's Gson.
        votePostServiceProvider = DoubleCheck.provider(app.inject.VotePostPresenterFactory.create(votePostModuleParam, votePostModelProvider = DoubleCheck.provider(VotePostModelFactory.create((Provider) userDataProvider, appComponentParam::gson, applicationProviderLocal))));
        // The view binding depends only on the module and is cached per component.
        votePostViewProvider = DoubleCheck.provider(ModelViewFactory.create(votePostModuleParam));
        errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // Same assignment-and-cast pattern as for the Application provider; the local and the
        // field are one object.
        GlobalDataProvider globalDataProviderLocal = (GlobalDataProvider) (globalDataProvider = new GlobalDataProvider(appComponentParam));
        // Arguments are positional and must follow the factory's create signature; DoubleCheck
        // yields one presenter per component.
        votePresenterProvider = DoubleCheck.provider(VotePostPresenterFactory.create(votePostServiceProvider, votePostViewProvider, errorHandlerProvider, applicationProvider, (Provider) apiServiceProvider, (Provider) globalDataProviderLocal));
        // Created after the presenter, which does not receive it; it is used only by the
        // fragment's members injection.
        voteAdapterProvider = DoubleCheck.provider(ProvideVotePostTopicAdapterFactory.create(votePostModuleParam));
    }

    /**
     * May be called for several fragments; each gets the same cached presenter and adapter.
     */
    @Override
    public void inject(VotePostFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Sets the presenter, then the topic adapter; the first call creates the presenter along with
     * its model and view bindings.
     */
    private VotePostFragment injectMembers(VotePostFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, votePresenterProvider.get());
        VotePostFragmentMembersInjector.injectCircleTopicAdapter(instance, voteAdapterProvider.get());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call overwrites the earlier
     * value.
     */
    public static final class Builder {
        private VotePostPresenterModule votePostModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder votePostModule(VotePostPresenterModule votePostModule) {
            this.votePostModule = Preconditions.checkNotNull(votePostModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input was never set; otherwise it returns a new
         * component with its own cached bindings.
         */
        public VotePostComponent2 build() {
            Preconditions.checkBuilderRequirement(votePostModule, VotePostPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VotePostComponent(votePostModule, appComponent);
        }
    }

    /**
     * Pass-through provider for AppManager: every get calls the AppComponent's a() with no caching
     * and throws NullPointerException with the given message on null.
     */
    public static class GlobalDataProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public GlobalDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from the AppComponent's h() on each get, with the same null
     * rejection.
     */
    public static class ApiServiceProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler from the AppComponent's g() on each get, with the same null
     * rejection.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application from the AppComponent's d() on each get, with the same null
     * rejection.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson type imported from ed via the AppComponent's f() on each get, rejecting
     * null.
     */
    public static class RepositoryProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager from the AppComponent's j() on each get, with the same null
     * rejection.
     */
    public static class UserDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public UserDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
