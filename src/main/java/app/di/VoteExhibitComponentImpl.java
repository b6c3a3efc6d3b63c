/*
 * Gives a VoteExhibitFragment its presenter. The builder collects a VoteExhibitModule and an
 * xe.a_2, and the constructor chains lazy providers from a VoteExhibitModel through the module's
 * HotTopicContract model and view to a VoteExhibitPresenter. The inject method hands the presenter
 * over via VoteExhibitFragmentMembersInjector. Nothing is built until the first inject.
 */
package app.di;

import android.app.Application;

import app.contract.HotTopicContract;
import app.inject.VoteExhibitModule;
import app.inject.VoteExhibitPresenterFactory;
import app.inject.VoteViewFactory;
import app.inject2.VoteExhibitModelFactory;
import app.injection2.VoteExhibitPresenter_Factory;
import app.vote.di.VoteExhibitFragmentMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VoteExhibitModel;
import com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteExhibitFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The vote exhibit tab's component as Dagger would build it: one model and presenter per component. */
public final class VoteExhibitComponentImpl {
    /**
     * Delegates to a DoubleCheck provider, so all injects on one component share one presenter.
     */
    private final Provider<VoteExhibitPresenter> presenterProvider;

    private VoteExhibitComponentImpl(VoteExhibitModule voteExhibitModule, xe.a_2 appComponent) {
        // Uncached lambdas: each get() calls the xe.a_2 accessor again and throws
        // NullPointerException with this message on null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Scoped so the model is made once per component, which the module's model provider then
        // wraps.
        Provider<VoteExhibitModel> voteExhibitModelProvider = DoubleCheck.provider(VoteExhibitModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module exposes the vote model and view under HotTopicContract types, which are the
        // types the presenter factory takes.
        Provider<HotTopicContract.HotTopicModel> modelProvider = DoubleCheck.provider(VoteExhibitPresenterFactory.create(voteExhibitModule, voteExhibitModelProvider));
        Provider<HotTopicContract.HotTopicView> viewProvider = DoubleCheck.provider(VoteViewFactory.create(voteExhibitModule));
        Provider<VoteExhibitPresenter> presenter = DoubleCheck.provider(VoteExhibitPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // presenter::get is a plain Provider that forwards to the cached one, so caching still
        // holds, and a second component gets its own presenter.
        this.presenterProvider = presenter::get;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(VoteExhibitFragment fragment) {
        // A new members injector wraps the stored provider on each call, and the first call
        // creates the whole chain.
        VoteExhibitFragmentMembersInjector.create(presenterProvider).injectMembers(fragment);
    }

    public static final class Builder {
        private VoteExhibitModule voteExhibitModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder voteExhibitModule(VoteExhibitModule voteExhibitModule) {
            this.voteExhibitModule = Preconditions.checkNotNull(voteExhibitModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if voteExhibitModule or appComponent is unset, and both
         * setters throw NullPointerException on null.
         */
        public VoteExhibitComponentImpl build() {
            Preconditions.checkBuilderRequirement(voteExhibitModule, VoteExhibitModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new VoteExhibitComponentImpl(voteExhibitModule, appComponent);
        }
    }
}
