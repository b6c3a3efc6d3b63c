/*
 * Wires the presenter for CircleDynamicFragment. The Builder takes a CircleDynamicModule2 and an
 * app component; build() checks both, and the constructor runs initialize(). initialize() links
 * the providers from app-wide objects up to the presenter. The app-wide providers query the app
 * component on every call, while everything built from them is memoized. inject() is not an
 * interface override and sets only the presenter on the fragment.
 */
package app.di;

import adapter.CircleDynamicAdapter;
import android.app.Application;
import app.base.CircleDynamicFragmentInjector;
import app.circle.CircleDynamicFragment;
import app.contract.CircleDetailContract2;
import app.inject.CircleDynamicModule2;
import app.inject.CircleDynamicsModelFactory;
import app.inject.DetailViewFactory;
import app.inject.ProvideCircleDynamicReqFactory;
import app.inject.ProvideConfigFactory;
import app.injection2.CircleDynamicsPresenter_Factory;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleDynamicsModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleDynamicFragment (a circle's feed): CircleDynamicModule2 plus the objects
 * of the app component. One component keeps one model, request, adapter and presenter.
 */
public final class DaggerCircleDynamicsComponent {
    /**
     * Assigned once in initialize() and read only by inject().
     */
    private Provider<CircleDynamicsPresenter> presenterProvider;

    private DaggerCircleDynamicsComponent(CircleDynamicModule2 module, xe.a_2 appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(CircleDynamicModule2 module, xe.a_2 appComponent) {
        // Each of these wraps a call on the app component in a null check and repeats the call on
        // every get(). The declared provider types fix what each call must return, and a null
        // result throws a NullPointerException.
        Provider<IRepositoryManager> repositoryProvider = () -> Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        // Two factories share the simple name CircleDynamicsModelFactory, so the one in
        // app.inject2 is written out in full. It builds the concrete model from the repository,
        // Gson and Application providers.
        Provider<CircleDynamicsModel> modelProvider = DoubleCheck.provider(
                app.inject2.CircleDynamicsModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // The imported factory from app.inject uses the module to expose that model as the
        // CircleDynamicModel2 contract type.
        Provider<CircleDetailContract2.CircleDynamicModel2> contractModelProvider = DoubleCheck.provider(
                CircleDynamicsModelFactory.create(module, modelProvider));
        Provider<CircleDetailContract2.CircleDetailView> viewProvider = DoubleCheck.provider(DetailViewFactory.create(module));
        // The feed request object comes from the module and is memoized, so every get() in this
        // component returns the same request.
        Provider<CircleDynamicListReq> reqProvider = DoubleCheck.provider(ProvideCircleDynamicReqFactory.create(module));
        // The adapter comes from the module through ProvideConfigFactory. It is passed to the
        // presenter factory only and is not set on the fragment here.
        Provider<CircleDynamicAdapter> adapterProvider = DoubleCheck.provider(ProvideConfigFactory.create(module));
        // The presenter factory takes its arguments in this order: contract model, view, error
        // handler, application, image loader, app manager, request, adapter.
        presenterProvider = DoubleCheck.provider(CircleDynamicsPresenter_Factory.create(contractModelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, reqProvider, adapterProvider));
    }

    public void inject(CircleDynamicFragment fragment) {
        // Injects through a static helper rather than a members injector. The first call creates
        // the presenter, and later calls reuse it.
        CircleDynamicFragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private CircleDynamicModule2 module;
        private xe.a_2 appComponent;

        private Builder() {
        }

        /**
         * Null is rejected at once with a NullPointerException.
         */
        public Builder circleDynamicModule2(CircleDynamicModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the app component was never set.
         */
        public DaggerCircleDynamicsComponent build() {
            Preconditions.checkBuilderRequirement(module, CircleDynamicModule2.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerCircleDynamicsComponent(module, appComponent);
        }
    }
}
