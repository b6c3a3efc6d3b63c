/*
 * Implements CircleMainComponent by wiring providers in the constructor. The Builder gathers a
 * CircleMainModule and the framework AppComponent, and build() insists on both. The constructor
 * links the app-wide providers, the model, its contract binding, the view and the presenter.
 * inject() passes the memoized presenter provider to CircleMainActivity's members injector.
 */
package app.di;

import android.app.Application;

import app.circle.inject.CircleMainActivityMembersInjector;
import app.contract.CircleJoinContract;
import app.inject.CircleDetailViewFactory2;
import app.inject.CircleMainModule;
import app.inject.CircleMainPresenterFactory;
import app.inject2.CircleMainModelFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMainModel;
import com.renvenia.yiping.mvp.presenter.CircleMainPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** CircleMainComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerCircleMainComponent implements CircleMainComponent {
    /**
     * Final and set only in the constructor, so the wiring cannot change after build().
     */
    private final Provider<CircleMainPresenter> circleMainPresenterProvider;

    private DaggerCircleMainComponent(CircleMainModule circleMainModule, AppComponent appComponent) {
        // App-wide providers cache nothing. Each get() calls AppComponent again and throws a
        // NullPointerException with the message if it returns null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // This provider is not memoized itself, so every get() on it runs the factory again. In
        // this file it is passed only to modelProvider below, which is memoized.
        Provider<CircleMainModel> circleMainModelProvider = CircleMainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // The app.inject factory of this name yields the CircleJoinModel contract binding from the
        // module and the model. The presenter comes from the app.injection2 factory written out in
        // full below.
        Provider<CircleJoinContract.CircleJoinModel> modelProvider = DoubleCheck.provider(CircleMainPresenterFactory.create(circleMainModule, circleMainModelProvider));
        // The view comes from the module and is memoized.
        Provider<CircleJoinContract.CircleJoinView> viewProvider = DoubleCheck.provider(CircleDetailViewFactory2.create(circleMainModule));
        // The presenter factory takes its arguments in this order: contract model, view, error
        // handler, application, image loader, app manager. It receives providers, so nothing is
        // created before the first request.
        this.circleMainPresenterProvider = DoubleCheck.provider(app.injection2.CircleMainPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleMainActivity activity) {
        // Because the provider is memoized, every activity injected by this component gets the
        // same presenter.
        CircleMainActivityMembersInjector.create(circleMainPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private CircleMainModule circleMainModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected at once with a NullPointerException.
         */
        public Builder circleMainModule(CircleMainModule circleMainModule) {
            this.circleMainModule = Preconditions.checkNotNull(circleMainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input is missing. The result is typed as the
         * CircleMainComponent interface.
         */
        public CircleMainComponent build() {
            Preconditions.checkBuilderRequirement(circleMainModule, CircleMainModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleMainComponent(circleMainModule, appComponent);
        }
    }
}
