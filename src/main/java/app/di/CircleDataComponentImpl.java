/*
 * Wires CircleDataActivity: providers over the AppComponent feed app.inject2's
 * CircleDataModelFactory, CircleDataModule turns the concrete model into the CircleDetailModel and
 * supplies the CircleDetailView, and app.injection2's factory builds the presenter from them and
 * the shared services. The contract model, view and presenter are memoized with DoubleCheck and
 * made at first use. The activity receives the presenter through
 * CircleDataActivityMembersInjector.
 */
package app.di;

import android.app.Application;

import app.circle.inject.CircleDataActivityMembersInjector;
import app.contract.CircleDetailContract;
import app.inject.CircleDataModule;
import app.inject.CircleDataViewFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleDataModel;
import com.renvenia.yiping.mvp.presenter.CircleDataPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** CircleDataActivityComponent as Dagger would build it: the presenter is made once per component. */
public final class CircleDataComponentImpl implements CircleDataActivityComponent {
    private final Provider<CircleDataPresenter> circleDataPresenterProvider;

    private CircleDataComponentImpl(CircleDataModule circleDataModule, AppComponent appComponent) {
        // The AppComponent must also be an xe.a_2. The cast runs at construction, so build() fails
        // with a ClassCastException otherwise, even though the Builder's setter accepts any
        // AppComponent.
        xe.a_2 spelled = (xe.a_2) appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // This provider and the repository manager's read from the cast component, while the rest
        // read from the AppComponent. Each get() calls the component again, and a null result
        // fails with a NullPointerException carrying this message.
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(spelled.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(spelled.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Two factories share the name CircleDataModelFactory: the app.inject2 one makes the
        // concrete model, and the app.inject one maps it through the module to the contract model.
        Provider<CircleDataModel> circleDataModelProvider = app.inject2.CircleDataModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<CircleDetailContract.CircleDetailModel> modelProvider = DoubleCheck.provider(app.inject.CircleDataModelFactory.create(circleDataModule, circleDataModelProvider));
        Provider<CircleDetailContract.CircleDetailView> viewProvider = DoubleCheck.provider(CircleDataViewFactory.create(circleDataModule));
        // The arguments go in this order: model, view, error handler, application, image loader,
        // app manager.
        this.circleDataPresenterProvider = DoubleCheck.provider(app.injection2.CircleDataPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleDataActivity activity) {
        // The members injector is built on each call from the same memoized presenter provider.
        CircleDataActivityMembersInjector.create(circleDataPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private CircleDataModule circleDataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder circleDataModule(CircleDataModule circleDataModule) {
            this.circleDataModule = Preconditions.checkNotNull(circleDataModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException if either setter was skipped; the cast to xe.a_2 is
         * checked only afterwards, in the constructor.
         */
        public CircleDataActivityComponent build() {
            Preconditions.checkBuilderRequirement(circleDataModule, CircleDataModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CircleDataComponentImpl(circleDataModule, appComponent);
        }
    }
}
