/*
 * Builds the object that hands a CircleDynamicPostDialogPresenter to a CircleDynamicPostDialog. A
 * caller gets a Builder from builder(), sets the module and an xe.a_2 instance, and calls build().
 * The private constructor then runs initialize once. initialize chains the dialog model into the
 * module's DynamicModel and passes it to the presenter factory together with the module's view and
 * four values read from xe.a_2. After that, inject() is the only entry point; it sets mPresenter
 * through BaseArmDialogFragment_MembersInjector. Providers wrapped in DoubleCheck build their
 * value on the first get() and return that same object afterwards, while the six nested providers
 * ask xe.a_2 again on every call.
 */
package app.di;

import android.app.Application;

import app.circle.dialog.CircleDynamicPostDialog;
import app.contract.DynamicContract;
import app.inject.CircleDynamicPostDialogModule;
import app.inject.CircleDynamicPostDialogPresenterFactory;
import app.inject.CircleViewFactory;
import app.inject2.CircleDynamicPostDialogModelFactory;
import app.ui.dialog.BaseArmDialogFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleDynamicPostDialogPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

    /**
     * Wires one presenter into CircleDynamicPostDialog. Apart from the two values built from the
     * module, every dependency is read from the xe.a_2 instance given to the builder.
     */
    public final class CircleDynamicPostDialogComponent implements ViewFragmentComponent {
        /**
         * Wrapped in DoubleCheck, so every inject on one component instance receives the same
         * presenter object; injecting two dialogs through one component gives both the identical
         * presenter.
         */
        private Provider<CircleDynamicPostDialogPresenter> circleDynamicPostDialogPresenterProvider;
        private Provider<AppManager> appManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<IRepositoryManager> appComponentProvider;
        /**
         * Despite the name, this yields the DynamicContract.DynamicModel that
         * CircleDynamicPostDialogPresenterFactory builds from the module and the memoized dialog
         * model.
         */
        private Provider<DynamicContract.DynamicModel> presenterFactoryProvider;
        /**
         * Assigned inside the expression that builds presenterFactoryProvider and memoized, so one
         * component creates the dialog model at most once.
         */
        private Provider<CircleDynamicPostDialogModel> circleDynamicPostDialogModelProvider;
        /**
         * Yields the DynamicView from CircleViewFactory, memoized and passed as the presenter
         * factory's second argument.
         */
        private Provider<DynamicContract.DynamicView> presenterHolderProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        /**
         * Yields Gson straight from appComponent.gson(); the other components here store an ed.e_2
         * and call gson() on it instead.
         */
        private Provider<com.google.gson.Gson> rxRetrofitProvider;

        /**
         * The only way to obtain a Builder, because the Builder constructor is private.
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Order matters here: each provider passed into a create call is read from its field at
         * that moment, so a field not yet assigned would be captured as null. The presenter
         * provider is therefore built last.
         */
        private void initialize(final CircleDynamicPostDialogModule circleDynamicPostDialogModule, final xe.a_2 appComponent2) {
            // Field and class names are crossed here. appComponentProvider holds an
            // AppManagerProvider, which yields IRepositoryManager from appComponent.j().
            appComponentProvider = new AppManagerProvider(appComponent2);
            // Consumed only by the dialog model factory as its Gson source.
            rxRetrofitProvider = new RetrofitServiceProvider(appComponent2);
            // The local and the applicationProvider field refer to the same ApplicationProvider.
            // The model factory gets the local here and the presenter factory gets the field at
            // the end, so both read Application through appComponent.d().
            ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponent2));
            // There are two DoubleCheck layers here. The inner one memoizes the dialog model built
            // from the repository manager, Gson and Application providers; the outer one memoizes
            // the module's DynamicModel built from that model. Neither value is built here; both
            // wait for the first get().
            presenterFactoryProvider = DoubleCheck.provider(CircleDynamicPostDialogPresenterFactory.create(circleDynamicPostDialogModule, circleDynamicPostDialogModelProvider = DoubleCheck.provider(CircleDynamicPostDialogModelFactory.create(appComponentProvider, rxRetrofitProvider, applicationProviderLocal))));
            // The view depends on the module alone and is memoized, so repeated injects share it.
            presenterHolderProvider = DoubleCheck.provider(CircleViewFactory.create(circleDynamicPostDialogModule));
            rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent2);
            imageLoaderProvider = new ImageLoaderProvider(appComponent2);
            // This is the other crossed pair: an AppComponentGetterProvider yielding AppManager from
            // appComponent.a().
            appManagerProvider = new AppComponentGetterProvider(appComponent2);
            // DoubleCheck makes the first get() construct the presenter, which pulls the model and
            // view chain, and later calls return that same instance.
            circleDynamicPostDialogPresenterProvider = DoubleCheck.provider(app.injection2.CircleDynamicPostDialogPresenterFactory.create(presenterFactoryProvider, presenterHolderProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * Calls get() on the memoized presenter provider, so only the first inject builds
         * anything; it returns its argument unchanged.
         */
        private CircleDynamicPostDialog injectFragment(CircleDynamicPostDialog circleDynamicFragment) {
            BaseArmDialogFragment_MembersInjector.injectMPresenter(circleDynamicFragment, circleDynamicPostDialogPresenterProvider.get());
            return circleDynamicFragment;
        }

        /**
         * Delegates to injectFragment and drops its return value, which is the same dialog that
         * was passed in.
         */
        @Override
        public void inject(CircleDynamicPostDialog circleDynamicFragment) {
            injectFragment(circleDynamicFragment);
        }

        /**
         * Private, so only Builder.build() reaches it, and only after both inputs have passed
         * Preconditions.checkBuilderRequirement.
         */
        private  CircleDynamicPostDialogComponent(CircleDynamicPostDialogModule circleDynamicPostDialogModule, xe.a_2 appComponent2) {
            initialize(circleDynamicPostDialogModule, appComponent2);
        }


        /**
         * Collects the two inputs. Each setter rejects null at once with a NullPointerException
         * from Preconditions.checkNotNull, and calling a setter twice keeps the later value.
         */
        public static final class Builder {
            private CircleDynamicPostDialogModule circleDynamicPostDialogModule;
            private xe.a_2 appComponent;

            public Builder circleDynamicPostDialogModule(CircleDynamicPostDialogModule circleDynamicPostDialogModule) {
                this.circleDynamicPostDialogModule = Preconditions.checkNotNull(circleDynamicPostDialogModule);
                return this;
            }

            public Builder appComponent(xe.a_2 appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * Both inputs are handed with their class to Preconditions.checkBuilderRequirement before construction. Callers get
             * the ViewFragmentComponent interface, not this class.
             */
            public ViewFragmentComponent build() {
                // A module setter that was never called leaves this field null, and this check
                // then throws IllegalStateException naming CircleDynamicPostDialogModule.
                Preconditions.checkBuilderRequirement(circleDynamicPostDialogModule, CircleDynamicPostDialogModule.class);
                Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
                // Each build() creates a new component with its own providers, so a presenter is
                // shared only within one component.
                return new CircleDynamicPostDialogComponent(circleDynamicPostDialogModule, appComponent);
            }

            private Builder() {}
        }

        /**
         * Each get() asks appComponent again and keeps nothing. The message passed to Preconditions.checkNotNull
         * concerns a null result. The five providers below follow the same shape with a different
         * accessor.
         */
        public static class AppComponentGetterProvider implements Provider<AppManager> {
            private final xe.a_2 appComponent;

            public AppComponentGetterProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.h() on every get; the result is supplied only to the presenter
         * factory.
         */
        public static class ImageLoaderProvider implements Provider<ImageLoader> {
            private final xe.a_2 appComponent;

            public ImageLoaderProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Reads appComponent.g() per call; the result reaches only the presenter factory.
         */
        public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
            private final xe.a_2 appComponent;

            public RxErrorHandlerProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * One instance of this class serves both the model factory and the presenter factory, as
         * set up in initialize.
         */
        public static class ApplicationProvider implements Provider<Application> {
            private final xe.a_2 appComponent;

            public ApplicationProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.gson() per get; it feeds only the dialog model factory.
         */
        public static class RetrofitServiceProvider implements Provider<com.google.gson.Gson> {
            private final xe.a_2 appComponent;

            public RetrofitServiceProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.google.gson.Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Reads appComponent.j() per call; the result feeds only the dialog model factory.
         */
        public static class AppManagerProvider implements Provider<IRepositoryManager> {
            private final xe.a_2 appComponent;

            public AppManagerProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
            }
        }
    }
