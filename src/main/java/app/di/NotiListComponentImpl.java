/*
 * Builds the object graph that gives a NotiListFragment its presenter. The builder collects a
 * NotiListModule and an xe.a_2, and the constructor chains lazy providers from those two into a
 * presenter. The inject method then passes that presenter to the fragment. Nothing is created
 * during build(): the model, view and presenter are first made on the first inject call, and later
 * calls reuse them.
 */
package app.di;

import android.app.Application;

import app.inject.NotiListModule;
import app.inject.NotiListPresenterFactory;
import base.CircleDynamicFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.NotiListModel;
import com.renvenia.yiping.mvp.presenter.NotiListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.NotiListFragment;
import contract.NotiListContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The message tab's component as Dagger would build it: one model and presenter per component. */
public final class NotiListComponentImpl {
    /**
     * DoubleCheck caches this provider, so every inject on one component gets the same presenter,
     * and a second component built the same way makes its own.
     */
    private final Provider<NotiListPresenter> presenterProvider;

    private NotiListComponentImpl(NotiListModule notiListModule, xe.a_2 appComponent) {
        // These lambdas are not cached: each get() calls the accessor again and throws
        // NullPointerException with this message if it returns null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The lambda runs only on the first get(), so the model is constructed and its two setters
        // applied once per component.
        Provider<NotiListModel> modelInstance = DoubleCheck.provider(() -> {
            NotiListModel model = new NotiListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            model.setGson(appComponent.f());
            model.setApplication(applicationProvider.get());
            return model;
        });
        // modelInstance::get wraps the cached provider as a plain Provider that still delegates to
        // it, so the module's factory sees one model.
        Provider<NotiListContract.Model> modelProvider = DoubleCheck.provider(NotiListPresenterFactory.create(notiListModule, modelInstance::get));
        Provider<NotiListContract.NotiListView> viewProvider = DoubleCheck.provider(app.inject.ProvideConfigViewFactory.create(notiListModule));
        // The presenter depends on every provider above, so they must exist before this line, and
        // its first get() runs the model and view chains.
        this.presenterProvider = DoubleCheck.provider(app.injection2.NotiListPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes the cached presenter to CircleDynamicFragmentInjector.injectPresenter with the
     * fragment, and the first call creates it.
     */
    public void inject(NotiListFragment fragment) {
        CircleDynamicFragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private NotiListModule notiListModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder notiListModule(NotiListModule notiListModule) {
            this.notiListModule = Preconditions.checkNotNull(notiListModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must be called first, or checkBuilderRequirement throws
         * IllegalStateException naming the unset type, and each setter already throws
         * NullPointerException on null.
         */
        public NotiListComponentImpl build() {
            Preconditions.checkBuilderRequirement(notiListModule, NotiListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new NotiListComponentImpl(notiListModule, appComponent);
        }
    }
}
