/*
 * Wires a FollowedPresenter for a FollowedFragment from a FollowedModule and a core.AppComponent2.
 * Unlike the factory-based models elsewhere, the FollowedModel is assembled in a lambda: the
 * repository manager goes into its constructor, and then Gson and Application are set on its
 * fields. The module turns that model into the contract Model and supplies the View. The presenter
 * is built from these and the app services. inject writes the presenter straight into the
 * fragment's mPresenter through BaseFragment_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.fans.FollowedFragment;
import app.inject.FollowedModule;
import app.inject.FollowedPresenterFactory;
import app.inject.FollowedViewFactory;
import app.inject2.FollowedModelMembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.FollowedModel;
import com.renvenia.yiping.mvp.presenter.FollowedPresenter;

import contract.FollowedContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The followed users list's component: FollowedModule's model and view, FollowedPresenter, injected into FollowedFragment. */
public final class FollowedComponentImpl implements FragmentComponent3 {
    /**
     * Memoized: the first get() builds the whole chain, and later calls return the same presenter.
     */
    private final Provider<FollowedPresenter> followedPresenterProvider;

    private FollowedComponentImpl(FollowedModule followedModule, core.AppComponent2 appComponent) {
        // Plain lambdas, so every get() calls appComponent again and throws a NullPointerException
        // with this message if the result is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // This provider is not memoized itself; each get() constructs a new FollowedModel and
        // fetches its services afresh. Caching happens one level up, in the DoubleCheck around the
        // contract model.
        Provider<FollowedModel> followedModelProvider = () -> {
            // Constructor injection comes first; a null repository manager throws here, before the
            // model exists.
            FollowedModel model = new FollowedModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            // Field injection runs after the constructor returns, so the model's constructor
            // always sees these fields unset. The model is complete only when this lambda returns.
            FollowedModelMembersInjector.injectMGson(model, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
            FollowedModelMembersInjector.injectMApplication(model, applicationProvider.get());
            return model;
        };
        // Memoized, so the module's adapter runs at most once per component.
        Provider<FollowedContract.Model> modelProvider = DoubleCheck.provider(FollowedPresenterFactory.create(followedModule, followedModelProvider));
        Provider<FollowedContract.View> viewProvider = DoubleCheck.provider(FollowedViewFactory.create(followedModule));
        // The presenter factory from app.injection2 is written in full because
        // FollowedPresenterFactory already names the app.inject class.
        this.followedPresenterProvider = DoubleCheck.provider(app.injection2.FollowedPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowedFragment fragment) {
        // The first inject triggers construction of the presenter, model and view. Later calls on
        // this component set the same presenter instance. Only mPresenter is written here.
        BaseFragment_MembersInjector.injectMPresenter(fragment, followedPresenterProvider.get());
    }

    /**
     * Each setter throws a NullPointerException on null and may be called again to replace its
     * value.
     */
    public static final class Builder {
        private FollowedModule followedModule;
        private core.AppComponent2 appComponent;

        private Builder() {
        }

        public Builder followedModule(FollowedModule followedModule) {
            this.followedModule = Preconditions.checkNotNull(followedModule);
            return this;
        }

        public Builder appComponent(core.AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming whichever input is missing; each call creates a
         * separate component with its own presenter.
         */
        public FragmentComponent3 build() {
            Preconditions.checkBuilderRequirement(followedModule, FollowedModule.class);
            Preconditions.checkBuilderRequirement(appComponent, core.AppComponent2.class);
            return new FollowedComponentImpl(followedModule, appComponent);
        }
    }
}
