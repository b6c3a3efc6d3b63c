/*
 * Wires FanListFragment's presenter without implementing a component interface, so callers use
 * this concrete class and its inject directly. The constructor builds FansModel inline instead of
 * through a factory, caches the module's model and view and the FansPresenter with DoubleCheck,
 * and inject writes that single presenter into the fragment.
 */
package app.di;

import android.app.Application;

import app.contract.FansContract;
import app.fans.FanListFragment;
import app.inject.FansModule;
import app.inject.ProvideFansPresenterFactory;
import app.inject.ProvideFansViewFactory;
import app.injection2.FansPresenterFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.FansModel;
import com.renvenia.yiping.mvp.presenter.FansPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The fans list's component: FansModule's model and view, FansPresenter, injected into FanListFragment. */
public final class DaggerFansComponent {
    /**
     * Cached presenter; the only field, read on each inject.
     */
    private final Provider<FansPresenter> fansPresenterProvider;

    private DaggerFansComponent(FansModule fansModule, component.AppComponent appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Builds a new FansModel on every get. The repository manager goes in through the
        // constructor, while mGson and mApplication are assigned afterwards, so FansModel's
        // constructor runs before these two fields receive their values here.
        Provider<FansModel> fansModelProvider = () -> {
            FansModel model = new FansModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            model.mGson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            // Reuses applicationProvider so the same null check and message apply.
            model.mApplication = applicationProvider.get();
            return model;
        };
        // fansModelProvider is used only here; DoubleCheck keeps whatever contract model the
        // module returns for the life of the component.
        Provider<FansContract.FansModel2> modelProvider = DoubleCheck.provider(ProvideFansPresenterFactory.create(fansModule, fansModelProvider));
        Provider<FansContract.FansView> viewProvider = DoubleCheck.provider(ProvideFansViewFactory.create(fansModule));
        this.fansPresenterProvider = DoubleCheck.provider(FansPresenterFactory.create(modelProvider::get, viewProvider::get,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FanListFragment fragment) {
        // Calls injectMPresenter directly instead of creating a members injector; the first call
        // creates the presenter and later calls assign the same one.
        BaseFragment_MembersInjector.injectMPresenter(fragment, fansPresenterProvider.get());
    }

    public static final class Builder {
        private FansModule fansModule;
        private component.AppComponent appComponent;

        private Builder() {
        }

        public Builder fansModule(FansModule fansModule) {
            this.fansModule = Preconditions.checkNotNull(fansModule);
            return this;
        }

        public Builder appComponent(component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the concrete class, since there is no interface; either field unset throws
         * IllegalStateException.
         */
        public DaggerFansComponent build() {
            Preconditions.checkBuilderRequirement(fansModule, FansModule.class);
            Preconditions.checkBuilderRequirement(appComponent, component.AppComponent.class);
            return new DaggerFansComponent(fansModule, appComponent);
        }
    }
}
