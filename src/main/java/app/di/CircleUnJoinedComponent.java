/*
 * Assembles the presenter and the member list adapter for CircleUnJoinedFragment. It implements no
 * component interface. The Builder gathers a CircleUnJoinedPresenterModule and an AppComponent2,
 * and build() demands both before the constructor wires every provider. App-wide objects are read
 * from AppComponent2 on each request. The model, service, view, adapter and presenter are
 * memoized, so one component yields one of each. inject() sets the presenter first and then the
 * adapter on the fragment.
 */
package app.di;

import android.app.Application;

import adapter.ItemAdapter;
import app.base.CircleDynamicFragmentInjector;
import app.circle.CircleUnJoinedFragment;
import app.component.AppComponent2;
import app.contract.UserCircleDetailContract;
import app.inject.CircleUnJoinedPresenterFactory;
import app.inject.CircleUnJoinedPresenterModule;
import app.inject.CircleUnJoinedViewFactory;
import app.inject2.CircleUnJoinedModelFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleUnJoinedModel;
import com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter;
import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The object graph of CircleUnJoinedFragment, as Dagger would build it: model, view, member
 * adapter and presenter are made once per component.
 */
public final class CircleUnJoinedComponent {
    /**
     * Kept as a field, and not only passed to the presenter factory, so that inject() can give the
     * fragment the very adapter instance the presenter factory draws from.
     */
    private final Provider<ItemAdapter> itemAdapterProvider;
    private final Provider<CircleUnJoinedPresenter> presenterProvider;

    private CircleUnJoinedComponent(CircleUnJoinedPresenterModule module, AppComponent2 appComponent) {
        // These providers cache nothing; each get() calls AppComponent2 again and throws a
        // NullPointerException with the message if the result is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Forwards to applicationProvider, so each get() still queries AppComponent2 anew.
        Provider<Application> application = applicationProvider::get;
        Provider<CircleUnJoinedModel> modelProvider = DoubleCheck.provider(CircleUnJoinedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module maps the concrete CircleUnJoinedModel onto the UserCircleDetailService
        // contract that the presenter expects.
        Provider<UserCircleDetailContract.UserCircleDetailService> serviceProvider = DoubleCheck.provider(CircleUnJoinedPresenterFactory.create(module, modelProvider));
        Provider<UserCircleDetailContract.UserCircleDetailView> viewProvider = DoubleCheck.provider(CircleUnJoinedViewFactory.create(module));
        // The adapter comes from module.provideUnJoinedList(). A null return fails with a
        // NullPointerException on first use. DoubleCheck keeps the first adapter for the life of
        // this component.
        this.itemAdapterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(module.provideUnJoinedList(), "Cannot return null from a non-@Nullable @Provides method"));
        // The presenter factory gets providers, so the model, service, view and adapter are
        // created only when the presenter is first requested.
        this.presenterProvider = DoubleCheck.provider(app.injection2.CircleUnJoinedPresenterFactory.create(serviceProvider, viewProvider,
                rxErrorHandlerProvider, application, imageLoaderProvider, appManagerProvider, itemAdapterProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated injections from one component deliver the same presenter and adapter, because both
     * providers are memoized.
     */
    public void inject(CircleUnJoinedFragment fragment) {
        CircleDynamicFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        // Set after the presenter. It comes from the same memoized provider passed to the
        // presenter factory, so the fragment and that factory share one adapter.
        fragment.setMAdapter(itemAdapterProvider.get());
    }

    public static final class Builder {
        private CircleUnJoinedPresenterModule circleUnJoinedPresenterModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Null is rejected at once with a NullPointerException.
         */
        public Builder circleUnJoinedPresenterModule(CircleUnJoinedPresenterModule module) {
            this.circleUnJoinedPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input was never set.
         */
        public CircleUnJoinedComponent build() {
            Preconditions.checkBuilderRequirement(circleUnJoinedPresenterModule, CircleUnJoinedPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new CircleUnJoinedComponent(circleUnJoinedPresenterModule, appComponent);
        }
    }
}
