/*
 * Builds the object graph for CircleShareActivity. The Builder collects a CircleShareModule and an
 * AppComponent2, and the constructor turns them into a chain of providers: app services, then the
 * model factory, then the cached contract model and view, then the cached presenter. inject hands
 * that presenter provider to a members injector. Nothing is created when the component is built;
 * the first get makes the model, view and presenter in dependency order, and later injections
 * reuse them.
 */
package app.di;

import android.app.Application;

import app.circle.inject.CircleShareActivityMembersInjector;
import app.contract.BasicContract2;
import app.inject.CircleShareFactory;
import app.inject.CircleShareModule;
import app.inject.ProvideCircleShareViewFactory;
import app.inject2.CircleShareModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleShareModel;
import com.renvenia.yiping.mvp.presenter.CircleSharePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleShareActivity;

import component.AppComponent2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** CircleShareComponent2 as Dagger would build it: the presenter is made once per component. */
public final class DaggerCircleShareComponent implements CircleShareComponent2 {
    /**
     * The only state kept after construction; the module and app component stay reachable only
     * through the lambdas and factories captured in this provider chain.
     */
    private final Provider<CircleSharePresenter> circleSharePresenterProvider;

    private DaggerCircleShareComponent(CircleShareModule circleShareModule, AppComponent2 appComponent) {
        // Each app-level provider calls appComponent again on every get and is not cached here; a
        // null result throws NullPointerException with this message.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Not wrapped in DoubleCheck, so every get builds a fresh CircleShareModel; it is read
        // through the cached modelProvider on the next line.
        Provider<CircleShareModel> circleShareModelProvider = CircleShareModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<BasicContract2.BasicService> modelProvider = DoubleCheck.provider(CircleShareFactory.create(circleShareModule, circleShareModelProvider));
        // The view comes from the module alone, so the presenter gets whatever CircleShareModule
        // supplies, read once and then kept.
        Provider<BasicContract2.BasicView> viewProvider = DoubleCheck.provider(ProvideCircleShareViewFactory.create(circleShareModule));
        // Fully qualified because this presenter factory is in app.injection2, which is not
        // imported; the argument order must match that factory's create signature.
        this.circleSharePresenterProvider = DoubleCheck.provider(app.injection2.CircleSharePresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleShareActivity activity) {
        // A new members injector is made on each call, but it reads the same cached provider, so
        // two activities injected by one component share one presenter.
        CircleShareActivityMembersInjector.create(circleSharePresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private CircleShareModule circleShareModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder circleShareModule(CircleShareModule circleShareModule) {
            this.circleShareModule = Preconditions.checkNotNull(circleShareModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped; the
         * setters themselves reject null with NullPointerException.
         */
        public CircleShareComponent2 build() {
            Preconditions.checkBuilderRequirement(circleShareModule, CircleShareModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerCircleShareComponent(circleShareModule, appComponent);
        }
    }
}
