/*
 * Builds PostVotePresenter objects in two stages: a constructor call with a model and a view, then
 * four direct field writes. For the field writes, get() calls the static setters of
 * PostVotePresenterMembersInjector one by one instead of going through its injectMembers method.
 * The setters assign the fields as given, so the order and values match injectMembers. Each get()
 * returns a new presenter and asks every provider once.
 */
package app.injection2;

import android.app.Application;

import app.contract.PostVoteContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.PostVotePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostVotePresenterFactory implements Factory<PostVotePresenter> {
    private final Provider<PostVoteContract.Model> modelProvider;
    private final Provider<PostVoteContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PostVotePresenterFactory(Provider<PostVoteContract.Model> modelProvider, Provider<PostVoteContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor. The providers are stored and none is queried yet.
     */
    public static PostVotePresenterFactory create(Provider<PostVoteContract.Model> modelProvider, Provider<PostVoteContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new PostVotePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose framework fields are all still null, because only the constructor
     * runs.
     */
    public static PostVotePresenter newInstance(PostVoteContract.Model model, PostVoteContract.View rootView) {

        return new PostVotePresenter(model, rootView);
    }

    @Override
    public PostVotePresenter get() {
        // Because of Java's left-to-right argument evaluation, the model provider is called first
        // and the view provider second.
        PostVotePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each setter assigns its field directly without checking for null. A null returned by a
        // provider is stored as null.
        PostVotePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PostVotePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PostVotePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PostVotePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
