/*
 * Sets six fields on a ChoiceCirclePriceDialogPresenter that has already been constructed, using
 * values from Dagger providers. The constructor, or create, stores one provider per field and asks
 * none of them for a value. Later, injectMembers calls get() on each provider in turn. It passes
 * each result to a static inject method, which writes the matching field directly. Nothing is
 * cached here, so each injectMembers call asks every provider again.
 */
package app.injection2;

import android.app.Application;

import adapter.PeriodAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceCirclePriceDialogPresenter_MembersInjector
        implements MembersInjector<ChoiceCirclePriceDialogPresenter> {
    /**
     * One provider for each injected field, assigned once and then only read. A provider that
     * cannot supply a value fails when injectMembers runs, not when this object is built.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The presenter receives the exact List object this provider returns, not a copy. An empty
     * list is stored as it is.
     */
    private final Provider<List<CirclePriceListResp>> circlePriceListProvider;
    private final Provider<PeriodAdapter> periodAdapterProvider;

    /**
     * Stores the arguments without null checks. A null provider shows up as a NullPointerException
     * only when injectMembers calls get() on it.
     */
    public ChoiceCirclePriceDialogPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<CirclePriceListResp>> circlePriceListProvider,
            Provider<PeriodAdapter> periodAdapterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.circlePriceListProvider = circlePriceListProvider;
        this.periodAdapterProvider = periodAdapterProvider;
    }

    /**
     * Wraps the constructor with the same parameter order. The result is typed as the
     * MembersInjector interface, so callers only see injectMembers.
     */
    public static MembersInjector<ChoiceCirclePriceDialogPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<CirclePriceListResp>> circlePriceListProvider,
            Provider<PeriodAdapter> periodAdapterProvider) {
        return new ChoiceCirclePriceDialogPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                circlePriceListProvider,
                periodAdapterProvider);
    }

    /**
     * Each static inject method assigns its field with no checks, so passing null clears the
     * field. The annotation names the exact field that is written.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.mErrorHandler")
    public static void injectMErrorHandler(ChoiceCirclePriceDialogPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.mApplication")
    public static void injectMApplication(ChoiceCirclePriceDialogPresenter instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.mImageLoader")
    public static void injectMImageLoader(ChoiceCirclePriceDialogPresenter instance,
                                          ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.mAppManager")
    public static void injectMAppManager(ChoiceCirclePriceDialogPresenter instance,
                                         AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Stores the list reference unchanged. Later changes made through the provider's list are
     * visible to the presenter, because both hold the same object.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.circlePriceList")
    public static void injectCirclePriceList(ChoiceCirclePriceDialogPresenter instance,
                                             List<CirclePriceListResp> circlePriceList) {
        instance.circlePriceList = circlePriceList;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter.periodAdapter")
    public static void injectPeriodAdapter(ChoiceCirclePriceDialogPresenter instance,
                                           PeriodAdapter periodAdapter) {
        instance.periodAdapter = periodAdapter;
    }

    /**
     * Fields are set in this order: error handler, application, image loader, app manager, price
     * list, adapter. If one get() throws, the fields before it are already set and the later ones
     * keep their previous values.
     */
    @Override
    public void injectMembers(ChoiceCirclePriceDialogPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
        injectCirclePriceList(instance, circlePriceListProvider.get());
        injectPeriodAdapter(instance, periodAdapterProvider.get());
    }
}
