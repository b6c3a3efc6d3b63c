/*
 * Builds the object that gives TransactionHistoryActivity a memoized TransactionHistoryPresenter.
 * A Builder gathers a TransactionHistoryModule and an xe.a_2 instance, and build() passes them to
 * the private constructor, which runs initialize once. There the TransactionHistoryModel, made
 * from the repository manager, a Gson reached through ed.e_2 and the Application, becomes the
 * module's TransactionHistoryContract.Model. TransactionHistoryPresenterFactory then joins that
 * with the module's view and four values from xe.a_2. inject() sets the activity's presenter.
 * DoubleCheck providers build on first get() and keep that object, while the nested providers ask
 * xe.a_2 each time.
 */
package app.di;

import android.app.Application;

import app.contract.TransactionHistoryContract;
import app.inject.TransactionHistoryModule;
import app.inject.TransactionHistoryViewFactory;
import app.inject.TransactionHistoryViewProvider;
import app.inject2.TransactionHistoryModelFactory;
import app.injection2.TransactionHistoryPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.TransactionHistoryModel;
import com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

    /**
     * This is an activity component: the presenter is set through BaseActivity_MembersInjector.injectMPresenter, whereas the fragment
     * components here use BaseFragment_MembersInjector.injectMPresenter.
     */
    public final class TransactionHistoryComponent implements TransactionHistoryActivityInjector {
        private Provider<AppManager> appManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        /**
         * Despite the name, holds the module's TransactionHistoryContract.Model, which
         * TransactionHistoryViewFactory builds from the memoized TransactionHistoryModel.
         */
        private Provider<TransactionHistoryContract.Model> presenterFactoryProvider;
        /**
         * Memoized, so two activities injected through one component would hold the same
         * presenter.
         */
        private Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider;
        /**
         * Assigned inline while presenterFactoryProvider is built; one model per component,
         * created on first use.
         */
        private Provider<TransactionHistoryModel> transactionHistoryModelProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        /**
         * Holds the ed.e_2 from appComponent.f(); Gson is reached by calling gson() on it.
         */
        private Provider<ed.e_2> rxRetrofitProvider;
        /**
         * Yields the TransactionHistoryView from TransactionHistoryViewProvider, so go by the
         * types here: the ViewFactory yields the Model and the ViewProvider yields the View.
         */
        private Provider<TransactionHistoryContract.TransactionHistoryView> presenterHolderProvider;
        private Provider<IRepositoryManager> appComponentProvider;

        /**
         * The only source of a Builder, since the Builder constructor is private.
         */
        public static Builder builder() {
            return new Builder();
        }

        private void initialize(final TransactionHistoryModule transactionHistoryModule, final xe.a_2 appComponent2) {
            // appComponentProvider holds an AppManagerProvider (IRepositoryManager from j()), while
            // appManagerProvider holds an AppComponentGetterProvider (AppManager from a()).
            appComponentProvider = new AppManagerProvider(appComponent2);
            rxRetrofitProvider = new RetrofitServiceProvider(appComponent2);
            // The field and the local are one ApplicationProvider, used by both the model and the
            // presenter factory.
            ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponent2));
            // The lambda reads the rxRetrofitProvider field only when the model factory calls it,
            // then calls gson() on a fresh ed.e_2. The two DoubleCheck layers hold the model and
            // the contract Model.
            presenterFactoryProvider = DoubleCheck.provider(TransactionHistoryViewFactory.create(transactionHistoryModule, transactionHistoryModelProvider = DoubleCheck.provider(TransactionHistoryModelFactory.create(appComponentProvider, () -> rxRetrofitProvider.get().gson(), applicationProviderLocal))));
            // The view depends on the module alone and is memoized.
            presenterHolderProvider = DoubleCheck.provider(TransactionHistoryViewProvider.create(transactionHistoryModule));
            rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent2);
            imageLoaderProvider = new ImageLoaderProvider(appComponent2);
            appManagerProvider = new AppComponentGetterProvider(appComponent2);
            // This stays last because it takes the model, view, error handler, application, image
            // loader and AppManager providers built above.
            transactionHistoryPresenterProvider = DoubleCheck.provider(TransactionHistoryPresenterFactory.create(presenterFactoryProvider, presenterHolderProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * The first call builds the model, view and presenter chain; later calls reuse the cached
         * presenter. It returns its argument unchanged.
         */
        private TransactionHistoryActivity injectActivity(TransactionHistoryActivity transactionHistoryActivity) {
            BaseActivity_MembersInjector.injectMPresenter(transactionHistoryActivity, transactionHistoryPresenterProvider.get());
            return transactionHistoryActivity;
        }

        /**
         * Delegates to injectActivity and ignores its return, which is the same activity.
         */
        @Override
        public void inject(TransactionHistoryActivity transactionHistoryActivity) {
            injectActivity(transactionHistoryActivity);
        }

        /**
         * Private; reached only through Builder.build() after both inputs have passed
         * Preconditions.checkBuilderRequirement.
         */
        private  TransactionHistoryComponent(TransactionHistoryModule transactionHistoryModule, xe.a_2 appComponent2) {
            initialize(transactionHistoryModule, appComponent2);
        }


        /**
         * Collects the module and the app component. Each setter rejects null at once, and calling
         * one twice keeps the later value.
         */
        public static final class Builder {
            private TransactionHistoryModule transactionHistoryModule;
            private xe.a_2 appComponent;

            /**
             * Throws NullPointerException on null immediately, so a bad module fails here rather
             * than in build().
             */
            public Builder transactionHistoryModule(TransactionHistoryModule transactionHistoryModule) {
                this.transactionHistoryModule = Preconditions.checkNotNull(transactionHistoryModule);
                return this;
            }

            /**
             * Rejects null through Preconditions.checkNotNull and returns the same Builder for
             * chaining.
             */
            public Builder appComponent(xe.a_2 appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * Returns TransactionHistoryActivityInjector. Both the module and the app component
             * are handed with their class to Preconditions.checkBuilderRequirement before construction.
             */
            public TransactionHistoryActivityInjector build() {
                Preconditions.checkBuilderRequirement(transactionHistoryModule, TransactionHistoryModule.class);
                Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
                // Each build() makes a new component with separate memoized providers, so
                // presenters are shared only within one component.
                return new TransactionHistoryComponent(transactionHistoryModule, appComponent);
            }

            private Builder() {}
        }

        /**
         * Calls appComponent.a() per get and throws NullPointerException with the message if it
         * returns null; stored in appManagerProvider.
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
         * Calls appComponent.h() per get; the result goes only to the presenter factory.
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
         * Calls appComponent.d() per get; one instance serves both factories.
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
         * Calls appComponent.f() per get; its only consumer is the lambda in initialize that calls
         * gson().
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
         * Calls appComponent.j() per get; it is stored in appComponentProvider and feeds only the
         * model factory.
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
