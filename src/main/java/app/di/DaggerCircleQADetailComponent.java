/*
 * Implements RefreshQADetailComponent for RefreshQADetailActivity. The Builder gathers a
 * CircleQADetailModule and the framework AppComponent, and build() checks both. The constructor
 * links the app-wide providers, which query AppComponent on every call, to the model, its contract
 * binding, the view, the reply adapter, the reply request and the presenter. inject() hands both
 * the presenter provider and the reply adapter provider to the activity's members injector.
 */
package app.di;

import android.app.Application;

import adapter.CircleReplyAdapter;
import app.circle.inject.RefreshQADetailActivityMembersInjector;
import app.contract.InformationDetailContract;
import app.inject.CirclePageReplyReqFactory;
import app.inject.CircleQADetailModule;
import app.inject.CircleQADetailPresenterFactory;
import app.inject.CircleQADetailViewFactory;
import app.inject.ProvidedServiceFactory;
import app.inject2.CircleQADetailModelFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleQADetailModel;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * RefreshQADetailComponent as Dagger would build it: the model, view, presenter, reply adapter and
 * reply request are made once per component, so the screen and the presenter share the adapter.
 */
public final class DaggerCircleQADetailComponent implements RefreshQADetailComponent {
    private final Provider<CircleQADetailPresenter> circleQADetailPresenterProvider;
    /**
     * Kept as a field because inject() needs it directly, besides passing it to the presenter
     * factory. Since it is memoized, the activity and the presenter factory draw the same adapter.
     */
    private final Provider<CircleReplyAdapter> replyAdapterProvider;

    private DaggerCircleQADetailComponent(CircleQADetailModule circleQADetailModule, AppComponent appComponent) {
        // These providers cache nothing. Each get() asks AppComponent again and throws a
        // NullPointerException with the message if the result is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // This provider is not memoized: each get() runs the model factory again. It is read only
        // through the method reference below.
        Provider<CircleQADetailModel> circleQADetailModelProvider = CircleQADetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<InformationDetailContract.InformationDetailModel> modelProvider = DoubleCheck.provider(
                CircleQADetailPresenterFactory.create(circleQADetailModule, circleQADetailModelProvider::get));
        Provider<InformationDetailContract.InformationDetailView> viewProvider = DoubleCheck.provider(CircleQADetailViewFactory.create(circleQADetailModule));
        // The reply adapter comes from the module through ProvidedServiceFactory.
        this.replyAdapterProvider = DoubleCheck.provider(ProvidedServiceFactory.create(circleQADetailModule));
        // The reply request comes from the module. Because it is memoized, every get() in this
        // component returns the same request object.
        Provider<CirclePageReplyReq> replyReqProvider = DoubleCheck.provider(CirclePageReplyReqFactory.create(circleQADetailModule));
        // The presenter factory takes its arguments in this order: contract model, view, error
        // handler, application, image loader, app manager, reply adapter, reply request.
        this.circleQADetailPresenterProvider = DoubleCheck.provider(app.injection2.CircleQADetailPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, replyAdapterProvider, replyReqProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RefreshQADetailActivity activity) {
        // Both memoized providers go to the members injector, so the activity's adapter is the
        // same instance the presenter factory receives.
        RefreshQADetailActivityMembersInjector.create(circleQADetailPresenterProvider, replyAdapterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private CircleQADetailModule circleQADetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected at once with a NullPointerException.
         */
        public Builder circleQADetailModule(CircleQADetailModule circleQADetailModule) {
            this.circleQADetailModule = Preconditions.checkNotNull(circleQADetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or AppComponent was never set. The
         * result is typed as the RefreshQADetailComponent interface.
         */
        public RefreshQADetailComponent build() {
            Preconditions.checkBuilderRequirement(circleQADetailModule, CircleQADetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleQADetailComponent(circleQADetailModule, appComponent);
        }
    }
}
