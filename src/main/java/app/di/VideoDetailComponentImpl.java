/*
 * Implements VideoDetailComponent, giving a VideoDetailActivity its presenter. The builder takes a
 * VideoDetailPresenterModule and an AppComponent. The constructor chains lazy providers from a
 * model through the module's contract Model and View2 to the presenter, and inject applies it with
 * VideoDetailActivityInjector. Everything after build() is deferred until the first inject, which
 * creates the model, view and presenter as each is needed.
 */
package app.di;

import android.app.Application;

import app.contract.VideoDetailContract;
import app.information.injection.VideoDetailActivityInjector;
import app.inject.VideoDetailPresenterFactory;
import app.inject.VideoDetailPresenterModule;
import app.inject.ViewProviderFactory6;
import app.inject2.VideoDetailModelFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VideoDetailModel;
import com.renvenia.yiping.mvp.presenter.VideoDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** VideoDetailComponent as Dagger would build it: the presenter is made once per component. */
public final class VideoDetailComponentImpl implements VideoDetailComponent {
    /**
     * Cached with DoubleCheck, so injects on one component share a presenter.
     */
    private final Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    private VideoDetailComponentImpl(VideoDetailPresenterModule videoDetailModule, AppComponent appComponent) {
        // Each lambda queries the AppComponent on every get() and throws NullPointerException with
        // this message if the result is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model factory is unscoped but is read only through the cached modelProvider, so one
        // VideoDetailModel is made per component.
        Provider<VideoDetailModel> videoDetailModelProvider = VideoDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<VideoDetailContract.Model> modelProvider = DoubleCheck.provider(VideoDetailPresenterFactory.create(videoDetailModule, videoDetailModelProvider));
        Provider<VideoDetailContract.View2> viewProvider = DoubleCheck.provider(ViewProviderFactory6.create(videoDetailModule));
        // modelProvider::get and viewProvider::get wrap cached providers as plain ones that still
        // delegate to them. The argument order is model, view, error handler, application, image
        // loader, app manager.
        this.videoDetailPresenterProvider = DoubleCheck.provider(app.injection2.VideoDetailPresenterFactory.create(modelProvider::get, viewProvider::get,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VideoDetailActivity activity) {
        // A new injector is created on each call around the same cached provider, so the presenter
        // is shared across calls.
        VideoDetailActivityInjector.create(videoDetailPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private VideoDetailPresenterModule videoDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder videoDetailModule(VideoDetailPresenterModule videoDetailModule) {
            this.videoDetailModule = Preconditions.checkNotNull(videoDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the VideoDetailComponent interface and throws IllegalStateException naming
         * whichever of the two inputs was not set.
         */
        public VideoDetailComponent build() {
            Preconditions.checkBuilderRequirement(videoDetailModule, VideoDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VideoDetailComponentImpl(videoDetailModule, appComponent);
        }
    }
}
