/*
 * Handles one page of the conversation list that NotiListPresenter requests. A refused answer
 * shows the server's message. An accepted one hands the page's items to the view, with the refresh
 * flag, and then advances the presenter's shared paging parameters. The page counter in
 * mMsgGroupParams is state shared with the presenter.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageGroupItemResp;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows a page of conversations and moves the request on to the next page. */
public final class MsgGroupSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<MessageGroupItemResp>>> {
    private final NotiListPresenter presenter;
    private final boolean isRefresh;

    public MsgGroupSubscriber(NotiListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResp<PageResp<MessageGroupItemResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
            return;
        }
        PageResp<MessageGroupItemResp> page = resp.getResult();
        // A missing page or item list becomes an empty list, so the view gets a non-null list.
        presenter.view().showMsgGroupList(isRefresh, page == null || page.getData() == null ? new ArrayList<>() : page.getData());
        // This runs only after a successful answer, so a refused page leaves the counter where it
        // was. For example, after page 1 is shown, the next request asks for page 2.
        presenter.mMsgGroupParams.setPage(presenter.mMsgGroupParams.getPage() + 1);
    }
}
