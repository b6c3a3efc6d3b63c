/*
 * Supplies HotTopicListActivity with a HotTopicListPresenter from a HotTopicListModule and an
 * xe.a_2. The HotTopicListModel is built inline from the repository manager only, then the module
 * turns it into the contract model, and GameViewFactory supplies the view. The model, the contract
 * model, the view and the presenter are each cached by DoubleCheck. inject passes the presenter
 * provider to HotTopicListActivityMembersInjector, and the first get creates the whole chain.
 */
package app.di;

import android.app.Application;

import app.contract.HotTopicListContract;
import app.inject.GameViewFactory;
import app.inject.HotTopicListModule;
import app.inject.HotTopicListPresenterFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.HotTopicListModel;
import com.renvenia.yiping.mvp.presenter.HotTopicListPresenter;
import com.renvenia.yiping.mvp.ui.activity.HotTopicListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import injection.HotTopicListActivityMembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** HotTopicListComponent as Dagger would build it: one model and presenter per component. */
public final class DaggerHotTopicListComponent implements HotTopicListComponent {
    /**
     * Cached presenter provider, the only state kept after construction.
     */
    private final Provider<HotTopicListPresenter> presenterProvider;

    private DaggerHotTopicListComponent(HotTopicListModule hotTopicListModule, xe.a_2 appComponent) {
        // Each app lambda calls the component again on every get and throws NullPointerException
        // with this message on a null result.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Constructed directly, with no Gson or Application. The repository manager is read only
        // when this is first called, and the model is then cached.
        Provider<HotTopicListModel> hotTopicListModelProvider = DoubleCheck.provider(() -> new HotTopicListModel(repositoryManagerProvider.get()));
        // The imported app.inject HotTopicListPresenterFactory produces the contract model from
        // the module; the presenter itself comes from the app.injection2 factory with the same
        // simple name below.
        Provider<HotTopicListContract.HotTopicListModel2> modelProvider = DoubleCheck.provider(HotTopicListPresenterFactory.create(hotTopicListModule, hotTopicListModelProvider));
        // GameViewFactory reads the HotTopicListView from this module; cached, so it is read once.
        Provider<HotTopicListContract.HotTopicListView> viewProvider = DoubleCheck.provider(GameViewFactory.create(hotTopicListModule));
        // Qualified to tell it apart from the imported factory with the same simple name.
        this.presenterProvider = DoubleCheck.provider(app.injection2.HotTopicListPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HotTopicListActivity activity) {
        // Each inject builds a new members injector, but all of them share the cached presenter.
        HotTopicListActivityMembersInjector.create(presenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private HotTopicListModule hotTopicListModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder hotTopicListModule(HotTopicListModule hotTopicListModule) {
            this.hotTopicListModule = Preconditions.checkNotNull(hotTopicListModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class of whichever argument was not set.
         */
        public HotTopicListComponent build() {
            Preconditions.checkBuilderRequirement(hotTopicListModule, HotTopicListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerHotTopicListComponent(hotTopicListModule, appComponent);
        }
    }
}
