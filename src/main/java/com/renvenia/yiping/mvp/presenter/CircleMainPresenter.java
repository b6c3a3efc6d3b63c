/*
 * Decides whether the circle main page shows its joined or unjoined state. checkJoined first reads
 * the session token from SpVoteApplication. With no token it answers false at once; otherwise it
 * asks the model whether the user has added the circle. The request runs on the IO scheduler,
 * delivers on the main thread, and is tied to the view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.CircleJoinContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle main page's presenter: finds out whether the user has joined the circle. */
@ActivityScope
public final class CircleMainPresenter extends BasePresenter<CircleJoinContract.CircleJoinModel, CircleJoinContract.CircleJoinView> {
    /**
     * Field-injected after construction. Only mErrorHandler is read in this class.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleMainPresenter(CircleJoinContract.CircleJoinModel model, CircleJoinContract.CircleJoinView rootView) {
        super(model, rootView);
    }

    /** Without a session nobody has joined, so the unjoined page shows without asking. */
    public void checkJoined(long circleId) {
        SpVoteApplication application = SpVoteApplication.getInstance();
        // A null application instance is treated like a missing token, so this line cannot throw
        // when there is no instance.
        String token = application != null ? application.getToken() : null;
        // Null and empty tokens both skip the network call and report the unjoined state right
        // away.
        if (token == null || token.isEmpty()) {
            mRootView.showJoinState(false);
            return;
        }
        mModel.isAddCircle(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<IsAddCircleResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<IsAddCircleResp> resp) {
                        if (resp.isSuccess()) {
                            IsAddCircleResp result = resp.getResult();
                            // A success with no result counts as not joined. Only a result whose
                            // isAdd is true shows the joined state.
                            mRootView.showJoinState(result != null && result.isAdd());
                        } else {
                            // A failed check shows the message and then closes the page, so no
                            // join state is shown for it at all.
                            mRootView.showMessage(resp.getMsg());
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
