/*
 * Builds TransactionPresenter objects for Dagger. get resolves modelProvider and rootViewProvider
 * and passes them as the first and second constructor arguments through newTransactionPresenter.
 * It then hands the new instance, with one value from each of the remaining four providers, to
 * static helpers of TransactionPresenterMembersInjector. Every call produces a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.TransactionContract.TransactionRepository;
import app.contract.TransactionContract.TransactionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.TransactionPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPresenterInjector implements Factory<TransactionPresenter> {
    /**
     * Its value becomes the constructor's first argument and is fetched on every get.
     */
    private final Provider<TransactionView> modelProvider;

    /**
     * Its value becomes the constructor's second argument.
     */
    private final Provider<TransactionRepository> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept as given; none runs until get.
     */
    public TransactionPresenterInjector(Provider<TransactionView> modelProvider, Provider<TransactionRepository> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static TransactionPresenterInjector create(Provider<TransactionView> modelProvider, Provider<TransactionRepository> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TransactionPresenterInjector(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only constructs; no error handler, application, image loader or app manager is passed here.
     */
    public static TransactionPresenter newTransactionPresenter(TransactionView model, TransactionRepository rootView) {
        return new TransactionPresenter(model, rootView);
    }

    @Override
    public TransactionPresenter get() {
        // Java evaluates arguments left to right, so the model provider is called before the view
        // provider, and both before construction.
        TransactionPresenter instance = newTransactionPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // The four helper calls run in the order error handler, application, image loader, app
        // manager; a provider that throws aborts get before the presenter is returned.
        TransactionPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        TransactionPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        TransactionPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        TransactionPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
