package app.injection2;

import android.app.Application;

import app.contract.VoteListContract;

import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new VoteListPresenter for each get() call, using a VoteListModel2 and a VoteListView,
 * then sets four members.
 */
public final class VoteListPresenterFactory implements zk.g_2<VoteListPresenter> {
    private final rl.c_2<VoteListContract.VoteListModel2> modelProvider;

    private final rl.c_2<VoteListContract.VoteListView> rootViewProvider;

    private final rl.c_2<RxErrorHandler> errorHandlerProvider;

    private final rl.c_2<Application> applicationProvider;

    private final rl.c_2<bf.c_2> imageLoaderProvider;

    private final rl.c_2<ef.g_2> appManagerProvider;

    public VoteListPresenterFactory(
            rl.c_2<VoteListContract.VoteListModel2> modelProvider,
            rl.c_2<VoteListContract.VoteListView> rootViewProvider,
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
     * Stores the arguments unchecked. A null one only throws when get() reaches it.
     */
    public static VoteListPresenterFactory create(
            rl.c_2<VoteListContract.VoteListModel2> modelProvider,
            rl.c_2<VoteListContract.VoteListView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        return new VoteListPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Bare construction. A presenter from here has none of the four members set.
     */
    public static VoteListPresenter newPresenter(
            VoteListContract.VoteListModel2 model,
            VoteListContract.VoteListView rootView) {
        return new VoteListPresenter(model, rootView);
    }

    /**
     * Model and view are fetched and passed to the constructor first, and the four members are set
     * afterwards. The constructor therefore cannot rely on them.
     */
    @Override
    public VoteListPresenter get() {
        VoteListPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        VoteListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VoteListPresenterInjector.injectApplication(instance, applicationProvider.get());
        VoteListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VoteListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
