/*
 * Wires CircleBankCardActivity: a single CircleBankCardModel over the repository manager of the
 * xe.a_2 component is turned by CircleBankCardViewModule into the BankCardModel, the module also
 * supplies the BankCardView, and the presenter factory takes these with the component's shared
 * services. The model, contract model, view and presenter are each memoized with DoubleCheck.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.mvp.model.CircleBankCardModel;
import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBankCardActivity;

import app.contract.BankCardContract;
import app.inject.CircleBankCardViewModule;
import app.injection2.CircleBankCardPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CircleBankCardActivityInjector component, as Dagger generates it: the model and view from
 * CircleBankCardViewModule, the presenter from its factory with the app's shared services.
 */
public final class CircleBankCardComponent implements CircleBankCardActivityInjector {
    private Provider<CircleBankCardPresenter> presenterProvider;

    private CircleBankCardComponent(CircleBankCardViewModule module, xe.a_2 appComponent) {
        // Only the repository manager is read from the component here, and the model is made once,
        // at the first get().
        Provider<CircleBankCardModel> modelProvider = DoubleCheck.provider(() -> new CircleBankCardModel(appComponent.repositoryManager()));
        Provider<BankCardContract.BankCardModel> model = DoubleCheck.provider(() -> module.provideModel(modelProvider.get()));
        Provider<BankCardContract.BankCardView> view = DoubleCheck.provider(module::provideView);
        // The shared services are passed as method references, so each get() calls the component
        // again, and nothing here checks them for null.
        this.presenterProvider = DoubleCheck.provider(CircleBankCardPresenterFactory.create(model::get, view::get,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CircleBankCardActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private CircleBankCardViewModule circleBankCardViewModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // The cast runs after the null check: an AppComponent that is not an xe.a_2 fails here
            // with a ClassCastException.
            this.appComponent = (xe.a_2) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder circleBankCardViewModule(CircleBankCardViewModule module) {
            this.circleBankCardViewModule = Preconditions.checkNotNull(module);
            return this;
        }

        public CircleBankCardActivityInjector build() {
            // A missing module or component makes this throw an IllegalStateException before
            // construction.
            Preconditions.checkBuilderRequirement(circleBankCardViewModule, CircleBankCardViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new CircleBankCardComponent(circleBankCardViewModule, appComponent);
        }
    }
}
