/*
 * Creates ReportPostPresenter objects for Dagger from six providers, referenced by their fully
 * qualified javax.inject.Provider type. get resolves the model and view and constructs the
 * presenter through newReportPostPresenter. It then passes the presenter, with the error handler,
 * application, image loader and app manager, to static helpers of
 * ReportPostPresenterMembersInjector, in that order. Each call yields a separate presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.ReportPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.ReportPostPresenter;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPostPresenterInjector implements Factory<ReportPostPresenter> {
    /**
     * Supplies the ReportPostContract.Model given to the constructor, fetched again on each get.
     */
    private final javax.inject.Provider<ReportPostContract.Model> modelProvider;

    private final javax.inject.Provider<ReportPostContract.View> rootViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without resolving or checking them.
     */
    public ReportPostPresenterInjector(javax.inject.Provider<ReportPostContract.Model> modelProvider, javax.inject.Provider<ReportPostContract.View> rootViewProvider, javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider, javax.inject.Provider<Application> mApplicationProvider, javax.inject.Provider<ImageLoader> mImageLoaderProvider, javax.inject.Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Static shortcut for the constructor, with the same parameter order.
     */
    public static ReportPostPresenterInjector create(javax.inject.Provider<ReportPostContract.Model> modelProvider, javax.inject.Provider<ReportPostContract.View> rootViewProvider, javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider, javax.inject.Provider<Application> mApplicationProvider, javax.inject.Provider<ImageLoader> mImageLoaderProvider, javax.inject.Provider<AppManager> mAppManagerProvider) {
        return new ReportPostPresenterInjector(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter from the model and view only; nothing else is passed here.
     */
    public static ReportPostPresenter newReportPostPresenter(ReportPostContract.Model model, ReportPostContract.View rootView) {
        return new ReportPostPresenter(model, rootView);
    }

    @Override
    public ReportPostPresenter get() {
        // The presenter exists before any helper call, so its constructor runs without the four
        // later values.
        ReportPostPresenter instance = newReportPostPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // Each provider below is asked exactly once per get; if one throws, the presenter is
        // discarded and no later helper runs.
        ReportPostPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ReportPostPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        ReportPostPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ReportPostPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Returned to the caller without being stored, so each get result is independent.
        return instance;
    }
}
