/*
 * Handles one hobby-list answer for a HobbyPresenter. A successful answer goes to the presenter's
 * view as the topic groups, and a refused one goes there as the server's message. Failures that
 * bring no answer go to the RxErrorHandler given to the constructor.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows the topic groups to choose hobbies from, or the server's message when it refuses. */
public final class HobbiesSubscriber extends ErrorHandleSubscriber<BaseResp<List<HobbyResp>>> {
    private final HobbyPresenter presenter;

    public HobbiesSubscriber(HobbyPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<List<HobbyResp>> resp) {
        if (resp.isSuccess()) {
            // A null result becomes an empty list, so showHobbies always receives a list.
            presenter.view().showHobbies(resp.getResult() == null ? new ArrayList<>() : resp.getResult());
        } else {
            presenter.view().showMessage(resp.getMsg());
        }
    }
}
