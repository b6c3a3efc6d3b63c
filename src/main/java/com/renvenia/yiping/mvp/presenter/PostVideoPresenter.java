/*
 * Looks up the topics matching the title typed on the video post screen and passes them, with the
 * title, to the view. The request runs on io, answers on the main thread and is bound to the
 * view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import app.contract.PostVideoContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import utils.RxUtils;

/**
 * Presenter of the video post screen: looks up the topics for the title being typed.
 */
@ActivityScope
public final class PostVideoPresenter extends BasePresenter<PostVideoContract.Model, PostVideoContract.View2> {

    @Inject
    public PostVideoPresenter(PostVideoContract.Model model, PostVideoContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadTopics(final String title) {
        mModel.getTopics(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        List<TopicItemResp> topics = resp.getResult();
                        // Null topics become an empty list and a null title an empty string, so
                        // the view receives neither as null.
                        mRootView.showTopics(topics != null ? topics : new ArrayList<>(), title != null ? title : "");
                    } else {
                        mRootView.showMessage(resp.getMsg());
                    }
                }, error -> mRootView.showMessage(error.getMessage()));
    }
}
