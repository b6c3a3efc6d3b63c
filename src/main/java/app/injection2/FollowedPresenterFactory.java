/*
 * Builds FollowedPresenter objects: a model and a root view go to the constructor, and then the
 * error handler, Application, ImageLoader and AppManager are written onto the new presenter
 * through the static helpers of FollowedPresenter_MembersInjector. The six providers are fixed at
 * construction. Every call to get() makes one request to each provider and returns a new
 * presenter.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.FollowedContract.Model;
import contract.FollowedContract.View;

import com.renvenia.yiping.mvp.presenter.FollowedPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowedPresenterFactory implements Factory<FollowedPresenter> {
    private final Provider<Model> modelProvider;

    private final Provider<View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them. The first requests to them happen in get().
     */
    public FollowedPresenterFactory(Provider<Model> modelProvider,
                                    Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor. Distinct type arguments on each provider turn an
     * argument swap into a compile error.
     */
    public static FollowedPresenterFactory create(Provider<Model> modelProvider,
                                                  Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider
            , Provider<Application>mApplicationProvider
            , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new FollowedPresenterFactory(
                modelProvider, rootViewProvider, mErrorHandlerProvider
                , mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Calls the constructor with only the model and view. The four values injected in get() are
     * not set on a presenter from this method.
     */
    public static FollowedPresenter newInstance(Model model
            , View rootView) {
        return new FollowedPresenter(model, rootView);
    }

    @Override
    public FollowedPresenter get() {
        // Model and view are requested first, and the four helpers then run in the order written.
        // A provider that throws ends the call before the return, so no partly filled presenter
        // escapes.
        FollowedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        FollowedPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider
                .get());
        FollowedPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
        FollowedPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider
                .get());
        FollowedPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        // For example, two calls give two distinct presenters after twelve provider calls.
        return instance;
    }
}
