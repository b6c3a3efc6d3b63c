/*
 * Wires two things for a VideoPostFragment from a VideoPostModule and an AppComponent2: a
 * VideoPostPresenter and a TopicAdapter3. The Builder requires both inputs. The constructor chains
 * providers: app services, the concrete VideoPostModel, the contract model and view from the
 * module, then the presenter. Separately, the adapter is built from the module alone. inject
 * passes both memoized providers to the fragment's member injector. Each DoubleCheck provider
 * builds on its first get() and reuses that object for the life of the component, so repeated
 * injections share one presenter and one adapter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VideoPostModel;
import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment;

import adapter.TopicAdapter3;
import app.component.AppComponent2;
import app.contract.VideoPostContract;
import app.inject.ProfileViewFactory2;
import app.inject.VideoPostModule;
import app.inject.VideoPostPageRequestFactory;
import app.inject.VideoPostPresenterFactory;
import app.inject.fragment.VideoPostFragmentMembersInjector;
import app.inject2.VideoPostModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** FragmentComponent4 as Dagger would build it: model, view, presenter and topic adapter are made once per component. */
public final class DaggerVideoPostComponent implements FragmentComponent4 {
    /**
     * Memoized, so it yields the same presenter for every fragment injected through this
     * component.
     */
    private final Provider<VideoPostPresenter> presenterProvider;
    /**
     * Kept as a field so that inject can hand it over together with the presenter provider.
     */
    private final Provider<TopicAdapter3> topicAdapterProvider;

    private DaggerVideoPostComponent(VideoPostModule module, AppComponent2 appComponent) {
        // None of these lambdas is memoized; each get() asks appComponent again. A null result
        // throws a NullPointerException with this message at the moment of that get().
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        // The concrete model is built from the repository manager, Gson and Application, and is
        // cached once per component.
        Provider<VideoPostModel> modelProvider = DoubleCheck.provider(VideoPostModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the concrete model to the contract model type. The presenter factory
        // below is written with its full name because this simple name already refers to the
        // imported app.inject class.
        Provider<VideoPostContract.VideoPostContractModel> contractModelProvider = DoubleCheck.provider(VideoPostPresenterFactory.create(module, modelProvider));
        Provider<VideoPostContract.VideoPostContractView> viewProvider = DoubleCheck.provider(ProfileViewFactory2.create(module));
        // Its arguments are the contract model, the view, the error handler, the application, the
        // image loader and the app manager, in that order.
        this.presenterProvider = DoubleCheck.provider(app.injection2.VideoPostPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The adapter depends only on the module, not on any app service, and is memoized like the
        // presenter.
        this.topicAdapterProvider = DoubleCheck.provider(VideoPostPageRequestFactory.create(module));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VideoPostFragment fragment) {
        // Both providers, not their instances, go to the injector.
        VideoPostFragmentMembersInjector.create(presenterProvider, topicAdapterProvider).injectMembers(fragment);
    }

    /**
     * Each setter throws a NullPointerException on null and overwrites any earlier value. build()
     * may be called more than once; each call creates independent cached objects.
     */
    public static final class Builder {
        private VideoPostModule videoPostModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder videoPostModule(VideoPostModule videoPostModule) {
            this.videoPostModule = Preconditions.checkNotNull(videoPostModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returned as FragmentComponent4. If the module or app component is missing, this throws
         * an IllegalStateException.
         */
        public FragmentComponent4 build() {
            Preconditions.checkBuilderRequirement(videoPostModule, VideoPostModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerVideoPostComponent(videoPostModule, appComponent);
        }
    }
}
