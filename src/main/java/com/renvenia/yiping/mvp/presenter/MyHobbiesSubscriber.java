/*
 * Receives the answer to a hobby request started by HobbyPresenter and routes it to that
 * presenter's view. Thrown errors reach the RxErrorHandler through the superclass.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.MyHobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Shows the user's chosen and other hobbies, or the server's message when it refuses. */
public final class MyHobbiesSubscriber extends ErrorHandleSubscriber<BaseResp<MyHobbyResp>> {
    private final HobbyPresenter presenter;

    public MyHobbiesSubscriber(HobbyPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<MyHobbyResp> resp) {
        if (resp.isSuccess() && resp.getResult() != null) {
            presenter.view().showMyHobbies(resp.getResult());
        } else if (!resp.isSuccess()) {
            presenter.view().showMessage(resp.getMsg());
        }
    }
}
