/*
 * Handles one page of like notices for a NotiListPresenter. It passes the page to the view with
 * the refresh flag, then advances the presenter's shared mLikePageParams so the next request asks
 * for the following page. A refused answer shows the server's message and leaves the page number
 * unchanged.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows a page of likes and moves the request on to the next page. */
public final class LikeSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<UserNotiItemResp>>> {
    private final NotiListPresenter presenter;
    private final boolean isRefresh;

    public LikeSubscriber(NotiListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResp<PageResp<UserNotiItemResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
            // Returning here keeps the page counter where it was, so the same page is asked for
            // again on the next request.
            return;
        }
        PageResp<UserNotiItemResp> page = resp.getResult();
        // A null page or null data becomes an empty list before it reaches showLikeList.
        presenter.view().showLikeList(isRefresh, page == null || page.getData() == null ? new ArrayList<>() : page.getData());
        // Moves on after every successful answer, even an empty one. For example, once page 2 is
        // shown, the params hold 3.
        presenter.mLikePageParams.setPage(presenter.mLikePageParams.getPage() + 1);
    }
}
