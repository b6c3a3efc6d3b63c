/*
 * Wires a DiscoverPresenter for a DiscoverFragment from a DiscoverModule and the appComponent
 * argument. The Builder checks both inputs. The constructor builds app service lambdas, then a
 * memoized DiscoverModel, the module's CommonModel and CommonView, and the presenter that consumes
 * them. The class implements no interface, so callers go through builder(), build() and inject
 * directly. The presenter is created on the first get() and shared by every later injection
 * through the same component.
 */
package app.di;

import android.app.Application;

import app.contract.CommonContract;
import app.inject.DiscoverModule;
import app.inject.DiscoverPresenterFactory;
import app.inject.ProvideView5Factory;
import app.inject2.DiscoverModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.DiscoverModel;
import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import vote.ui.DiscoverFragment;
import vote.ui.DiscoverFragmentInjector;

/** The discover tab's component as Dagger would build it: one model and presenter per component. */
public final class DiscoverComponentImpl {
    /**
     * This is the only field; every other provider is local to the constructor.
     */
    private final Provider<DiscoverPresenter> presenterProvider;

    private DiscoverComponentImpl(DiscoverModule discoverModule, xe.a_2 appComponent) {
        // These lambdas are not cached, so each get() calls appComponent again. A null return
        // raises a NullPointerException with this message when the provider is used, not during
        // construction.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model is built from the repository manager, the second provider and the application,
        // in that order. DoubleCheck caches it, so there is one model per component.
        Provider<DiscoverModel> discoverModelProvider = DoubleCheck.provider(DiscoverModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module maps the concrete DiscoverModel onto the CommonContract model type; the
        // result is memoized.
        Provider<CommonContract.CommonModel> modelProvider = DoubleCheck.provider(DiscoverPresenterFactory.create(discoverModule, discoverModelProvider));
        Provider<CommonContract.CommonView> viewProvider = DoubleCheck.provider(ProvideView5Factory.create(discoverModule));
        // This is a different DiscoverPresenterFactory from the imported one, so it is named in
        // full. Its arguments follow the same order as the other presenters: model, view, error
        // handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(app.injection2.DiscoverPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DiscoverFragment fragment) {
        // Hands the memoized provider to the fragment injector.
        DiscoverFragmentInjector.create(presenterProvider).injectMembers(fragment);
    }

    /**
     * Setters reject null right away and return this so calls can be chained. A later call
     * replaces the earlier value.
     */
    public static final class Builder {
        private DiscoverModule discoverModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder discoverModule(DiscoverModule discoverModule) {
            this.discoverModule = Preconditions.checkNotNull(discoverModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing class if either setter was skipped;
         * otherwise it builds a new, independent component.
         */
        public DiscoverComponentImpl build() {
            Preconditions.checkBuilderRequirement(discoverModule, DiscoverModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DiscoverComponentImpl(discoverModule, appComponent);
        }
    }
}
