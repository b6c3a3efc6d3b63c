package app.injection2;

import android.app.Application;

import app.contract.UserCircleContract;

import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CircleSettingPresenter on each get() call from a UserCircleService and a
 * UserCircleView, then sets four members.
 */
public final class CircleSettingPresenterFactory implements zk.g_2<CircleSettingPresenter> {
    private final rl.c_2<UserCircleContract.UserCircleService> modelProvider;

    private final rl.c_2<UserCircleContract.UserCircleView> rootViewProvider;

    private final rl.c_2<RxErrorHandler> errorHandlerProvider;

    private final rl.c_2<Application> applicationProvider;

    private final rl.c_2<bf.c_2> imageLoaderProvider;

    private final rl.c_2<ef.g_2> appManagerProvider;

    public CircleSettingPresenterFactory(
            rl.c_2<UserCircleContract.UserCircleService> modelProvider,
            rl.c_2<UserCircleContract.UserCircleView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Keeps the arguments as given. Nulls only fail when get() calls them.
     */
    public static CircleSettingPresenterFactory create(
            rl.c_2<UserCircleContract.UserCircleService> modelProvider,
            rl.c_2<UserCircleContract.UserCircleView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        return new CircleSettingPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructor only. Callers bypassing get() must supply the four members themselves.
     */
    public static CircleSettingPresenter newPresenter(
            UserCircleContract.UserCircleService model,
            UserCircleContract.UserCircleView rootView) {
        return new CircleSettingPresenter(model, rootView);
    }

    /**
     * The constructor runs with model and view before the four injector calls, so it cannot use
     * those members yet. Each get() fetches every value again.
     */
    @Override
    public CircleSettingPresenter get() {
        CircleSettingPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        CircleSettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleSettingPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleSettingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleSettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
