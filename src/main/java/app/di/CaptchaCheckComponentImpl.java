/*
 * Wires the captcha check screen: providers over the AppComponent's shared services feed the
 * concrete CaptchaCheckModel, CaptchaCheckModule turns it into the contract model and supplies the
 * view, and the presenter is built from both. The contract model, view and presenter are memoized
 * with DoubleCheck, so creation waits for their first get() and the same objects are reused
 * afterwards. The class implements no injector interface, and build() returns the concrete type.
 */
package app.di;

import android.app.Application;

import app.contract.CaptchaCheckContract;
import app.inject.CaptchaCheckModule;
import app.inject.CaptchaCheckPresenterFactory;
import app.inject.CircleMainViewFactory;
import app.inject2.CaptchaCheckModelFactory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CaptchaCheckModel;
import com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.CaptchaCheckActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The code check's component as Dagger would build it: the presenter is made once per component. */
public final class CaptchaCheckComponentImpl {
    /**
     * Holds the DoubleCheck-wrapped presenter provider, so repeated inject() calls share one
     * presenter.
     */
    private final Provider<CaptchaCheckPresenter> captchaCheckPresenterProvider;

    private CaptchaCheckComponentImpl(CaptchaCheckModule captchaCheckModule, AppComponent appComponent) {
        // These lambdas are not memoized: every get() calls the AppComponent method again, and a
        // null result fails with a NullPointerException carrying this message.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        Provider<CaptchaCheckModel> captchaCheckModelProvider = CaptchaCheckModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        // The app.inject CaptchaCheckPresenterFactory maps the module and the model provider to
        // the CaptchaCheckModel2 contract type.
        Provider<CaptchaCheckContract.CaptchaCheckModel2> modelProvider = DoubleCheck.provider(CaptchaCheckPresenterFactory.create(captchaCheckModule, captchaCheckModelProvider));
        // CircleMainViewFactory supplies this screen's CaptchaCheckView from captchaCheckModule.
        Provider<CaptchaCheckContract.CaptchaCheckView> viewProvider = DoubleCheck.provider(CircleMainViewFactory.create(captchaCheckModule));
        // The argument order must match the app.injection2 factory: model, view, error handler,
        // application, image loader, app manager.
        this.captchaCheckPresenterProvider = DoubleCheck.provider(app.injection2.CaptchaCheckPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Hands the activity this component's single presenter through BaseActivity_MembersInjector.
     */
    public void inject(CaptchaCheckActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, captchaCheckPresenterProvider.get());
    }

    public static final class Builder {
        private CaptchaCheckModule captchaCheckModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument fails here with a NullPointerException.
         */
        public Builder captchaCheckModule(CaptchaCheckModule captchaCheckModule) {
            this.captchaCheckModule = Preconditions.checkNotNull(captchaCheckModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called; a missing one makes checkBuilderRequirement throw an
         * IllegalStateException before any wiring happens.
         */
        public CaptchaCheckComponentImpl build() {
            Preconditions.checkBuilderRequirement(captchaCheckModule, CaptchaCheckModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CaptchaCheckComponentImpl(captchaCheckModule, appComponent);
        }
    }
}
