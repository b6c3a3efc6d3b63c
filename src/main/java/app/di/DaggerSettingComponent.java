/*
 * Builds the settings screen's graph and injects its presenter into a SettingActivity. The
 * constructor holds the app component both as an AppComponent and as an xe.a_2, and reads values
 * through each reference. Lazy lambdas feed the model, and the module maps it to the contract
 * model and supplies the view. The memoized presenter is exposed through a delegating provider,
 * which SettingInjector reads.
 */
package app.di;

import android.app.Application;

import app.contract.SettingContract;
import app.inject.AnswerBriefListViewFactory;
import app.inject.SettingModelProviderFactory;
import app.inject.SettingPresenterModule;
import app.inject2.SettingModelFactory;
import app.injection.SettingInjector;
import app.injection2.SettingPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.SettingModel;
import com.renvenia.yiping.mvp.presenter.SettingPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** SettingComponent2 as Dagger would build it: the presenter is made once per component. */
public final class DaggerSettingComponent implements SettingComponent2 {
    private final Provider<SettingPresenter> settingPresenterProvider;

    private DaggerSettingComponent(SettingPresenterModule settingPresenterModule, AppComponent appComponent) {
        // This cast runs inside the constructor. If the app component handed to the builder is not
        // also an xe.a_2, build() throws ClassCastException at once.
        xe.a_2 components = (xe.a_2) appComponent;
        // application and rxErrorHandler are read through the AppComponent reference and the rest
        // through the cast one. Both refer to the same object.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(components.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(components.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(components.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(components.appManager(), "Cannot return null from a non-@Nullable component method");
        // Not memoized itself. Only the memoized modelScoped on the next line takes it.
        Provider<SettingModel> settingModelProvider = SettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<SettingContract.SettingModel2> modelScoped = DoubleCheck.provider(SettingModelProviderFactory.create(settingPresenterModule, settingModelProvider));
        Provider<SettingContract.SettingView> viewScoped = DoubleCheck.provider(AnswerBriefListViewFactory.create(settingPresenterModule));
        // The method references wrap the memoized model and view providers to fit create's
        // parameter types. Each call still returns the cached instance.
        Provider<SettingPresenter> presenterScoped = DoubleCheck.provider(SettingPresenterFactory.create(modelScoped::get, viewScoped::get,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // A plain delegate, not a second DoubleCheck. Each get() forwards to presenterScoped, so
        // there is still one presenter per component.
        this.settingPresenterProvider = presenterScoped::get;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingActivity settingActivity) {
        // The presenter chain first runs when the injector calls get() during injectMembers.
        SettingInjector.create(settingPresenterProvider).injectMembers(settingActivity);
    }

    public static final class Builder {
        private SettingPresenterModule settingPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder settingPresenterModule(SettingPresenterModule settingPresenterModule) {
            this.settingPresenterModule = Preconditions.checkNotNull(settingPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingComponent2 build() {
            Preconditions.checkBuilderRequirement(settingPresenterModule, SettingPresenterModule.class);
            // Checks only the declared AppComponent type. The xe.a_2 requirement is enforced
            // afterwards, by the cast in the constructor.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingComponent(settingPresenterModule, appComponent);
        }
    }
}
