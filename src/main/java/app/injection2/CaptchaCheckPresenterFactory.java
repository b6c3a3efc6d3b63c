/*
 * Supplies a CaptchaCheckPresenter in two stages. get() first builds it from a model and a view
 * through newInstance, then passes the error handler, application, image loader and app manager to
 * it through CaptchaCheckPresenter_MembersInjector. The six providers are fixed at construction
 * and queried again on every get(), and the class implements Dagger's Factory so the presenter can
 * be handed to anything that requests one.
 */
package app.injection2;

import android.app.Application;

import app.contract.CaptchaCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CaptchaCheckPresenterFactory implements Factory<CaptchaCheckPresenter> {
    private final Provider<CaptchaCheckContract.CaptchaCheckModel2> modelProvider;

    private final Provider<CaptchaCheckContract.CaptchaCheckView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the six providers as given; nothing is resolved until get() runs, and a null provider
     * fails only there.
     */
    public CaptchaCheckPresenterFactory(
            Provider<CaptchaCheckContract.CaptchaCheckModel2> modelProvider,
            Provider<CaptchaCheckContract.CaptchaCheckView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CaptchaCheckPresenter get() {
        // Construction happens before field injection, so inside CaptchaCheckPresenter's
        // constructor this factory has not yet assigned the four injected fields.
        CaptchaCheckPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The four injections run in a fixed order. If any provider throws, get() never returns
        // the half-filled presenter.
        CaptchaCheckPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        CaptchaCheckPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        CaptchaCheckPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        CaptchaCheckPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, for callers that obtain the factory through a method
     * call.
     */
    public static CaptchaCheckPresenterFactory create(
            Provider<CaptchaCheckContract.CaptchaCheckModel2> modelProvider,
            Provider<CaptchaCheckContract.CaptchaCheckView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CaptchaCheckPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds a presenter from constructor arguments only, with none of the four fields injected,
     * for callers that supply the model and view themselves.
     */
    public static CaptchaCheckPresenter newInstance(
            CaptchaCheckContract.CaptchaCheckModel2 model, CaptchaCheckContract.CaptchaCheckView rootView) {
        return new CaptchaCheckPresenter(model, rootView);
    }
}
