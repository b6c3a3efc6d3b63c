/*
 * Produces CircleQuestionAnswerPresenter instances on demand. get() builds the presenter from a
 * basic model and view, then passes six further values to static inject methods on
 * CircleQuestionAnswerPresenterMembersInjector. Those calls need the constructed instance, so they
 * must come after construction. The eight providers are captured once when the factory is created
 * and are consulted again on every get().
 */
package app.injection2;

import android.app.Application;

import adapter.CircleQuestionAnswerAdapter;

import app.contract.BasicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleQuestionAnswerPresenter_Factory implements Factory<CircleQuestionAnswerPresenter> {
    /**
     * Declared in a different order from the constructor's parameters. The parameter list is what
     * create and its callers follow.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<BasicContract.BasicModel> modelProvider;
    private final Provider<BasicContract.BasicView> rootViewProvider;
    /**
     * Supplies the adapter passed to injectMCircleQuestionAnswerAdapter. In get() it is injected
     * before the content request, the reverse of the order in the dynamics factory.
     */
    private final Provider<CircleQuestionAnswerAdapter> circleQuestionAnswerAdapterProvider;
    private final Provider<CircleContentReq> circleContentReqProvider;

    /**
     * Assigns the providers without calling them, so no model, view or adapter exists until get()
     * runs.
     */
    public CircleQuestionAnswerPresenter_Factory(Provider<BasicContract.BasicModel> modelProvider,
                                                 Provider<BasicContract.BasicView> rootViewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<CircleQuestionAnswerAdapter> circleQuestionAnswerAdapterProvider, Provider<CircleContentReq> circleContentReqProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.circleQuestionAnswerAdapterProvider = circleQuestionAnswerAdapterProvider;
        this.circleContentReqProvider = circleContentReqProvider;
    }

    /**
     * Same eight providers in the same order as the constructor, returned as this concrete factory
     * type.
     */
    public static CircleQuestionAnswerPresenter_Factory create(Provider<BasicContract.BasicModel> modelProvider,
                                                               Provider<BasicContract.BasicView> rootViewProvider,
                                                               Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<CircleQuestionAnswerAdapter> circleQuestionAnswerAdapterProvider, Provider<CircleContentReq> circleContentReqProvider) {
        return new CircleQuestionAnswerPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, circleQuestionAnswerAdapterProvider, circleContentReqProvider);
    }

    /**
     * The constructor receives only the model and view. Every other dependency arrives afterwards
     * through get(), so this method by itself hands nothing else to the presenter.
     */
    public static CircleQuestionAnswerPresenter provideInstance(BasicContract.BasicModel model, BasicContract.BasicView rootView) {
        return new CircleQuestionAnswerPresenter(model, rootView);
    }

    @Override
    public CircleQuestionAnswerPresenter get() {
        // The new expression inside provideInstance makes each get() return a distinct presenter.
        // The model provider is asked before the view provider.
        CircleQuestionAnswerPresenter instance = provideInstance(modelProvider.get(), rootViewProvider.get());
        // Order is error handler, application, image loader, app manager, adapter, then content
        // request. If one provider throws, no presenter is returned, and the fields set up to that
        // point are lost along with the instance.
        CircleQuestionAnswerPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        CircleQuestionAnswerPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        CircleQuestionAnswerPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        CircleQuestionAnswerPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        CircleQuestionAnswerPresenterMembersInjector.injectMCircleQuestionAnswerAdapter(instance, circleQuestionAnswerAdapterProvider.get());
        CircleQuestionAnswerPresenterMembersInjector.injectMCircleContentReq(instance, circleContentReqProvider.get());
        return instance;
    }
}
