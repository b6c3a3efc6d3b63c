package com.renvenia.yiping.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;

import javax.inject.Inject;

import app.support.AliOssHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/** What the posting editors' presenters share: a request's answer into the view, a file up to OSS. */
public abstract class PostingPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    @Inject
    public RxErrorHandler mErrorHandler;

    protected PostingPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /** What the view does with an answer. */
    protected interface Step<T> {
        void on(T value);
    }

    /** Puts the file on OSS with the credentials sts gives, loading shown meanwhile; its address goes to onUrl. */
    protected void upload(Observable<BaseResp<AliOssStsResp>> sts, File file, Step<String> onUrl) {
        run(AliOssHelper.upload(sts, file), true, onUrl);
    }

    /**
     * A successful answer's result (where needsResult, only one that has it) goes to onResult, another's
     * message to onFailure; loading is shown meanwhile where asked.
     */
    protected <T> void request(Observable<BaseResp<T>> call, boolean loading, boolean needsResult,
                               Step<T> onResult, Step<String> onFailure) {
        run(call, loading, resp -> {
            if (resp.isSuccess() && (!needsResult || resp.getResult() != null)) {
                onResult.on(resp.getResult());
            } else {
                onFailure.on(resp.getMsg());
            }
        });
    }

    private <T> void run(Observable<T> call, boolean loading, Step<T> onNext) {
        if (loading) {
            mRootView.showLoading();
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T value) {
                        if (loading) {
                            mRootView.hideLoading();
                        }
                        onNext.on(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (loading) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }
}
