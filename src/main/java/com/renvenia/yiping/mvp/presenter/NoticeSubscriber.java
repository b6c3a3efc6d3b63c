/*
 * Handles the notice list answer for NotiListPresenter: a refusal shows the server's message, and
 * otherwise the page's items reach the view. It takes no refresh flag and moves no page counter.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows the notices, or the server's message when it refuses. */
public final class NoticeSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<UserNotiItemResp>>> {
    private final NotiListPresenter presenter;


    public NoticeSubscriber(NotiListPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(BaseResp<PageResp<UserNotiItemResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
            return;
        }
        PageResp<UserNotiItemResp> page = resp.getResult();
        // A missing page or item list becomes an empty list, so showNoticeList always gets a
        // non-null list.
        presenter.view().showNoticeList(page == null || page.getData() == null ? new ArrayList<>() : page.getData());

    }
}
