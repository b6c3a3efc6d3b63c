/*
 * Produces ReportBriefListPresenter instances for Dagger: get builds one from the model and view
 * providers, then sets its error handler, application, image loader and app manager through static
 * helpers on ReportBriefListPresenter_MembersInjector. All six providers are stored at creation
 * and queried again on each get, so the factory itself keeps no presenter.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter;

import app.contract.ReportBriefContract.Model;
import app.contract.ReportBriefContract.View;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportBriefListPresenterFactory implements Factory<ReportBriefListPresenter> {
    private final Provider<Model> modelProvider;

    private final Provider<View> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers; no value is resolved before get.
     */
    public ReportBriefListPresenterFactory(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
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
    public ReportBriefListPresenter get() {
        // Construction comes before the four assignments below, so the presenter's constructor
        // cannot rely on this factory having set them.
        ReportBriefListPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Applied in this order; if a provider throws, the partly filled object is discarded and
        // get propagates the exception.
        ReportBriefListPresenter_MembersInjector.injectMErrorHandler(
                instance, errorHandlerProvider.get());
        ReportBriefListPresenter_MembersInjector.injectMApplication(
                instance, applicationProvider.get());
        ReportBriefListPresenter_MembersInjector.injectMImageLoader(
                instance, imageLoaderProvider.get());
        ReportBriefListPresenter_MembersInjector.injectMAppManager(
                instance, appManagerProvider.get());
        // A new presenter is made on each call; sharing one requires a scope around this factory.
        return instance;
    }

    /**
     * Equivalent to the constructor, with the same parameter order.
     */
    public static ReportBriefListPresenterFactory create(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ReportBriefListPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Creates the presenter without the four extra values, which the caller must set itself.
     */
    public static ReportBriefListPresenter newInstance(Model model, View rootView) {
        return new ReportBriefListPresenter(model, rootView);
    }
}
