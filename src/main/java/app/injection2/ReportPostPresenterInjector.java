package app.injection2;

import android.app.Application;

import app.contract.ReportPostContract.ReportPostModel;
import app.contract.ReportPostContract.ReportPostView;
import com.renvenia.yiping.mvp.presenter.ReportPostPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ReportPostPresenter on each get() call. Nothing is cached here, so any sharing must
 * come from the caller.
 */
public final class ReportPostPresenterInjector implements zk.g_2<ReportPostPresenter> {
    private final rl.c_2<ReportPostModel> modelProvider;

    private final rl.c_2<ReportPostView> rootViewProvider;

    private final rl.c_2<RxErrorHandler> errorHandlerProvider;

    private final rl.c_2<Application> applicationProvider;

    private final rl.c_2<bf.c_2> imageLoaderProvider;

    private final rl.c_2<ef.g_2> appManagerProvider;

    /**
     * The model and root view feed the constructor. The other four providers feed fields
     * afterwards. None is read before get().
     */
    public ReportPostPresenterInjector(rl.c_2<ReportPostModel> modelProvider, rl.c_2<ReportPostView> rootViewProvider, rl.c_2<RxErrorHandler> mErrorHandlerProvider, rl.c_2<Application> mApplicationProvider, rl.c_2<bf.c_2> mImageLoaderProvider, rl.c_2<ef.g_2> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static ReportPostPresenterInjector create(rl.c_2<ReportPostModel> modelProvider, rl.c_2<ReportPostView> rootViewProvider, rl.c_2<RxErrorHandler> mErrorHandlerProvider, rl.c_2<Application> mApplicationProvider, rl.c_2<bf.c_2> mImageLoaderProvider, rl.c_2<ef.g_2> mAppManagerProvider) {
        return new ReportPostPresenterInjector(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ReportPostPresenter newReportPostPresenter(ReportPostModel model, ReportPostView rootView) {
        return new ReportPostPresenter(model, rootView);
    }

    @Override
    public ReportPostPresenter get() {
        // The four fields are assigned only after the constructor returns, so the constructor
        // cannot see them. If any provider throws, get() returns nothing and the partly filled
        // instance is dropped.
        ReportPostPresenter instance = newReportPostPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        ReportPostPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ReportPostPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        ReportPostPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ReportPostPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
