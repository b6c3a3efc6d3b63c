/*
 * Supplies HobbyActivity with a HobbyPresenter from a HobbyPresenterModule and an xe.a_2. The
 * constructor caches four things with DoubleCheck: the HobbyModel itself, the contract model built
 * from it, the view read straight from the module, and the presenter. inject gives the presenter
 * provider to HobbyInjector. Nothing is created until the first get, and one component yields one
 * presenter.
 */
package app.di;

import android.app.Application;

import app.contract.HobbyContract;
import app.inject.HobbyModelProviderFactory;
import app.inject.HobbyPresenterModule;
import app.inject2.HobbyModelFactory;
import app.injection.HobbyInjector;
import app.injection2.HobbyPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.HobbyModel;
import com.renvenia.yiping.mvp.presenter.HobbyPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** HobbyActivityComponent as Dagger would build it: one model and presenter per component. */
public final class DaggerHobbyComponent implements HobbyActivityComponent {
    /**
     * Holds a method reference to the cached presenter, not the DoubleCheck itself; both return
     * the same instance.
     */
    private final Provider<HobbyPresenter> presenterProvider;

    private DaggerHobbyComponent(HobbyPresenterModule hobbyModule, xe.a_2 appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        // Typed as the concrete RepositoryManager, which is the type HobbyModelFactory is given
        // here.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Cached, so the HobbyModel is built once even if the contract-model factory reads it more
        // than once.
        Provider<HobbyModel> hobbyModelProvider = DoubleCheck.provider(HobbyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<HobbyContract.HobbyModel2> modelProvider = DoubleCheck.provider(HobbyModelProviderFactory.create(hobbyModule, hobbyModelProvider));
        // The view is read inline from hobbyModule.getView() instead of through a factory. A null
        // view throws NullPointerException with the @Provides message when the presenter is first
        // built.
        Provider<HobbyContract.HobbyView> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(hobbyModule.getView(), "Cannot return null from a non-@Nullable @Provides method"));
        Provider<HobbyPresenter> presenter = DoubleCheck.provider(HobbyPresenterFactory.create(modelProvider::get, viewProvider::get,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // presenter::get forwards to the cached provider, so every get returns the single
        // presenter.
        this.presenterProvider = presenter::get;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HobbyActivity activity) {
        // A fresh injector per call over the same provider, so repeated injections get the same
        // presenter.
        HobbyInjector.create(presenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private HobbyPresenterModule hobbyModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder hobbyModule(HobbyPresenterModule hobbyModule) {
            this.hobbyModule = Preconditions.checkNotNull(hobbyModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException if either setter was skipped.
         */
        public HobbyActivityComponent build() {
            Preconditions.checkBuilderRequirement(hobbyModule, HobbyPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerHobbyComponent(hobbyModule, appComponent);
        }
    }
}
