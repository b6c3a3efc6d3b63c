/*
 * Wires a RankDetailActivity to a RankDetailPresenter. The builder takes a RankDetailModule and an
 * AppComponent. The constructor links lazy providers from them through a model and the module's
 * contract Model and View to the presenter. The inject method hands the presenter to the activity
 * through RankDetailActivityInjector. Providers run only when first asked, so building the
 * component creates no model or presenter.
 */
package app.di;

import android.app.Application;

import app.contract.RankDetailContract;
import app.information.injection.RankDetailActivityInjector;
import app.inject.RankDetailModule;
import app.inject.RankDetailPresenterFactory;
import app.inject.ViewProviderFactory8;
import app.inject2.RankDetailModelFactory;
import app.injection2.RankDetailPresenter_Factory;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.RankDetailModel;
import com.renvenia.yiping.mvp.presenter.RankDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The rank detail screen's component as Dagger would build it: the presenter is made once per component. */
public final class RankDetailComponentImpl {
    /**
     * Scoped with DoubleCheck, so repeated injects on one component share one presenter.
     */
    private final Provider<RankDetailPresenter> rankDetailPresenterProvider;

    private RankDetailComponentImpl(RankDetailModule rankDetailModule, AppComponent appComponent) {
        // These lambdas are not cached: every get() asks the AppComponent again and throws
        // NullPointerException with this message on null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // The cast runs inside the lambda, so an AppComponent that is not an xe.a_2 fails with
        // ClassCastException only when the model is first built, not in build().
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(((xe.a_2) appComponent).f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck caches the model, and the ::get reference re-wraps it as a plain Provider
        // that delegates to the cached one, so the model is still made once.
        Provider<RankDetailModel> rankDetailModelProvider = DoubleCheck.provider(RankDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider))::get;
        // Also cached, so the module turns the model into the contract Model only once per
        // component.
        Provider<RankDetailContract.Model> modelProvider = DoubleCheck.provider(RankDetailPresenterFactory.create(rankDetailModule, rankDetailModelProvider));
        Provider<RankDetailContract.View> viewProvider = DoubleCheck.provider(ViewProviderFactory8.create(rankDetailModule));
        // Listed in the order RankDetailPresenter_Factory.create takes them: model, view, error
        // handler, application, image loader, app manager.
        this.rankDetailPresenterProvider = DoubleCheck.provider(RankDetailPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new members injector is made on each call but wraps the same cached provider, so two
     * injects on one component give the same presenter.
     */
    public void inject(RankDetailActivity activity) {
        RankDetailActivityInjector.create(rankDetailPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private RankDetailModule rankDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder rankDetailModule(RankDetailModule rankDetailModule) {
            this.rankDetailModule = Preconditions.checkNotNull(rankDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was skipped, and the setters themselves
         * reject null with NullPointerException.
         */
        public RankDetailComponentImpl build() {
            Preconditions.checkBuilderRequirement(rankDetailModule, RankDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RankDetailComponentImpl(rankDetailModule, appComponent);
        }
    }
}
