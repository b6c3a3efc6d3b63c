/*
 * Handles the reply to collecting a vote from the list. A success calls onCollected(true); the
 * cancel reply calls the same method with false, so one view callback covers both states. A
 * refusal shows the server's message.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to collecting a vote: the list is told, or the server's message is shown. */
public final class CollectionSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
    private final VoteListPresenter presenter;

    public CollectionSubscriber(VoteListPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<String> resp) {
        if (resp.isSuccess()) {
            presenter.getMRootView().onCollected(true);
        } else {
            presenter.getMRootView().showMessage(resp.getMsg());
        }
    }
}
