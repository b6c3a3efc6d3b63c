/*
 * Connects a ThirdPartyBindActivity to its presenter. The builder collects a ThirdPartyBindModule
 * and an AppComponent, and the constructor chains lazy providers from a model through the module's
 * contract Model and View to the presenter. The inject method sets the presenter on the activity
 * via BaseActivity_MembersInjector. Callers use build() and then inject, and objects are created
 * on the first inject.
 */
package app.di;

import android.app.Application;

import app.contract.ThirdPartyBindContract;
import app.inject.ThirdPartyBindModule;
import app.inject.ThirdPartyBindPresenterFactory;
import app.inject.ThirdPartyBindViewFactory;
import app.inject2.ThirdPartyBindModelFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;
import com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.ThirdPartyBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The linked accounts screen's component as Dagger would build it: the presenter is made once per component. */
public final class ThirdPartyBindComponentImpl {
    /**
     * DoubleCheck-scoped, so every inject on one component receives the same presenter.
     */
    private final Provider<ThirdPartyBindPresenter> thirdPartyBindPresenterProvider;

    private ThirdPartyBindComponentImpl(ThirdPartyBindModule module, AppComponent appComponent) {
        // This cast runs eagerly in the constructor, so build() throws ClassCastException when the
        // AppComponent is not an xe.a_2. Here components and appComponent are the same object,
        // used interchangeably below.
        xe.a_2 components = (xe.a_2) appComponent;
        // Each lambda queries again on every get() and throws NullPointerException with this
        // message if the accessor returns null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(components.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(components.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(components.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(components.appManager(), "Cannot return null from a non-@Nullable component method");
        // Not scoped itself, but only the cached modelProvider below reads it, so the model is
        // still created once per component.
        Provider<ThirdPartyBindModel> thirdPartyBindModelProvider = ThirdPartyBindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<ThirdPartyBindContract.Model> modelProvider = DoubleCheck.provider(ThirdPartyBindPresenterFactory.create(module, thirdPartyBindModelProvider));
        Provider<ThirdPartyBindContract.View> viewProvider = DoubleCheck.provider(ThirdPartyBindViewFactory.create(module));
        // Argument order follows the factory's create: model, view, error handler, application,
        // image loader, app manager.
        this.thirdPartyBindPresenterProvider = DoubleCheck.provider(app.injection2.ThirdPartyBindPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ThirdPartyBindActivity activity) {
        // The first call builds the model, view and presenter, and later calls hand over the
        // cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, thirdPartyBindPresenterProvider.get());
    }

    public static final class Builder {
        private ThirdPartyBindModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ThirdPartyBindModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type if module or appComponent was
         * never set, and the setters reject null with NullPointerException.
         */
        public ThirdPartyBindComponentImpl build() {
            Preconditions.checkBuilderRequirement(module, ThirdPartyBindModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ThirdPartyBindComponentImpl(module, appComponent);
        }
    }
}
