/*
 * Supplies TopicAddFragment with a CircleTopicDialogPresenter. The Builder takes a
 * CircleTopicDialogModule and an xe.AppComponent2, and the constructor caches the
 * CircleTopicDialogModel, the module's TopicListService and TopicListView, and the presenter built
 * from them, each with DoubleCheck. inject passes the presenter provider to
 * CircleTopicDialogMembersInjector. Nothing is created until the first get, and every later
 * injection from this component receives the same presenter.
 */
package app.di;

import android.app.Application;

import app.circle.dialog.CircleTopicDialogMembersInjector;
import app.circle.dialog.TopicAddFragment;
import app.contract.TopicListContract;
import app.inject.CircleTopicDialogModule;
import app.inject.CircleTopicDialogPresenterFactory;
import app.inject.ProfileViewFactory;
import app.inject2.CircleTopicDialogModelFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** ListFragmentInjector2 as Dagger would build it: the topic dialog's presenter is made once per component. */
public final class DaggerListFragmentInjector2 implements ListFragmentInjector2 {
    /**
     * The only state kept after construction; it reaches the module and app component through the
     * captured provider chain.
     */
    private final Provider<CircleTopicDialogPresenter> circleTopicDialogPresenterProvider;

    /**
     * The two arguments are non-null, which the Builder's checks make sure of before this runs.
     */
    private DaggerListFragmentInjector2(CircleTopicDialogModule module, xe.AppComponent2 appComponent) {
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        // Lambdas like this one call the app component on every get and are not cached; a null
        // result throws NullPointerException with this message.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Cached, so one model per component, unlike the uncached model factories in some sibling
        // components.
        Provider<CircleTopicDialogModel> modelProvider = DoubleCheck.provider(CircleTopicDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The imported app.inject CircleTopicDialogPresenterFactory yields the TopicListService
        // from the module and model; the presenter comes from the app.injection2 class with the
        // same simple name.
        Provider<TopicListContract.TopicListService> serviceProvider = DoubleCheck.provider(CircleTopicDialogPresenterFactory.create(module, modelProvider));
        // ProfileViewFactory reads the TopicListView from this module; cached after the first
        // read.
        Provider<TopicListContract.TopicListView> viewProvider = DoubleCheck.provider(ProfileViewFactory.create(module));
        // Qualified because the imported class of the same simple name is the service factory
        // above.
        this.circleTopicDialogPresenterProvider = DoubleCheck.provider(app.injection2.CircleTopicDialogPresenterFactory.create(serviceProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TopicAddFragment fragment) {
        // A fresh injector each call, sharing the cached presenter.
        CircleTopicDialogMembersInjector.create(circleTopicDialogPresenterProvider).injectMembers(fragment);
    }

    public static final class Builder {
        private CircleTopicDialogModule module;
        private xe.AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * The setter is named module rather than after the module type; it refuses null at once.
         */
        public Builder module(CircleTopicDialogModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(xe.AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called.
         */
        public ListFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(module, CircleTopicDialogModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.AppComponent2.class);
            return new DaggerListFragmentInjector2(module, appComponent);
        }
    }
}
