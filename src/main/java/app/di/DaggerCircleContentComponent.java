/*
 * Builds a CircleContentPresenter and hands it to a BaseFragment using Dagger's runtime helpers.
 * The Builder collects a CircleContentPresenterModule and an AppComponent2, and build() passes
 * both to initialize. initialize chains the providers in order: getters that read shared objects
 * from AppComponent2, then the model, then the module's DraftModel and DraftView bindings, and
 * last the presenter. inject fetches that presenter and stores it in the fragment through
 * CircleDynamicFragmentInjector. The model, both contract bindings and the presenter are wrapped
 * in DoubleCheck, so one component instance always hands out the same presenter.
 */
package app.di;

import android.app.Application;

import app.circle.BaseFragment;
import app.component.AppComponent2;
import app.contract.DraftContract;
import app.inject.CircleContentPresenterFactory;
import app.inject.CircleContentPresenterModule;
import app.inject.CircleContentViewFactory;
import app.inject2.CircleContentModelFactory;
import app.injection.CircleDynamicFragmentInjector;
import app.injection2.CircleContentPresenter_Factory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleContentModel;
import com.renvenia.yiping.mvp.presenter.CircleContentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCircleContentComponent implements FragmentInjector3 {
    /**
     * Asks AppComponent2 for the RepositoryManager on every get(), because the getter providers
     * are not wrapped in DoubleCheck.
     */
    private Provider<RepositoryManager> appComponentProvider;

    private Provider<Gson> userServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<CircleContentModel> circleContentModelProvider;

    /**
     * Holds the DraftContract.DraftModel binding that CircleContentPresenterFactory builds from
     * the module and the model provider. It is the first argument to the presenter factory.
     */
    private Provider<DraftContract.DraftModel> circleContentViewProvider;

    /**
     * Holds the DraftContract.DraftView binding, which CircleContentViewFactory takes from the
     * module alone. It is the presenter factory's second argument.
     */
    private Provider<DraftContract.DraftView> circleContentModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<CircleContentPresenter> circleContentPresenterProvider;

    /**
     * The constructor is private, so instances come only from Builder.build(), which has already
     * rejected a missing module or app component.
     */
    private DaggerCircleContentComponent(
            CircleContentPresenterModule circleContentModule, AppComponent2 appComponent) {
        initialize(circleContentModule,appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CircleContentPresenterModule circleContentModule,final AppComponent2 appComponent) {
        // Order matters here. Each create call receives the current value of the fields passed to
        // it, so a provider field must be assigned before any factory that takes it. If the order
        // were swapped, that factory would hold null and fail on its first use.
        this.appComponentProvider =
                new AppComponentGetter(appComponent);
        this.userServiceProvider =
                new UserServiceGetter(appComponent);
        this.applicationProvider =
                new ApplicationGetter(appComponent);
        // DoubleCheck caches the first model it creates, so this component keeps exactly one model
        // and reuses it for the contract bindings.
        this.circleContentModelProvider =
                DoubleCheck.provider(
                        CircleContentModelFactory.create(
                                appComponentProvider, userServiceProvider, applicationProvider));
        this.circleContentViewProvider =
                DoubleCheck.provider(
                        CircleContentPresenterFactory.create(
                                circleContentModule, circleContentModelProvider));
        this.circleContentModuleProvider =
                DoubleCheck.provider(CircleContentViewFactory.create(circleContentModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerGetter(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderGetter(appComponent);
        this.appManagerProvider =
                new AppManagerGetter(appComponent);
        // Nothing is constructed at this point. DoubleCheck defers creation of the presenter until
        // its first get().
        this.circleContentPresenterProvider =
                DoubleCheck.provider(
                        CircleContentPresenter_Factory.create(
                                circleContentViewProvider,
                                circleContentModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Fetches the memoized presenter and stores it in the fragment. A second fragment injected by
     * this same component receives the same presenter object.
     */
    @SuppressWarnings("unchecked")
    private BaseFragment injectFragment(BaseFragment instance) {
        CircleDynamicFragmentInjector.injectPresenter(
                instance, circleContentPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BaseFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Collects both required inputs. Each setter throws NullPointerException at once when given
     * null, and build() throws IllegalStateException if either input was never set.
     */
    public static final class Builder {
        private CircleContentPresenterModule circleContentModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(c).build() without circleContentModule fails at the
         * first check, before initialize creates any provider.
         */
        public FragmentInjector3 build() {
            Preconditions.checkBuilderRequirement(circleContentModule, CircleContentPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerCircleContentComponent(circleContentModule,appComponent);
        }

        public Builder circleContentModule(CircleContentPresenterModule circleContentModule) {
            this.circleContentModule = Preconditions.checkNotNull(circleContentModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every getter class below works the same way. It delegates to one AppComponent2 method on
     * each get() and throws NullPointerException with the given message if that method returns
     * null.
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
     * Supplies the Gson that the model factory receives together with the repository manager and
     * the Application.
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
