/*
 * Wires the presenter for a VideoCoverSelActivity from a VideoCoverSelModule and the appComponent
 * argument. The Builder collects both inputs and checks that neither is missing. The private
 * constructor then chains providers in order: app-wide services, the concrete model, the contract
 * model and view from the module, and finally the presenter. Only the presenter provider is kept,
 * and inject hands it to the activity's member injector. Each DoubleCheck provider builds its
 * object on the first get() and returns that same instance afterwards, so the model, view and
 * presenter live exactly as long as this component.
 */
package app.di;

import android.app.Application;

import app.contract.VideoCoverSelContract;
import app.information.injection.VideoCoverSelActivityInjector;
import app.inject.PresenterViewFactory2;
import app.inject.VideoCoverSelModule;
import app.inject.VideoCoverSelPresenterFactory;
import app.inject2.VideoCoverSelModelFactory;
import app.injection2.VideoCoverSelPresenter_Factory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.VideoCoverSelModel;
import com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** VideoCoverSelComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerVideoCoverSelComponent implements VideoCoverSelComponent {
    /**
     * The only state kept after construction; the other providers stay local to the constructor.
     */
    private final Provider<VideoCoverSelPresenter> videoCoverSelPresenterProvider;

    private DaggerVideoCoverSelComponent(VideoCoverSelModule videoCoverSelModule, xe.a_2 appComponent) {
        // These six lambdas are not memoized, so each get() calls appComponent again. If a call
        // returns null, checkNotNull throws a NullPointerException with this message, which means
        // a missing service fails at first use rather than while the component is built.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Providers are declared in dependency order because each one must exist before it is
        // passed on. DoubleCheck holds off calling the factory until the first get() and then
        // caches the result, giving one VideoCoverSelModel per component.
        Provider<VideoCoverSelModel> videoCoverSelModelProvider = DoubleCheck.provider(VideoCoverSelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the concrete model to the contract's Model type; this result is
        // memoized as well.
        Provider<VideoCoverSelContract.Model> modelProvider = DoubleCheck.provider(VideoCoverSelPresenterFactory.create(videoCoverSelModule, videoCoverSelModelProvider));
        Provider<VideoCoverSelContract.View> viewProvider = DoubleCheck.provider(PresenterViewFactory2.create(videoCoverSelModule));
        // The presenter takes the contract model and view plus four app services, in this order.
        // Because it is memoized, repeated inject calls on one component share a single presenter,
        // while every new component from build() gets its own.
        this.videoCoverSelPresenterProvider = DoubleCheck.provider(VideoCoverSelPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VideoCoverSelActivity activity) {
        // The memoized provider itself, not a presenter instance, is passed to the injector.
        VideoCoverSelActivityInjector.create(videoCoverSelPresenterProvider).injectMembers(activity);
    }

    /**
     * Each setter rejects null immediately with a NullPointerException, and calling a setter again
     * replaces the earlier value. Each build() call creates a new component with its own cached
     * objects.
     */
    public static final class Builder {
        private VideoCoverSelModule videoCoverSelModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder videoCoverSelModule(VideoCoverSelModule videoCoverSelModule) {
            this.videoCoverSelModule = Preconditions.checkNotNull(videoCoverSelModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public VideoCoverSelComponent build() {
            // If either input was never set, checkBuilderRequirement throws an
            // IllegalStateException that names the missing class.
            Preconditions.checkBuilderRequirement(videoCoverSelModule, VideoCoverSelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerVideoCoverSelComponent(videoCoverSelModule, appComponent);
        }
    }
}
