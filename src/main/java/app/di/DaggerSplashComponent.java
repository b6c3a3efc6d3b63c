/*
 * Builds the splash screen's graph and injects its presenter into a SplashActivity via
 * SplashActivityMembersInjector. Lambdas read app-level values on demand, and three of them feed
 * the model. The module maps that model to the contract model and also supplies the view. The
 * presenter takes both, with the remaining app-level values, and is memoized, so it is built at
 * most once per component, on the first inject.
 */
package app.di;

import android.app.Application;

import app.inject.SplashModule;
import app.inject.SplashModule2;
import app.inject.SplashViewFactory;
import app.inject2.SplashModelFactory;
import app.injection2.SplashPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.SplashModel;
import com.renvenia.yiping.mvp.presenter.SplashPresenter;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;

import contract.SplashContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import injection.SplashActivityMembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** SplashActivityComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerSplashComponent implements SplashActivityComponent {
    private final Provider<SplashPresenter> splashPresenterProvider;

    private DaggerSplashComponent(SplashModule splashModule, AppComponent appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        // The cast is applied after the null check and only when this lambda runs. An
        // IRepositoryManager that is not a RepositoryManager fails with ClassCastException at the
        // first get().
        Provider<RepositoryManager> repositoryManagerProvider = () -> (RepositoryManager) Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Not wrapped in DoubleCheck. Only the memoized modelProvider on the next line takes it.
        Provider<SplashModel> splashModelProvider = SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // SplashViewFactory produces the contract model here, as its
        // Provider<SplashContract.Model> type shows. SplashModule2 on the next line produces the
        // view.
        Provider<SplashContract.Model> modelProvider = DoubleCheck.provider(SplashViewFactory.create(splashModule, splashModelProvider));
        Provider<SplashContract.View> viewProvider = DoubleCheck.provider(SplashModule2.create(splashModule));
        // Comes last because it consumes the model and view providers plus four app-level ones.
        this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SplashActivity activity) {
        // Injecting two activities through this one component gives both the same presenter.
        SplashActivityMembersInjector.create(splashPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private SplashModule splashModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder splashModule(SplashModule splashModule) {
            // A null module is refused here with NullPointerException.
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SplashActivityComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSplashComponent(splashModule, appComponent);
        }
    }
}
