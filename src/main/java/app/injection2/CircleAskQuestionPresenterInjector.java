/*
 * Builds CircleAskQuestionPresenter objects for Dagger. The constructor stores six providers. Each
 * get call resolves the model and view providers and creates a new presenter through
 * newCircleAskQuestionPresenter. It then passes that presenter, with one value from each remaining
 * provider, to static helpers of CircleAskQuestionPresenterMembersInjector. Construction always
 * happens before those helper calls.
 */
package app.injection2;

import android.app.Application;

import app.contract.InformationPostContract2.InformationPostService;
import app.contract.InformationPostContract2.InformationPostView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAskQuestionPresenterInjector implements Factory<CircleAskQuestionPresenter> {
    /**
     * Read anew on every get call, together with rootViewProvider, so whether presenters share a
     * model depends on the provider's binding.
     */
    private final Provider<InformationPostService> modelProvider;

    private final Provider<InformationPostView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, without checks; none is called until get runs.
     */
    public CircleAskQuestionPresenterInjector(Provider<InformationPostService> modelProvider, Provider<InformationPostView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static CircleAskQuestionPresenterInjector create(Provider<InformationPostService> modelProvider, Provider<InformationPostView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleAskQuestionPresenterInjector(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs the two-argument constructor alone; this method hands over no error handler,
     * application, image loader or app manager.
     */
    public static CircleAskQuestionPresenter newCircleAskQuestionPresenter(InformationPostService model, InformationPostView rootView) {
        return new CircleAskQuestionPresenter(model, rootView);
    }

    @Override
    public CircleAskQuestionPresenter get() {
        // The model is resolved before the view, and both before the presenter exists. Its
        // constructor therefore runs before the four values below are passed in and cannot depend
        // on them.
        CircleAskQuestionPresenter instance = newCircleAskQuestionPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // Each helper call asks its provider once, in the order error handler, application, image
        // loader, app manager.
        CircleAskQuestionPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        CircleAskQuestionPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        CircleAskQuestionPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        CircleAskQuestionPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Every call returns a new presenter; nothing is cached here.
        return instance;
    }
}
