/*
 * Builds a CircleBindOrModifyBankCardPresenter on demand: get() constructs it from a model and a
 * view, then sets four more dependencies on the finished object through static helpers on
 * CircleBindOrModifyBankCardPresenterMembersInjector. The six providers are fixed at construction,
 * and each is asked for one value per get() call. A new presenter is therefore made every time,
 * while whether its parts are shared rests on the providers.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.CircleBindOrModifyBankCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleBindOrModifyBankCardPresenterFactory implements Factory<CircleBindOrModifyBankCardPresenter> {
    /**
     * Model and view feed the presenter's constructor; the remaining four providers feed field
     * injection after construction.
     */
    private final Provider<CircleBindOrModifyBankCardContract.Model> modelProvider;
    private final Provider<CircleBindOrModifyBankCardContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CircleBindOrModifyBankCardPresenterFactory(Provider<CircleBindOrModifyBankCardContract.Model> modelProvider, Provider<CircleBindOrModifyBankCardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public CircleBindOrModifyBankCardPresenter get() {
        // Construction has to come first because the helpers that follow need an existing
        // instance. The constructor therefore runs before the error handler, application, image
        // loader and app manager are set, and must not depend on them.
        CircleBindOrModifyBankCardPresenter presenter = provideCircleBindOrModifyBankCardPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        CircleBindOrModifyBankCardPresenterMembersInjector.injectMErrorHandler(presenter, this.errorHandlerProvider.get());
        CircleBindOrModifyBankCardPresenterMembersInjector.injectMApplication(presenter, this.applicationProvider.get());
        CircleBindOrModifyBankCardPresenterMembersInjector.injectMImageLoader(presenter, this.imageLoaderProvider.get());
        CircleBindOrModifyBankCardPresenterMembersInjector.injectMAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling any of them,
     * so nothing is resolved until get() runs.
     */
    public static CircleBindOrModifyBankCardPresenterFactory create(Provider<CircleBindOrModifyBankCardContract.Model> modelProvider, Provider<CircleBindOrModifyBankCardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleBindOrModifyBankCardPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only calls the constructor, so a presenter built this way gets none of the four injected
     * members, unlike one returned by get().
     */
    public static CircleBindOrModifyBankCardPresenter provideCircleBindOrModifyBankCardPresenter(CircleBindOrModifyBankCardContract.Model model, CircleBindOrModifyBankCardContract.View rootView) {
        return new CircleBindOrModifyBankCardPresenter(model, rootView);
    }
}
