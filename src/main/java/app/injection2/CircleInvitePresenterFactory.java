/*
 * Builds a new CircleInvitePresenter on every get call. The InviteContract2 model and view come
 * from their providers and go into the constructor, and four more provider values are then handed
 * to the static inject methods of CircleInvitePresenterMembersInjector. The six providers are
 * fixed when the factory is made, and no presenter is kept, so nothing is cached between calls.
 * create does the same as the constructor, while newPresenter does only the construction step,
 * without the four later values.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleInvitePresenter;

import app.contract.InviteContract2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInvitePresenterFactory implements Factory<CircleInvitePresenter> {
    private final Provider<InviteContract2.Model> modelProvider;
    private final Provider<InviteContract2.View2> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers exactly as given and calls none of them, so a provider that cannot yet
     * supply a value fails only once get runs.
     */
    public CircleInvitePresenterFactory(Provider<InviteContract2.Model> modelProvider, Provider<InviteContract2.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }


    public static CircleInvitePresenterFactory create(Provider<InviteContract2.Model> modelProvider, Provider<InviteContract2.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleInvitePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Useful where the model and view are already in hand. The error handler, application, image
     * loader and app manager are not supplied on this path.
     */
    public static CircleInvitePresenter newPresenter(InviteContract2.Model model, InviteContract2.View2 rootView) {
        return new CircleInvitePresenter(model, rootView);
    }

    @Override
    public CircleInvitePresenter get() {
        // Java evaluates arguments left to right, so the model provider is called before the view
        // provider. The constructor receives only these two values.
        CircleInvitePresenter instance = newPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // These four values are handed over only after the constructor has returned, so the
        // presenter's constructor cannot rely on them. Each line calls its provider exactly once
        // per get.
        CircleInvitePresenterMembersInjector.injectMErrorHandler(instance, this.errorHandlerProvider.get());
        CircleInvitePresenterMembersInjector.injectMApplication(instance, this.applicationProvider.get());
        CircleInvitePresenterMembersInjector.injectMImageLoader(instance, this.imageLoaderProvider.get());
        CircleInvitePresenterMembersInjector.injectMAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
