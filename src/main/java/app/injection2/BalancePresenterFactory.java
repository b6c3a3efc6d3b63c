/*
 * Builds BalancePresenter objects for Dagger from six stored providers. Each get() first pulls a
 * repository and a data source and passes them to the two-argument constructor. It then pulls four
 * framework objects (error handler, Application, image loader, app manager) and writes them into
 * the new presenter's fields. The constructor must run before field injection, so none of those
 * four fields is set while the presenter's constructor executes. Nothing is cached here: every
 * get() builds a fresh presenter, although the providers may hand back shared objects.
 */
package app.injection2;

import android.app.Application;

import app.contract.BalanceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.BalancePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
    private final Provider<BalanceContract.BalanceRepository> modelProvider;
    /**
     * The view side of this presenter is typed as BalanceContract.BalanceDataSource, and that
     * value is passed as the constructor's second argument.
     */
    private final Provider<BalanceContract.BalanceDataSource> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BalancePresenterFactory(Provider<BalanceContract.BalanceRepository> modelProvider, Provider<BalanceContract.BalanceDataSource> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor; it only stores the providers and queries none of them, so
     * no dependency is created until get() runs.
     */
    public static BalancePresenterFactory create(Provider<BalanceContract.BalanceRepository> modelProvider, Provider<BalanceContract.BalanceDataSource> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new BalancePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so a presenter made here has all four framework fields still
     * null. Any caller that skips get() must inject those fields itself.
     */
    public static BalancePresenter newInstance(BalanceContract.BalanceRepository model, BalanceContract.BalanceDataSource rootView) {

        return new BalancePresenter(model, rootView);
    }

    @Override
    public BalancePresenter get() {
        // Arguments are evaluated left to right, so the model provider is queried before the view
        // provider. Each provider is asked exactly once per get() call.
        BalancePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The writes use the static setters of BalancePresenterMembersInjector rather than an
        // injector instance, so no extra object is allocated per call.
        BalancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BalancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BalancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BalancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
