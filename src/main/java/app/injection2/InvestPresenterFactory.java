/*
 * Turns six providers into a new InvestPresenter on every get call. InvestContract.Model and
 * InvestContract.View2 feed the constructor through newInstance. The error handler, application,
 * image loader and app manager are then given, with the presenter, to static methods of
 * InvestPresenterFactory2 in that order.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.InvestPresenter;

import app.contract.InvestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class InvestPresenterFactory implements Factory<InvestPresenter> {
    /**
     * Final, as are the other providers, so a factory stays bound to the providers it was built
     * with.
     */
    private final Provider<InvestContract.Model> modelProvider;

    private final Provider<InvestContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public InvestPresenterFactory(
        Provider<InvestContract.Model> modelProvider,
        Provider<InvestContract.View2> rootViewProvider,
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
    public InvestPresenter get() {
        // Calls the model and view providers once each per get. A null from either is passed to
        // the constructor unchecked.
        InvestPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Follows construction because each call needs the new instance. If one of these calls
        // throws, the presenter is not returned.
        InvestPresenterFactory2.setErrorHandler(instance, errorHandlerProvider.get());
        InvestPresenterFactory2.setApplication(instance, applicationProvider.get());
        InvestPresenterFactory2.setImageLoader(instance, imageLoaderProvider.get());
        InvestPresenterFactory2.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static InvestPresenterFactory create(
        Provider<InvestContract.Model> modelProvider,
        Provider<InvestContract.View2> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new InvestPresenterFactory(
            modelProvider,
            rootViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    /**
     * Only constructs, without the four follow-up calls. It compiles only while the
     * InvestPresenter constructor is public, since it is called from another package.
     */
    public static InvestPresenter newInstance(
        InvestContract.Model model, InvestContract.View2 rootView) {
        return new InvestPresenter(model, rootView);
    }
}
