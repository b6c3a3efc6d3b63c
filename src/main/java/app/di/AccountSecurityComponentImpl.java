/*
 * Builds the account security screen's presenter from AccountSecurityPresenterModule and the
 * AppComponent and hands it to AccountSecurityActivity. The constructor only wires providers;
 * DoubleCheck wraps the contract model, the view and the presenter, so each is created at its
 * first get() and then reused for the life of this component. A Builder must receive both the
 * module and the AppComponent before build().
 */
package app.di;

import android.app.Application;

import app.inject.AccountSecurityPresenterFactory;
import app.inject.AccountSecurityPresenterModule;
import app.inject.ViewProviderFactory5;
import app.inject2.AccountSecurityModelFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.AccountSecurityModel;
import com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity;

import contract.AccountSecurityContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** AccountSecurityActivityInjector as Dagger would build it: the presenter is made once per component. */
public final class AccountSecurityComponentImpl implements AccountSecurityActivityInjector {
    /**
     * Memoized by DoubleCheck, and the only state the component keeps after construction.
     */
    private final Provider<AccountSecurityPresenter> accountSecurityPresenterProvider;

    private AccountSecurityComponentImpl(AccountSecurityPresenterModule module, AppComponent appComponent) {
        // Each of these six providers asks the AppComponent again on every get() and throws a
        // NullPointerException with this message if the answer is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        Provider<AccountSecurityModel> accountSecurityModelProvider = AccountSecurityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // The app.inject AccountSecurityPresenterFactory yields the contract Model from the module
        // and the concrete model; because it is wrapped, one Model serves the whole component.
        Provider<AccountSecurityContract.Model> modelProvider = DoubleCheck.provider(AccountSecurityPresenterFactory.create(module, accountSecurityModelProvider));
        Provider<AccountSecurityContract.View> viewProvider = DoubleCheck.provider(ViewProviderFactory5.create(module));
        // The app.injection2 presenter factory takes model, view, error handler, application,
        // image loader and app manager, in that order.
        this.accountSecurityPresenterProvider = DoubleCheck.provider(app.injection2.AccountSecurityPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountSecurityActivity activity) {
        // Sets the activity's mPresenter; injecting again with the same component hands over the
        // same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, accountSecurityPresenterProvider.get());
    }

    public static final class Builder {
        private AccountSecurityPresenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null module is rejected here at once, not later at build().
         */
        public Builder module(AccountSecurityPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException if module or appComponent was
         * never set.
         */
        public AccountSecurityActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, AccountSecurityPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AccountSecurityComponentImpl(module, appComponent);
        }
    }
}
