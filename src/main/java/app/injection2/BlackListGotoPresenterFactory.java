/*
 * Builds a new BlackListGotoPresenter each time get is called, using six providers kept since
 * construction. The model and view providers feed the two-argument constructor through
 * newInstance. The other four values are then passed, together with the new presenter, to static
 * methods of BlackListGotoPresenterFactory2 in the order error handler, application, image loader,
 * app manager. create and the public constructor build the same factory.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;

import app.contract.BlackListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class BlackListGotoPresenterFactory implements Factory<BlackListGotoPresenter> {
    private final Provider<BlackListContract.BlackListModel> modelProvider;

    private final Provider<BlackListContract.BlackListView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public BlackListGotoPresenterFactory(
        Provider<BlackListContract.BlackListModel> modelProvider,
        Provider<BlackListContract.BlackListView> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BlackListGotoPresenter get() {
        // Every call makes a separate presenter and calls get once on each of the six providers.
        // Nothing here checks for null, so a null from a provider reaches the constructor or the
        // later call unchanged.
        BlackListGotoPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
        // These calls follow construction because they need the finished instance. If the
        // constructor throws, none of the last four providers is asked for a value.
        BlackListGotoPresenterFactory2.setErrorHandler(instance, errorHandlerProvider.get());
        BlackListGotoPresenterFactory2.setApplication(instance, applicationProvider.get());
        BlackListGotoPresenterFactory2.setImageLoader(instance, imageLoaderProvider.get());
        BlackListGotoPresenterFactory2.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static BlackListGotoPresenterFactory create(
        Provider<BlackListContract.BlackListModel> modelProvider,
        Provider<BlackListContract.BlackListView> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new BlackListGotoPresenterFactory(
            modelProvider,
            rootViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    /**
     * Builds the presenter without the four follow-up calls of get, so a presenter made here alone
     * has not been passed the error handler, application, image loader or app manager.
     */
    public static BlackListGotoPresenter newInstance(
        BlackListContract.BlackListModel model,
        BlackListContract.BlackListView rootView) {
        return new BlackListGotoPresenter(model, rootView);
    }
}
