/*
 * Builds CircleChannelPresenter objects. A ScreenModel and a ScreenView go to the constructor, and
 * then six more values are written onto the new object through the static helpers of
 * CircleChannelPresenter_MembersInjector: the error handler, Application, ImageLoader, AppManager,
 * a CircleChannelAdapter and a UserCircleListReq. The eight providers are set once, when the
 * factory is made. Each get() call asks every provider once and returns a fresh presenter.
 */
package app.injection2;

import android.app.Application;

import adapter.CircleChannelAdapter;

import app.contract.ScreenContract.ScreenModel;
import app.contract.ScreenContract.ScreenView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.presenter.CircleChannelPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleChannelPresenterFactory implements Factory<CircleChannelPresenter> {
    private final Provider<ScreenModel> modelProvider;

    private final Provider<ScreenView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Supplies the CircleChannelAdapter that is passed to injectAdapter after the presenter is
     * constructed.
     */
    private final Provider<CircleChannelAdapter> mAdapterProvider;

    /**
     * Supplies the UserCircleListReq passed to injectPageReq. A new presenter gets whatever object
     * this provider returns at the moment get() runs.
     */
    private final Provider<UserCircleListReq> mPageReqProvider;

    /**
     * Stores all eight providers without calling any. Building the factory does no lookups.
     */
    public CircleChannelPresenterFactory(
        Provider<ScreenModel> modelProvider, Provider<ScreenView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider
        , Provider<Application> mApplicationProvider
        , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider
        , Provider<CircleChannelAdapter> mAdapterProvider
        , Provider<UserCircleListReq> mPageReqProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mPageReqProvider = mPageReqProvider;
    }

    /**
     * Static equivalent of the constructor. All eight providers have distinct type arguments, so
     * an argument swap is caught at compile time.
     */
    public static CircleChannelPresenterFactory create(
        Provider<ScreenModel> modelProvider, Provider<ScreenView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider
        , Provider<Application> mApplicationProvider
        , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider
        , Provider<CircleChannelAdapter> mAdapterProvider
        , Provider<UserCircleListReq> mPageReqProvider) {
        return new CircleChannelPresenterFactory(
            modelProvider, rootViewProvider, mErrorHandlerProvider
            , mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider
            , mPageReqProvider);
    }

    /**
     * Passes only the model and view. A presenter built through this method alone lacks the
     * adapter, the paging request and the four shared values.
     */
    public static CircleChannelPresenter newInstance(ScreenModel model, ScreenView rootView) {
        return new CircleChannelPresenter(model, rootView);
    }

    @Override
    public CircleChannelPresenter get() {
        // One call makes eight provider calls: two for the constructor, then six for the helpers,
        // in the order written. If any provider throws, the remaining injections are skipped and
        // no presenter is returned.
        CircleChannelPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        CircleChannelPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider
            .get());
        CircleChannelPresenter_MembersInjector.injectApplication(instance, mApplicationProvider
            .get());
        CircleChannelPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider
            .get());
        CircleChannelPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
        // The adapter and the paging request are set last, after the four shared values. Like
        // those, they are not yet set by this method while the presenter's constructor runs.
        CircleChannelPresenter_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
        CircleChannelPresenter_MembersInjector.injectPageReq(instance, mPageReqProvider.get());
        return instance;
    }
}
