/*
 * Builds a new CircleTopicDialogPresenter on each get call, using a TopicListContract service as
 * the model and a TopicListView as the view. Both come from providers and go into the constructor.
 * Four further provider values, the error handler, application, image loader and app manager, are
 * then passed with the new instance to the static inject methods of
 * CircleTopicDialogPresenterMembersInjector. The factory keeps only its six providers and no
 * presenter, so two get calls return two separate objects.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import app.contract.TopicListContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleTopicDialogPresenterFactory implements Factory<CircleTopicDialogPresenter> {
    private final Provider<TopicListContract.TopicListService> modelProvider;
    private final Provider<TopicListContract.TopicListView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the six providers in the order of the parameters and fetches nothing, so the cost of
     * building dependencies is deferred to get.
     */
    public CircleTopicDialogPresenterFactory(Provider<TopicListContract.TopicListService> modelProvider, Provider<TopicListContract.TopicListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }


    /**
     * Same result as calling the constructor directly, with the parameter order unchanged: model,
     * view, then the four framework providers.
     */
    public static CircleTopicDialogPresenterFactory create(Provider<TopicListContract.TopicListService> modelProvider, Provider<TopicListContract.TopicListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleTopicDialogPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds with only the service and the view. Callers that use this directly must supply the
     * other four values themselves.
     */
    public static CircleTopicDialogPresenter newPresenter(TopicListContract.TopicListService model, TopicListContract.TopicListView rootView) {
        return new CircleTopicDialogPresenter(model, rootView);
    }

    @Override
    public CircleTopicDialogPresenter get() {
        // The service provider is called before the view provider, because arguments are evaluated
        // left to right. An exception from either one means no presenter is created.
        CircleTopicDialogPresenter instance = newPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // Runs only after construction has finished. If one of these providers throws, the
        // half-filled presenter is dropped and never returned.
        CircleTopicDialogPresenterMembersInjector.injectMErrorHandler(instance, this.errorHandlerProvider.get());
        CircleTopicDialogPresenterMembersInjector.injectMApplication(instance, this.applicationProvider.get());
        CircleTopicDialogPresenterMembersInjector.injectMImageLoader(instance, this.imageLoaderProvider.get());
        CircleTopicDialogPresenterMembersInjector.injectMAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
