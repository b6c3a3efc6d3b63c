/*
 * Assembles a ChoiceCirclePriceDialogPresenter for Dagger in two steps: get first builds it from a
 * model and a view, then sets six more values on it, including a list of CirclePriceListResp and a
 * PeriodAdapter, through static helpers on ChoiceCirclePriceDialogPresenter_MembersInjector in
 * this package. All eight inputs come from providers that are captured once at creation and
 * queried again on every get. Construction must come first, because the helpers need an existing
 * instance.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter;

import java.util.List;

import adapter.PeriodAdapter;
import app.contract.ChoiceCirclePriceContract.Model;
import app.contract.ChoiceCirclePriceContract.View;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers and no presenter, so every get returns a separate object unless a scope
 * wraps this factory.
 */
public final class ChoiceCirclePriceDialogPresenterFactory
        implements Factory<ChoiceCirclePriceDialogPresenter> {
    private final Provider<Model> modelProvider;

    private final Provider<View> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Whether presenters share one price list or each get their own depends on how this provider
     * is bound, not on this class.
     */
    private final Provider<List<CirclePriceListResp>> circlePriceListProvider;

    private final Provider<PeriodAdapter> periodAdapterProvider;

    /**
     * No provider is called here; values are resolved only when get runs.
     */
    public ChoiceCirclePriceDialogPresenterFactory(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<CirclePriceListResp>> circlePriceListProvider,
            Provider<PeriodAdapter> periodAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.circlePriceListProvider = circlePriceListProvider;
        this.periodAdapterProvider = periodAdapterProvider;
    }

    @Override
    public ChoiceCirclePriceDialogPresenter get() {
        // The constructor receives only the model and view, so while it runs, this factory has not
        // yet set the six later values.
        ChoiceCirclePriceDialogPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Values are applied one by one in this order; if a provider throws, the half-filled
        // instance is discarded and nothing is returned.
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectMErrorHandler(
                instance, errorHandlerProvider.get());
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectMApplication(
                instance, applicationProvider.get());
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectMImageLoader(
                instance, imageLoaderProvider.get());
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectMAppManager(
                instance, appManagerProvider.get());
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectCirclePriceList(
                instance, circlePriceListProvider.get());
        ChoiceCirclePriceDialogPresenter_MembersInjector.injectPeriodAdapter(
                instance, periodAdapterProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; the arguments must follow its parameter order.
     */
    public static ChoiceCirclePriceDialogPresenterFactory create(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<CirclePriceListResp>> circlePriceListProvider,
            Provider<PeriodAdapter> periodAdapterProvider) {
        return new ChoiceCirclePriceDialogPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                circlePriceListProvider,
                periodAdapterProvider);
    }

    /**
     * Builds the presenter without the six extra values, which are left to the caller.
     */
    public static ChoiceCirclePriceDialogPresenter newInstance(Model model, View rootView) {
        return new ChoiceCirclePriceDialogPresenter(model, rootView);
    }
}
