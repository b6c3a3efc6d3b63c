/*
 * Builds one InformationArrayPresenter and injects it into InformationArrayFragment. Builder
 * collects InformationArrayModule and the xe.a_2 dependency, and the constructor runs initialize
 * once. initialize wraps xe.a_2 in adapter providers and memoizes a concrete model built from
 * three of them. It passes that model through the module's factory to get the contract model, then
 * combines it with the module's view and the remaining adapters into a memoized presenter. inject
 * fetches that presenter.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.InformationArrayModel;
import com.renvenia.yiping.mvp.presenter.InformationArrayPresenter;

import app.contract.InformationContract;
import app.di.information.InformationArrayFragment;
import app.inject.InformationArrayModule;
import app.inject.InformationArrayViewFactory;
import app.inject2.InformationArrayModelFactory;
import app.injection2.InformationArrayPresenter_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements FragmentComponent7. build() returns that interface, so callers see only inject.
 */
public final class InformationArrayComponent implements FragmentComponent7 {
    /**
     * Every provider field is assigned once in initialize and not changed afterwards.
     */
    private Provider<IRepositoryManager> repositoryProvider;

    private Provider<ed.e_2> serviceProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized concrete model, set inside the modelPresenterFactory expression and used only by
     * the module factory.
     */
    private Provider<InformationArrayModel> modelProvider;

    private Provider<InformationContract.InformationModel> modelPresenterFactory;

    private Provider<InformationContract.InformationView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appComponentGetter;

    /**
     * Memoized presenter, shared by every inject call on this component instance.
     */
    private Provider<InformationArrayPresenter> presenterProvider;

    /**
     * Only Builder.build calls this, after checking that both inputs were set and non-null.
     */
    private InformationArrayComponent(
            InformationArrayModule informationArrayModule, xe.a_2 appComponent) {
        initialize(informationArrayModule, appComponent);
    }

    /**
     * Call informationArrayModule and appComponent on the returned Builder, then build.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Wires the app component's dependencies and the module into the presenter provider.
    private void initialize(
            final InformationArrayModule informationArrayModule, final xe.a_2 appComponent) {

        // These adapters must be assigned before the model wiring, because all three are passed by
        // value into the concrete model factory.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);

        // Two classes share the simple name InformationArrayModelFactory. The fully qualified
        // app.inject one takes the module and the concrete-model provider; the imported
        // app.inject2 one takes the three app-level providers. Swapping them would not match these
        // argument lists.
        this.modelPresenterFactory =
                DoubleCheck.provider(
                        app.inject.InformationArrayModelFactory.create(
                                informationArrayModule,
                                this.modelProvider =
                                        DoubleCheck.provider(
                                                InformationArrayModelFactory.create(
                                                        repositoryProvider,
                                                        serviceProvider,
                                                        applicationProvider))));

        // The view depends only on the module and is memoized.
        this.moduleProvider =
                DoubleCheck.provider(InformationArrayViewFactory.create(informationArrayModule));

        // These adapters are unmemoized and re-ask xe.a_2 on each get(). They are still read only
        // when the presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appComponentGetter = new AppComponentGetter(appComponent);

        // The factory stores providers, not values, so nothing is built at this point. All six
        // fields must already be non-null.
        this.presenterProvider =
                DoubleCheck.provider(
                        InformationArrayPresenter_Factory.create(
                                modelPresenterFactory,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appComponentGetter));
    }

    /**
     * Two fragments injected through one component instance would share the same presenter. Build
     * one component per fragment when each needs its own.
     */
    private InformationArrayFragment injectFragment(InformationArrayFragment instance) {
        // This fragment goes through BaseFragment_MembersInjector.injectMPresenter, while the activity components here use BaseActivity_MembersInjector.injectMPresenter.
        // The first get() builds model and presenter; later calls reuse them.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Injection order matters for the fragment: its presenter field stays unset until this call
     * returns.
     */
    @Override
    public void inject(InformationArrayFragment arg0) {
        injectFragment(arg0);
    }

    /**
     * Setters throw NullPointerException on null, and the last value wins. build() throws
     * IllegalStateException if either input is missing, and each call creates a separate
     * component.
     */
    public static final class Builder {
        private InformationArrayModule informationArrayModule;

        private xe.a_2 appComponent;


        private Builder() {
        }


        public Builder informationArrayModule(InformationArrayModule informationArrayModule) {
            this.informationArrayModule = Preconditions.checkNotNull(informationArrayModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentComponent7 build() {
            Preconditions.checkBuilderRequirement(informationArrayModule, InformationArrayModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new InformationArrayComponent(informationArrayModule, appComponent);
        }
    }

    /**
     * Delegates to appComponent.a() on each get(), throwing NullPointerException with the message
     * if the result is null.
     */
    public static class AppComponentGetter implements Provider<AppManager> {
        private final xe.a_2 appComponent;

        public AppComponentGetter(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appComponent.h() on each get(), with the same null check.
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
     * Delegates to appComponent.g() on each get(), with the same null check.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final xe.a_2 appComponent;

        public ErrorHandlerProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appComponent.d() on each get(). It is shared by the model factory and the
     * presenter factory.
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
     * Delegates to appComponent.f() on each get(), with the same null check.
     */
    public static class ServiceProvider implements Provider<ed.e_2> {
        private final xe.a_2 appComponent;

        public ServiceProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ed.e_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appComponent.j() on each get(), with the same null check.
     */
    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        private final xe.a_2 appComponent;

        public RepositoryProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
