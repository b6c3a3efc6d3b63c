/*
 * Assembles SurveyFillAndResultActivityPresenter objects for Dagger. Its model and view are typed
 * by ScopeContract as ScopeModel and ScopeView, and both are passed to the presenter's
 * constructor. After construction, get() writes four more dependencies into the presenter's fields
 * through the static setters of SurveyFillAndResultActivityPresenterMembersInjector. Because the
 * field writes happen after the constructor, the constructor cannot rely on those values. A fresh
 * presenter is created on every get().
 */
package app.injection2;

import android.app.Application;

import app.contract.ScopeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyFillAndResultActivityPresenterFactory implements Factory<SurveyFillAndResultActivityPresenter> {
    /**
     * The model provider is declared with ScopeContract.ScopeModel, so whatever it returns goes
     * into the presenter's first constructor argument.
     */
    private final Provider<ScopeContract.ScopeModel> modelProvider;
    private final Provider<ScopeContract.ScopeView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SurveyFillAndResultActivityPresenterFactory(Provider<ScopeContract.ScopeModel> modelProvider, Provider<ScopeContract.ScopeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A static counterpart of the constructor. It stores all six providers and queries none of
     * them.
     */
    public static SurveyFillAndResultActivityPresenterFactory create(Provider<ScopeContract.ScopeModel> modelProvider, Provider<ScopeContract.ScopeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new SurveyFillAndResultActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor, so the error handler, application, image loader and app manager
     * fields are left null.
     */
    public static SurveyFillAndResultActivityPresenter newInstance(ScopeContract.ScopeModel model, ScopeContract.ScopeView rootView) {

        return new SurveyFillAndResultActivityPresenter(model, rootView);
    }

    @Override
    public SurveyFillAndResultActivityPresenter get() {
        // The model is requested first, then the view, once each per get().
        SurveyFillAndResultActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // If any of the four setter arguments throws while being fetched, the method exits without
        // returning the partly injected presenter.
        SurveyFillAndResultActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SurveyFillAndResultActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SurveyFillAndResultActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SurveyFillAndResultActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
