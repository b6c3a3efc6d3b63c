/*
 * Supplies NotiListPresenter objects. get constructs one from a model and a view, then sets its
 * error handler, application, image loader and app manager fields through the static methods of
 * NotiListPresenterMembersInjector. The six providers are stored once and read on each get, and a
 * new presenter is returned every time.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.NotiListContract.Model;
import contract.NotiListContract.NotiListView;

import com.renvenia.yiping.mvp.presenter.NotiListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;



public final class NotiListPresenterFactory implements Factory<NotiListPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Model> modelProvider;
    private final Provider<NotiListView> rootViewProvider;

    /**
     * The first two parameters go to the presenter's constructor; the other four are used only for
     * field injection.
     */
    public NotiListPresenterFactory(Provider<Model> modelProvider, Provider<NotiListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public NotiListPresenter get() {
        // Construction happens first, so any code in the presenter's constructor runs before the
        // four fields are assigned.
        NotiListPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // Field writes follow the order error handler, application, image loader, app manager; a
        // throwing provider aborts get, and the partly filled presenter is never returned.
        NotiListPresenterMembersInjector.injectMErrorHandler(newInstance, this.errorHandlerProvider.get());
        NotiListPresenterMembersInjector.injectMApplication(newInstance, this.applicationProvider.get());
        NotiListPresenterMembersInjector.injectMImageLoader(newInstance, this.imageLoaderProvider.get());
        NotiListPresenterMembersInjector.injectMAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static NotiListPresenterFactory create(Provider<Model> modelProvider, Provider<NotiListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NotiListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses field injection; a presenter made here has none of the four fields set.
     */
    public static NotiListPresenter newInstance(Model notiListModel, NotiListView notiListView) {
        return new NotiListPresenter(notiListModel, notiListView);
    }
}
