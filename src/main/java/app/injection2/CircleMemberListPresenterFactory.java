/*
 * Supplies a CircleMemberListPresenter, which needs eight dependencies: a model and a view passed
 * to its constructor, and six more assigned after construction. get() resolves the model and view,
 * builds the presenter through newInstance, and then hands the error handler, application, image
 * loader, app manager, member request and member adapter to
 * CircleMemberListPresenter_MembersInjector in that order. The class implements Dagger's Factory
 * and asks each provider again on every call.
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleMemberListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberListPresenterFactory implements Factory<CircleMemberListPresenter> {
    private final Provider<CircleMemberListContract.CircleMemberListModel2> modelProvider;

    private final Provider<CircleMemberListContract.CircleMemberListView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Source of the MemberPageReq given to each presenter. Whether presenters share one request
     * object or each get a fresh one depends on how this provider is bound.
     */
    private final Provider<MemberPageReq> mMemberReqProvider;

    /**
     * Source of the CircleMemberListAdapter given to each presenter. Sharing follows the binding
     * in the same way as the request provider.
     */
    private final Provider<CircleMemberListAdapter> mMemberAdapterProvider;

    /**
     * The parameter order here must match create's order; both take the constructor pair first,
     * then the four framework providers, then the request and adapter providers.
     */
    public CircleMemberListPresenterFactory(
            Provider<CircleMemberListContract.CircleMemberListModel2> modelProvider,
            Provider<CircleMemberListContract.CircleMemberListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<MemberPageReq> mMemberReqProvider,
            Provider<CircleMemberListAdapter> mMemberAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mMemberReqProvider = mMemberReqProvider;
        this.mMemberAdapterProvider = mMemberAdapterProvider;
    }

    @Override
    public CircleMemberListPresenter get() {
        // The constructor receives only the model and view, so the member request and adapter are
        // not yet assigned by this factory while it runs.
        CircleMemberListPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        CircleMemberListPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        CircleMemberListPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        CircleMemberListPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        CircleMemberListPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // The request and adapter are injected after the four framework fields. If either provider
        // throws, the presenter is never returned even though its earlier fields were already set.
        CircleMemberListPresenter_MembersInjector.injectMMemberReq(
                instance, mMemberReqProvider.get());
        CircleMemberListPresenter_MembersInjector.injectMMemberAdapter(
                instance, mMemberAdapterProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the eight providers in the same order.
     */
    public static CircleMemberListPresenterFactory create(
            Provider<CircleMemberListContract.CircleMemberListModel2> modelProvider,
            Provider<CircleMemberListContract.CircleMemberListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<MemberPageReq> mMemberReqProvider,
            Provider<CircleMemberListAdapter> mMemberAdapterProvider) {
        return new CircleMemberListPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                mMemberReqProvider,
                mMemberAdapterProvider);
    }

    /**
     * Builds a presenter with only the model and view. All six injected fields, including the
     * request and adapter, stay unassigned here and must be supplied by the caller.
     */
    public static CircleMemberListPresenter newInstance(
            CircleMemberListContract.CircleMemberListModel2 model,
            CircleMemberListContract.CircleMemberListView rootView) {
        return new CircleMemberListPresenter(model, rootView);
    }
}
