/*
 * Handles one page of interaction notices for a NotiListPresenter. It shows the page, then
 * advances the presenter's shared mInteractionPageParams so that the next request asks for the
 * following page. isRefresh is passed through to the view, which uses it to tell a refresh from a
 * further page.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows a page of interactions and moves the request on to the next page. */
public final class InteractionSubscriber extends ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>> {
    private final NotiListPresenter presenter;
    private final boolean isRefresh;

    public InteractionSubscriber(NotiListPresenter presenter, boolean isRefresh, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseResp<PageResp<InformationBriefItemResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
            // Returns before the page counter moves, so a refused page is asked for again on the
            // next request.
            return;
        }
        PageResp<InformationBriefItemResp> page = resp.getResult();
        // A missing page or missing data becomes an empty list instead of null.
        presenter.view().showInteractionList(isRefresh, page == null || page.getData() == null ? new ArrayList<>() : page.getData());
        // Moves on after every successful answer, even an empty one. For example, once page 3 is
        // shown, the params hold 4.
        presenter.mInteractionPageParams.setPage(presenter.mInteractionPageParams.getPage() + 1);
    }
}
