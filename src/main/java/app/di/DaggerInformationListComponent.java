/*
 * Builds an InformationListPresenter and hands it to an InformationListActivity. The Builder
 * requires an InformationListModule and an AppComponent2. initialize wires AppComponent2 getters
 * into a memoized InformationListModel. It then derives the module's InformationListContract Model
 * and View bindings and feeds both, along with the shared framework objects, to the presenter
 * factory from app.injection2. inject fetches that presenter and sets it on the activity through
 * PresenterInjector. Because the model, bindings and presenter are memoized, one component
 * instance is tied to one presenter.
 */
package app.di;

import android.app.Application;

import app.component.AppComponent2;
import app.contract.InformationListContract;
import app.inject.InformationListModule;
import app.inject.InformationListPresenterFactory;
import app.inject.InformationListViewFactory;
import app.inject2.InformationListModelFactory;
import app.injection.PresenterInjector;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.InformationListModel;
import com.renvenia.yiping.mvp.presenter.InformationListPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.InformationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInformationListComponent implements InformationListComponent {
    private Provider<RepositoryManager> appComponentProvider;

    private Provider<Gson> userServiceProvider;

    private Provider<Application> applicationProvider;

    /**
     * Created once per component from the repository, Gson and Application providers, on its first
     * get().
     */
    private Provider<InformationListModel> informationListModelProvider;

    /**
     * The InformationListContract.Model binding, made by InformationListPresenterFactory from the
     * module and the model provider. It becomes the presenter factory's first argument.
     */
    private Provider<InformationListContract.Model> informationListViewProvider;

    /**
     * The InformationListContract.View binding, supplied by the module through
     * InformationListViewFactory.
     */
    private Provider<InformationListContract.View> informationListModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<InformationListPresenter> informationListPresenterProvider;

    /**
     * Private, so the Builder's null checks always run before initialize.
     */
    private DaggerInformationListComponent(InformationListModule informationListModule,AppComponent2 appComponent) {

        this.initialize(informationListModule,appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InformationListModule informationListModule,final AppComponent2 appComponent) {
        // Each provider is assigned before the first factory that takes it. Factories capture the
        // field values at call time, so assigning a provider later would leave them holding null.
        this.appComponentProvider =
                new AppComponentGetter(appComponent);
        this.userServiceProvider =
                new UserServiceGetter(appComponent);
        this.applicationProvider =
                new ApplicationGetter(appComponent);
        // The lambda wraps the RepositoryManager provider so that the model factory receives
        // values typed as IRepositoryManager. The lambda reads appComponentProvider when it is
        // called rather than when it is created, and it caches nothing itself.
        this.informationListModelProvider =
                DoubleCheck.provider(
                        InformationListModelFactory.create(
                                () -> (IRepositoryManager) appComponentProvider.get(), userServiceProvider, applicationProvider));
        this.informationListViewProvider =
                DoubleCheck.provider(
                        InformationListPresenterFactory.create(
                                informationListModule, informationListModelProvider));
        this.informationListModuleProvider =
                DoubleCheck.provider(
                        InformationListViewFactory.create(informationListModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerGetter(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderGetter(appComponent);
        this.appManagerProvider =
                new AppManagerGetter(appComponent);
        // The fully qualified name is needed because app.inject.InformationListPresenterFactory is
        // imported under the same simple name. Here the injection2 factory builds the presenter
        // from six providers.
        this.informationListPresenterProvider =
                DoubleCheck.provider(
                        app.injection2.InformationListPresenterFactory.create(
                                informationListViewProvider,
                                informationListModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first call creates the presenter and its model chain. Later calls on the same component
     * reuse that presenter.
     */
    @SuppressWarnings("unchecked")
    private InformationListActivity injectActivity(InformationListActivity instance) {
        PresenterInjector.injectPresenter(instance, informationListPresenterProvider.get());
        return instance;
    }

    /**
     * Call this after build(). The activity's presenter is set only by this call.
     */
    @Override
    public void inject(InformationListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both inputs are mandatory. A setter given null throws NullPointerException, and build()
     * throws IllegalStateException when one was never set.
     */
    public static final class Builder {
        private InformationListModule informationListModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public InformationListComponent build() {
            Preconditions.checkBuilderRequirement(informationListModule, InformationListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerInformationListComponent(informationListModule,appComponent);
        }

        public Builder informationListModule(InformationListModule informationListModule) {
            this.informationListModule = Preconditions.checkNotNull(informationListModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The getters below re-query AppComponent2 on every get() and turn a null answer into a
     * NullPointerException with the message shown.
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
     * Supplies the Gson that InformationListModelFactory uses together with the repository manager
     * and Application.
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
