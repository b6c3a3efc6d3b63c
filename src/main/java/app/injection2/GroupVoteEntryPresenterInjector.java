/*
 * Produces GroupVoteEntryPresenter instances for Dagger. The model and view providers feed the
 * constructor through newGroupVoteEntryPresenter. The other four providers supply values that get
 * passes, with the new instance, to static helpers of GroupVoteEntryPresenterMembersInjector.
 * Every get call creates and returns a fresh presenter, and nothing is cached.
 */
package app.injection2;

import android.app.Application;

import app.contract.GroupVoteEntryContract.GroupVoteEntryModel2;
import app.contract.GroupVoteEntryContract.GroupVoteEntryView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupVoteEntryPresenterInjector implements Factory<GroupVoteEntryPresenter> {
    /**
     * First constructor argument, resolved on each get call.
     */
    private final Provider<GroupVoteEntryModel2> modelProvider;

    private final Provider<GroupVoteEntryView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps all six providers as given; none is called until get.
     */
    public GroupVoteEntryPresenterInjector(Provider<GroupVoteEntryModel2> modelProvider, Provider<GroupVoteEntryView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Static factory taking the same six providers in the same order as the constructor.
     */
    public static GroupVoteEntryPresenterInjector create(Provider<GroupVoteEntryModel2> modelProvider, Provider<GroupVoteEntryView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GroupVoteEntryPresenterInjector(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Construction only: this method does not hand over the four values that get passes afterward.
     */
    public static GroupVoteEntryPresenter newGroupVoteEntryPresenter(GroupVoteEntryModel2 model, GroupVoteEntryView rootView) {
        return new GroupVoteEntryPresenter(model, rootView);
    }

    @Override
    public GroupVoteEntryPresenter get() {
        // The model and view are resolved first and then the presenter is built, so its
        // constructor cannot see anything passed by the helper calls below.
        GroupVoteEntryPresenter instance = newGroupVoteEntryPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        GroupVoteEntryPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        GroupVoteEntryPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        GroupVoteEntryPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        // The app manager is passed last; if a provider earlier in the sequence throws, get
        // returns nothing and the half-built presenter is dropped.
        GroupVoteEntryPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
