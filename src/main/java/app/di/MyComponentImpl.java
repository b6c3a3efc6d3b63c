/*
 * Wires a MyPresenter for a MyFragment from a MyViewModule and the appComponent argument, and
 * exposes it through the MyFragmentInjector interface. The constructor chains app service lambdas,
 * a memoized MyModel, the module's contract model and view, and the presenter. inject fetches the
 * presenter and sets it on the fragment through CircleDynamicFragmentInjector. Each DoubleCheck
 * provider creates its object on the first get() and then returns it for the rest of this
 * component's life.
 */
package app.di;

import android.app.Application;

import app.contract.MyContract;
import app.inject.MyPresenterFactory;
import app.inject.MyViewModule;
import app.inject.MyViewProviderFactory;
import app.inject2.MyModelFactory;
import base.CircleDynamicFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.MyModel;
import com.renvenia.yiping.mvp.presenter.MyPresenter;
import com.renvenia.yiping.mvp.ui.fragment.my.MyFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** MyFragmentInjector as Dagger would build it: one model and presenter per component. */
public final class MyComponentImpl implements MyFragmentInjector {
    /**
     * This is the only field; every other provider is a constructor local.
     */
    private final Provider<MyPresenter> presenterProvider;

    private MyComponentImpl(MyViewModule myViewModule, xe.a_2 appComponent) {
        // None of these is cached; each get() asks appComponent again, and a null result throws a
        // NullPointerException with this message at that point.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model is built from the repository manager, the second provider and the application,
        // then cached once per component.
        Provider<MyModel> myModelProvider = DoubleCheck.provider(MyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the concrete model to the MyContract model type; the result is
        // memoized.
        Provider<MyContract.MyModel> modelProvider = DoubleCheck.provider(MyPresenterFactory.create(myViewModule, myModelProvider));
        Provider<MyContract.MyView> viewProvider = DoubleCheck.provider(MyViewProviderFactory.create(myViewModule));
        // This is the app.injection2 factory, named in full because MyPresenterFactory refers to
        // the imported app.inject class. Arguments follow the usual order: model, view, error
        // handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(app.injection2.MyPresenterFactory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFragment myFragment) {
        // get() runs here, at inject time. The first call builds the model, view and presenter,
        // and later calls on the same component set the same presenter.
        CircleDynamicFragmentInjector.injectPresenter(myFragment, presenterProvider.get());
    }

    /**
     * Each setter throws a NullPointerException on null and returns this for chaining.
     */
    public static final class Builder {
        private MyViewModule myViewModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder myViewModule(MyViewModule myViewModule) {
            this.myViewModule = Preconditions.checkNotNull(myViewModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException if either input is missing. Each call creates a
         * component with its own presenter.
         */
        public MyFragmentInjector build() {
            Preconditions.checkBuilderRequirement(myViewModule, MyViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new MyComponentImpl(myViewModule, appComponent);
        }
    }
}
