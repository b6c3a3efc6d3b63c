/*
 * Builds CollectionPresenter objects whose constructor takes a ReservedModel and a ReservedView,
 * then sets four more values on each one through the static helpers of
 * CollectionPresenter_MembersInjector. The six providers are stored once, when the factory is
 * built. Each call to get() asks every provider for one value and returns a presenter that was not
 * handed out before.
 */
package app.injection2;

import android.app.Application;

import app.contract.ReservedContract.ReservedModel;
import app.contract.ReservedContract.ReservedView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CollectionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
    private final Provider<ReservedModel> modelProvider;

    private final Provider<ReservedView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps references to the six providers and does no lookups, so a provider that would fail
     * only fails later, in get().
     */
    public CollectionPresenterFactory(Provider<ReservedModel> modelProvider,
                                      Provider<ReservedView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor. Because each provider's type argument differs, passing
     * them in the wrong order does not compile.
     */
    public static CollectionPresenterFactory create(Provider<ReservedModel> modelProvider,
                                                    Provider<ReservedView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application> mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CollectionPresenterFactory(
                modelProvider, rootViewProvider, mErrorHandlerProvider
                , mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Takes only the model and view. The four values that get() sets afterwards are missing from a
     * presenter made this way.
     */
    public static CollectionPresenter newInstance(ReservedModel model
            , ReservedView rootView) {
        return new CollectionPresenter(model, rootView);
    }

    @Override
    public CollectionPresenter get() {
        // The model and view providers are called before the others. If either one throws, no
        // helper runs and nothing is returned.
        CollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Fields are set in a fixed order: error handler, application, ImageLoader, AppManager. A throwing
        // provider leaves the later ones unset.
        CollectionPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider
                .get());
        CollectionPresenter_MembersInjector.injectApplication(instance, mApplicationProvider
                .get());
        CollectionPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider
                .get());
        CollectionPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider
                .get());
        // Each call returns a separate presenter, so state set on one is not seen by the next.
        return instance;
    }
}
