/*
 * Builds the object that gives VoteListFragment2 a memoized ContentPresenter. A Builder collects a
 * ContentPresenterModule and an xe.a_2 instance, and build() checks both. The private constructor
 * then runs initialize once. initialize chains a ContentModel, made from the repository manager, a
 * Gson reached through ed.e_2 and the Application, into the module's ContentModel2. It then joins
 * that with the module's ContentView and four values from xe.a_2 in ContentPresenter_Factory.
 * Providers wrapped in DoubleCheck build on the first get() and reuse that object; the nested
 * providers query xe.a_2 each time.
 */
package app.di;

import android.app.Application;

import app.contract.InformationContract2;
import app.inject.ContentPresenterFactory;
import app.inject.ContentPresenterModule;
import app.inject.ViewProviderFactory7;
import app.inject2.ContentModelFactory;
import app.injection2.ContentPresenter_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.ContentModel;
import com.renvenia.yiping.mvp.presenter.ContentPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import vote.ui.VoteListFragment2;

    /**
     * Same wiring shape as the other components here, but the target is VoteListFragment2 and the
     * presenter is set through BaseFragment_MembersInjector.injectMPresenter.
     */
    public final class ContentComponent implements ContentFragmentComponent {
        /**
         * Yields the module's ContentModel2, which ContentPresenterFactory builds from the
         * memoized ContentModel; it is memoized itself.
         */
        private Provider<InformationContract2.ContentModel2> presenterFactoryProvider;
        private Provider<IRepositoryManager> appComponentProvider;
        /**
         * Memoized, so two fragments injected through one component receive the same presenter.
         */
        private Provider<ContentPresenter> contentPresenterProvider;
        private Provider<Application> applicationProvider;
        /**
         * Assigned inline while presenterFactoryProvider is built; one ContentModel is created per
         * component, on first use.
         */
        private Provider<ContentModel> contentModelProvider;
        private Provider<RxErrorHandler> rxErrorHandlerProvider;
        private Provider<AppManager> appManagerProvider;
        private Provider<InformationContract2.ContentView> presenterHolderProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        /**
         * Holds the ed.e_2 from appComponent.f(); the model factory reaches Gson only by calling
         * gson() on it.
         */
        private Provider<ed.e_2> rxRetrofitProvider;

        /**
         * The only source of a Builder, since the Builder constructor is private.
         */
        public static Builder builder() {
            return new Builder();
        }

        private void initialize(final ContentPresenterModule contentModule, final xe.a_2 appComponent2) {
            // appComponentProvider holds an AppManagerProvider (IRepositoryManager from j()), while
            // appManagerProvider below holds an AppComponentGetterProvider (AppManager from a()). Go
            // by the classes, not the field names.
            appComponentProvider = new AppManagerProvider(appComponent2);
            rxRetrofitProvider = new RetrofitServiceProvider(appComponent2);
            // The field and the local name the same ApplicationProvider, so the model and the
            // presenter read Application through the same object.
            ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponent2));
            // The lambda reads the rxRetrofitProvider field only when the model factory calls it,
            // not now. At that point a fresh appComponent.f() lookup runs and gson() is called on
            // the result.
            presenterFactoryProvider = DoubleCheck.provider(ContentPresenterFactory.create(contentModule, contentModelProvider = DoubleCheck.provider(ContentModelFactory.create(appComponentProvider, () -> rxRetrofitProvider.get().gson(), applicationProviderLocal))));
            // The view provider depends on the module alone and is memoized.
            presenterHolderProvider = DoubleCheck.provider(ViewProviderFactory7.create(contentModule));
            rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent2);
            imageLoaderProvider = new ImageLoaderProvider(appComponent2);
            appManagerProvider = new AppComponentGetterProvider(appComponent2);
            // Built last because it captures six providers assigned above; any field passed before
            // its assignment would reach the factory as null.
            contentPresenterProvider = DoubleCheck.provider(ContentPresenter_Factory.create(presenterFactoryProvider, presenterHolderProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        /**
         * The first call builds the whole model, view and presenter chain; later calls get the
         * cached presenter. It returns its argument unchanged.
         */
        private VoteListFragment2 injectFragment(VoteListFragment2 voteListFragment2) {
            BaseFragment_MembersInjector.injectMPresenter(voteListFragment2, contentPresenterProvider.get());
            return voteListFragment2;
        }

        /**
         * Delegates to injectFragment and discards the returned fragment, which is the one passed
         * in.
         */
        @Override
        public void inject(VoteListFragment2 voteListFragment2) {
            injectFragment(voteListFragment2);
        }

        /**
         * Private; reached only through Builder.build(), which has already passed both arguments
         * to Preconditions.checkBuilderRequirement.
         */
        private  ContentComponent(ContentPresenterModule contentModule, xe.a_2 appComponent2) {
            initialize(contentModule, appComponent2);
        }


        /**
         * build() checks the module before the app component, so a Builder with neither set
         * reports ContentPresenterModule first.
         */
        public static final class Builder {
            private xe.a_2 appComponent;
            private ContentPresenterModule contentModule;

            /**
             * Throws NullPointerException on null at once; calling it twice keeps the second
             * module.
             */
            public Builder contentModule(ContentPresenterModule contentModule) {
                this.contentModule = Preconditions.checkNotNull(contentModule);
                return this;
            }

            /**
             * Rejects null immediately through Preconditions.checkNotNull and returns the same
             * Builder for chaining.
             */
            public Builder appComponent(xe.a_2 appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * Hands back the ContentFragmentComponent interface. A missing input makes
             * checkBuilderRequirement throw IllegalStateException naming that input's class.
             */
            public ContentFragmentComponent build() {
                Preconditions.checkBuilderRequirement(contentModule, ContentPresenterModule.class);
                Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
                return new ContentComponent(contentModule, appComponent);
            }

            private Builder() {}
        }

        /**
         * Calls appComponent.a() on each get and throws NullPointerException with the given
         * message if it returns null. The instance is stored in appManagerProvider.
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
         * Calls appComponent.d() per get; the result is shared by the model and the presenter
         * factory through one instance.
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
         * Calls appComponent.f() per get; only the lambda in initialize consumes it, to reach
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
         * Calls appComponent.j() per get; the instance is stored in appComponentProvider and feeds
         * only the model factory.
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
