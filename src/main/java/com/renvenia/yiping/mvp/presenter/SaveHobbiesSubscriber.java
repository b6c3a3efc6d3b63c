/*
 * Receives the answer to a hobby save started by HobbyPresenter. Success calls the view's
 * onSaveSuccess, a refusal shows the server's message, and thrown errors go to the RxErrorHandler
 * through the superclass.
 */
package com.renvenia.yiping.mvp.presenter;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Tells the screen the hobbies were saved, or shows the server's message when it refuses. */
public final class SaveHobbiesSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
    private final HobbyPresenter presenter;

    public SaveHobbiesSubscriber(HobbyPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<String> resp) {
        // Only the success flag is checked; the result string is not read.
        if (resp.isSuccess()) {
            presenter.view().onSaveSuccess();
        } else {
            presenter.view().showMessage(resp.getMsg());
        }
    }
}
