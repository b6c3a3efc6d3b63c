/*
 * Supplies ForgetPwdActivity with a ForgetPwdPresenter. The Builder takes a
 * ForgetPwdPresenterModule and an AppComponent, and the constructor links app services to
 * ForgetPwdModelFactory, then to a cached contract Model and View2, then to a cached presenter.
 * inject puts that presenter into the activity through BaseActivity_MembersInjector. Nothing is
 * created until the first inject, and every later injection from the same component receives the
 * same presenter.
 */
package app.di;

import android.app.Application;

import app.contract.ForgetPwdContract2;
import app.inject.ForgetPwdPresenterFactory;
import app.inject.ForgetPwdPresenterModule;
import app.inject.ProvideForgetPwdViewFactory;
import app.inject2.ForgetPwdModelFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ForgetPwdModel;
import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** ForgetPwdComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    /**
     * Cached presenter provider; the only state kept after construction.
     */
    private final Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private DaggerForgetPwdComponent(ForgetPwdPresenterModule forgetPwdModule, AppComponent appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // These lambdas read the app component on every get and throw NullPointerException with
        // this message if a call returns null.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Uncached: a new ForgetPwdModel per get, read only through the cached modelProvider
        // below.
        Provider<ForgetPwdModel> forgetPwdModelProvider = ForgetPwdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // The imported app.inject ForgetPwdPresenterFactory produces the contract Model from the
        // module and model provider. The factory with the same simple name that builds the
        // presenter is the app.injection2 one, hence its qualified name below.
        Provider<ForgetPwdContract2.Model> modelProvider = DoubleCheck.provider(ForgetPwdPresenterFactory.create(forgetPwdModule, forgetPwdModelProvider));
        // The View2 comes from the module and is cached, so the presenter keeps the view the
        // module held at first use.
        Provider<ForgetPwdContract2.View2> viewProvider = DoubleCheck.provider(ProvideForgetPwdViewFactory.create(forgetPwdModule));
        this.forgetPwdPresenterProvider = DoubleCheck.provider(app.injection2.ForgetPwdPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
        // Fetches the presenter and assigns it directly; the first call builds the whole chain.
        BaseActivity_MembersInjector.injectMPresenter(activity, forgetPwdPresenterProvider.get());
    }

    public static final class Builder {
        private ForgetPwdPresenterModule forgetPwdModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException.
         */
        public Builder forgetPwdModule(ForgetPwdPresenterModule forgetPwdModule) {
            this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever required object was not set.
         */
        public ForgetPwdComponent build() {
            Preconditions.checkBuilderRequirement(forgetPwdModule, ForgetPwdPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerForgetPwdComponent(forgetPwdModule, appComponent);
        }
    }
}
