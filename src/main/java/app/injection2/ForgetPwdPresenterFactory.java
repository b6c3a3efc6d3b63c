/*
 * Produces ForgetPwdPresenter objects for dependency injection. get() calls newInstance with the
 * model and view, then sets the error handler, application, image loader and app manager through
 * ForgetPwdPresenterMembersInjector. The six providers are stored by the constructor or by create,
 * which does the same, and each one is queried once on every get().
 */
package app.injection2;

import android.app.Application;

import app.contract.ForgetPwdContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Makes a ForgetPwdPresenter from model and view, then hands it four values through ForgetPwdPresenterMembersInjector. */
public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
    private final Provider<ForgetPwdContract2.Model> modelProvider;
    private final Provider<ForgetPwdContract2.View2> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ForgetPwdPresenterFactory(Provider<ForgetPwdContract2.Model> modelProvider, Provider<ForgetPwdContract2.View2> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        // Model and view are fetched before the four injected values, because the instance must
        // exist before its fields can be written.
        ForgetPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ForgetPwdPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
        ForgetPwdPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
        ForgetPwdPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
        ForgetPwdPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        // Whether the four injected values are shared between presenters depends only on what the
        // providers return.
        return instance;
    }

    public static ForgetPwdPresenterFactory create(Provider<ForgetPwdContract2.Model> modelProvider, Provider<ForgetPwdContract2.View2> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ForgetPwdPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider,
                mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter from its constructor arguments only, so the four injected fields are
     * unset here; get() sets them right after, and any other caller of this method would have to
     * do the same.
     */
    public static ForgetPwdPresenter newInstance(ForgetPwdContract2.Model model, ForgetPwdContract2.View2 rootView) {
        return new ForgetPwdPresenter(model, rootView);
    }
}
