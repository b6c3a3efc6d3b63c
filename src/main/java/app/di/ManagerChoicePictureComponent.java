/*
 * Builds the object that fills three members of ChoicePictureFragment: a
 * ManagerChoicePicturePresenter, an ArrayList of ChoiceImageData and an ImageSelectAdapter. A
 * Builder takes a FragmentModule and an xe.a_2 instance, and the private constructor runs
 * initialize once. initialize chains the ManagerChoicePictureModel into the module's AuthModel and
 * joins it with the module's AuthView and four values from xe.a_2 in the presenter factory. It
 * takes the list and the adapter from the module. All of these are wrapped in DoubleCheck, so each
 * is created on first get() and then shared by every fragment this component injects, while the
 * nested providers query xe.a_2 on each call.
 */
package app.di;

import android.app.Application;

import app.contract.AuthContract;
import app.inject.ChoiceImageListFactory;
import app.inject.FragmentModule;
import app.inject.ManagerChoicePicturePresenterFactory;
import app.inject.ProvideRepositoryFactory;
import app.inject.ProvideView8Factory;
import app.inject2.ManagerChoicePictureModelFactory;

import com.renvenia.yiping.mvp.model.ManagerChoicePictureModel;
import com.renvenia.yiping.mvp.model.entity.ChoiceImageData;
import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import adapter.ImageSelectAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import vote.ui.ChoicePictureFragment;
import vote.ui.ManagerChoicePictureFragmentInjector;

    public final class ManagerChoicePictureComponent implements FragmentInjector {
        private Provider<AppManager> appManagerProvider;
        /**
         * Memoized; it is built on the first inject together with its model and view chain.
         */
        private Provider<ManagerChoicePicturePresenter> managerChoicePicturePresenterProvider;
        /**
         * Memoized list taken from the module. One ArrayList instance exists per component, so
         * fragments injected by the same component hold the same list object.
         */
        private Provider<ArrayList<ChoiceImageData>> choiceImageListProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<Application> applicationProvider;
        private Provider<IRepositoryManager> appComponentProvider;
        /**
         * Holds the ed.e_2 from appComponent.f(); the model factory reaches Gson only through
         * gson() on it.
         */
        private Provider<ed.e_2> rxRetrofitProvider;
        /**
         * Assigned inline while presenterFactoryProvider is built, and memoized; one model per
         * component.
         */
        private Provider<ManagerChoicePictureModel> managerChoicePictureModelProvider;
        /**
         * Yields the AuthView from ProvideView8Factory, which depends on the module only.
         */
        private Provider<AuthContract.AuthView> presenterHolderProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        /**
         * Despite the name, yields the module's AuthModel, built by
         * ManagerChoicePicturePresenterFactory from the memoized model.
         */
        private Provider<AuthContract.AuthModel> presenterFactoryProvider;
        /**
         * Memoized adapter from the module; each fragment injected by one component gets the same
         * ImageSelectAdapter.
         */
        private Provider<ImageSelectAdapter> imageSelectAdapterProvider;

        /**
         * The only way to get a Builder, since the Builder constructor is private.
         */
        public static Builder builder() {
            return new Builder();
        }

        private void initialize(final FragmentModule managerChoicePictureModule, final xe.a_2 appComponent2) {
            // appComponentProvider holds an AppManagerProvider (IRepositoryManager from j()).
            // appManagerProvider further down holds an AppComponentGetterProvider (AppManager from
            // a()).
            appComponentProvider = new AppManagerProvider(appComponent2);
            // No appComponent call happens here; f() is called only when the lambda below runs.
            rxRetrofitProvider = new RetrofitServiceProvider(appComponent2);
            // The field and the local refer to one ApplicationProvider, used by both the model
            // factory and the presenter factory.
            ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponent2));
            // The lambda reads the rxRetrofitProvider field at call time and calls gson() on a
            // fresh ed.e_2. The inner DoubleCheck holds the model and the outer one holds the
            // AuthModel built from it.
            presenterFactoryProvider = DoubleCheck.provider(ManagerChoicePicturePresenterFactory.create(managerChoicePictureModule, managerChoicePictureModelProvider = DoubleCheck.provider(ManagerChoicePictureModelFactory.create(appComponentProvider, () -> rxRetrofitProvider.get().gson(), applicationProviderLocal))));
            presenterHolderProvider = DoubleCheck.provider(ProvideView8Factory.create(managerChoicePictureModule));
            rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent2);
            imageLoaderProvider = new ImageLoaderProvider(appComponent2);
            appManagerProvider = new AppComponentGetterProvider(appComponent2);
            // The providers this captures are all assigned above, so none reaches the factory as
            // null.
            managerChoicePicturePresenterProvider = DoubleCheck.provider(app.injection2.ManagerChoicePicturePresenterFactory.create(presenterFactoryProvider, presenterHolderProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
            // The list and adapter providers depend only on the module, so their place after the
            // presenter does not affect it; each is memoized independently.
            choiceImageListProvider = DoubleCheck.provider(ChoiceImageListFactory.create(managerChoicePictureModule));
            imageSelectAdapterProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(managerChoicePictureModule));
        }

        private ChoicePictureFragment injectFragment(ChoicePictureFragment choicePictureFragment) {
            // Three values are set in this order: the presenter through BaseFragment_MembersInjector.injectMPresenter, then the list
            // and the adapter through ManagerChoicePictureFragmentInjector. Each is read from its
            // provider at inject time.
            BaseFragment_MembersInjector.injectMPresenter(choicePictureFragment, managerChoicePicturePresenterProvider.get());
            ManagerChoicePictureFragmentInjector.injectImageList(choicePictureFragment, choiceImageListProvider.get());
            ManagerChoicePictureFragmentInjector.injectPicAdapter(choicePictureFragment, imageSelectAdapterProvider.get());
            // Returns the same fragment it received; inject ignores the value.
            return choicePictureFragment;
        }

        /**
         * Delegates to injectFragment, so every call performs all three injections.
         */
        @Override
        public void inject(ChoicePictureFragment choicePictureFragment) {
            injectFragment(choicePictureFragment);
        }

        /**
         * Private; only Builder.build() calls it, after both arguments have been checked.
         */
        private  ManagerChoicePictureComponent(FragmentModule managerChoicePictureModule, xe.a_2 appComponent2) {
            initialize(managerChoicePictureModule, appComponent2);
        }


        /**
         * Collects the two inputs. Both setters reject null at once and keep the last value if
         * called twice.
         */
        public static final class Builder {
            private FragmentModule managerChoicePictureModule;
            private xe.a_2 appComponent;

            /**
             * Preconditions.checkNotNull throws NullPointerException here for a null module,
             * before build() is reached.
             */
            public Builder managerChoicePictureModule(FragmentModule managerChoicePictureModule) {
                this.managerChoicePictureModule = Preconditions.checkNotNull(managerChoicePictureModule);
                return this;
            }

            /**
             * A null app component throws NullPointerException at once, and the same Builder is
             * returned for chaining.
             */
            public Builder appComponent(xe.a_2 appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * Callers get the FragmentInjector interface. Both inputs are handed with their class
             * to Preconditions.checkBuilderRequirement first.
             */
            public FragmentInjector build() {
                // Throws IllegalStateException naming FragmentModule if the module setter was
                // never called.
                Preconditions.checkBuilderRequirement(managerChoicePictureModule, FragmentModule.class);
                Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
                // Each call creates a new component, so the list, adapter and presenter are shared
                // only among fragments injected through this one instance.
                return new ManagerChoicePictureComponent(managerChoicePictureModule, appComponent);
            }

            private Builder() {}
        }

        /**
         * Calls appComponent.a() on each get and throws NullPointerException with the message if
         * the result is null. It is stored in appManagerProvider.
         */
        public static class AppComponentGetterProvider implements Provider<AppManager> {
            private final xe.a_2 appComponent;

            public AppComponentGetterProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.h() per get; the result is used only by the presenter factory.
         */
        public static class ImageLoaderProvider implements Provider<ImageLoader> {
            private final xe.a_2 appComponent;

            public ImageLoaderProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.g() per get; the result goes only to the presenter factory.
         */
        public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
            private final xe.a_2 appComponent;

            public RxErrorHandlerProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.d() per get; a single instance serves both factories.
         */
        public static class ApplicationProvider implements Provider<Application> {
            private final xe.a_2 appComponent;

            public ApplicationProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.f() per get; its only consumer is the lambda that calls gson().
         */
        public static class RetrofitServiceProvider implements Provider<ed.e_2> {
            private final xe.a_2 appComponent;

            public RetrofitServiceProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ed.e_2 get() {
                return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Calls appComponent.j() per get; it is stored in appComponentProvider and feeds the model
         * factory.
         */
        public static class AppManagerProvider implements Provider<IRepositoryManager> {
            private final xe.a_2 appComponent;

            public AppManagerProvider(xe.a_2 appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IRepositoryManager get() {
                return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
            }
        }
    }
