/*
 * Handles one page of comment notifications for NotiListPresenter. A successful answer is shown
 * through the presenter's view, and the presenter's comment page moves on by one. A rejected
 * answer shows the server's message instead. The subscriber reads and writes the presenter's
 * mCommentPageParams, so it must be given the same presenter whose request it answers.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows a page of comments and moves the request on to the next page. */
public final class CommentSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<UserNotiItemResp>>> {
    private final NotiListPresenter presenter;
    private final boolean isRefresh;

    public CommentSubscriber(NotiListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResp<PageResp<UserNotiItemResp>> resp) {
        // On failure the page is not advanced, so the same page is requested again.
        if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
            return;
        }
        PageResp<UserNotiItemResp> page = resp.getResult();
        // A null page or data list is shown as an empty list.
        presenter.view().showCommentList(isRefresh, page == null || page.getData() == null ? new ArrayList<>() : page.getData());
        // The page advances after every successful answer, even an empty one, so page 2 becomes 3.
        presenter.mCommentPageParams.setPage(presenter.mCommentPageParams.getPage() + 1);
    }
}
