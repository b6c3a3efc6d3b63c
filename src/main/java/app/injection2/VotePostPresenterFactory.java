/*
 * Builds a new VotePostPresenter whenever get is called. The VotePostContract model and view are
 * taken from their providers and passed to the constructor. The resulting instance is then given
 * four more provider values through the static inject methods of VotePostPresenterMembersInjector.
 * The factory stores only its six providers, so each get builds another presenter and calls each
 * provider once.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VotePostPresenter;

import app.contract.VotePostContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VotePostPresenterFactory implements Factory<VotePostPresenter> {
    private final Provider<VotePostContract.Model> modelProvider;
    private final Provider<VotePostContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores all six providers as given and calls none of them, so creating the factory builds no
     * dependencies.
     */
    public VotePostPresenterFactory(Provider<VotePostContract.Model> modelProvider, Provider<VotePostContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }


    /**
     * Equivalent to the constructor, with the same six providers in the same order.
     */
    public static VotePostPresenterFactory create(Provider<VotePostContract.Model> modelProvider, Provider<VotePostContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VotePostPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds from a model and view the caller already has. The four framework values are not
     * supplied here.
     */
    public static VotePostPresenter newPresenter(VotePostContract.Model model, VotePostContract.View rootView) {
        return new VotePostPresenter(model, rootView);
    }

    @Override
    public VotePostPresenter get() {
        // The model is fetched before the view because arguments are evaluated left to right. The
        // constructor gets only these two values.
        VotePostPresenter instance = newPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // These values arrive only after the constructor returns, in the order error handler,
        // application, image loader, app manager. An exception here means no presenter is
        // returned.
        VotePostPresenterMembersInjector.injectMErrorHandler(instance, this.errorHandlerProvider.get());
        VotePostPresenterMembersInjector.injectMApplication(instance, this.applicationProvider.get());
        VotePostPresenterMembersInjector.injectMImageLoader(instance, this.imageLoaderProvider.get());
        VotePostPresenterMembersInjector.injectMAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
