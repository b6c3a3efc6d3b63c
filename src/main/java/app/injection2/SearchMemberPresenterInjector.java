/*
 * Fills in four fields of a SearchMemberPresenter after it has been created: the error handler,
 * application, image loader and app manager. Each field has a provider stored in the injector. A
 * call to injectMembers fetches one value from every provider and assigns it through a static
 * setter. Those setters write the presenter's field directly, and other code can call them with
 * values it already holds.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMemberPresenterInjector implements MembersInjector<SearchMemberPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers. None of them is called here, so no dependency is created until
     * injectMembers.
     */
    public SearchMemberPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Static way to build the injector, equivalent to the constructor and returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<SearchMemberPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SearchMemberPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The annotation holds the field's full name as a string literal. The compiler does not link
     * it to the assignment below, so change both together.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SearchMemberPresenter.mAppManager")
    public static void setAppManager(SearchMemberPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SearchMemberPresenter.mApplication")
    public static void setApplication(SearchMemberPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SearchMemberPresenter.mErrorHandler")
    public static void setErrorHandler(SearchMemberPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SearchMemberPresenter.mImageLoader")
    public static void setImageLoader(SearchMemberPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(SearchMemberPresenter instance) {
        // The providers are called in the order error handler, application, image loader, app
        // manager. If one throws, the assignments made before it remain.
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }
}
