/*
 * Builds the object graph for the notice-settings screen and injects its presenter into a
 * NoticeSetActivity. The builder collects the module and the app component and checks both. The
 * constructor then chains providers: app-level values feed the model, and the module turns that
 * model into the contract model and supplies the view. Those two, with the error handler and the
 * application, feed the presenter. App-level values are read lazily, so nothing is fetched until
 * inject first calls get().
 */
package app.di;

import android.app.Application;

import app.inject.NoticeSetPresenterFactory;
import app.inject.NoticeSetPresenterModule;
import app.inject.ProvideNoticeSetViewFactory;
import app.inject2.NoticeSetModelFactory;
import app.injection2.NoticeSetPresenter_Factory;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.NoticeSetModel;
import com.renvenia.yiping.mvp.presenter.NoticeSetPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.NoticeSetActivity;

import contract.NoticeSetContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** NoticeSetComponent as Dagger would build it: the presenter is made once per component. */
public final class DaggerNoticeSetComponent implements NoticeSetComponent {
    /**
     * Memoized by DoubleCheck. Two activities injected through the same component both receive one
     * presenter, so a separate presenter needs a separate component.
     */
    private final Provider<NoticeSetPresenter> noticeSetPresenterProvider;

    private DaggerNoticeSetComponent(NoticeSetPresenterModule noticeSetModule, AppComponent appComponent) {
        // Each of these lambdas asks the app component again on every get(). A null answer throws
        // NullPointerException at that moment, during the first inject, not in build().
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        // Not wrapped in DoubleCheck itself. Only the memoized modelProvider on the next line
        // takes it.
        Provider<NoticeSetModel> noticeSetModelProvider = NoticeSetModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
        Provider<NoticeSetContract.Model> modelProvider = DoubleCheck.provider(NoticeSetPresenterFactory.create(noticeSetModule, noticeSetModelProvider));
        Provider<NoticeSetContract.View> viewProvider = DoubleCheck.provider(ProvideNoticeSetViewFactory.create(noticeSetModule));
        // Comes last because it takes the model and view providers created above.
        this.noticeSetPresenterProvider = DoubleCheck.provider(NoticeSetPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NoticeSetActivity activity) {
        // The first get() here runs the whole provider chain before the framework's injector
        // stores the result in the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, noticeSetPresenterProvider.get());
    }

    public static final class Builder {
        private NoticeSetPresenterModule noticeSetModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder noticeSetModule(NoticeSetPresenterModule noticeSetModule) {
            this.noticeSetModule = Preconditions.checkNotNull(noticeSetModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NoticeSetComponent build() {
            // If a setter was never called, build throws IllegalStateException naming the missing
            // class. The two setters may be called in any order.
            Preconditions.checkBuilderRequirement(noticeSetModule, NoticeSetPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNoticeSetComponent(noticeSetModule, appComponent);
        }
    }
}
