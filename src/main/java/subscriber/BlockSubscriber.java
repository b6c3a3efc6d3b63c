/*
 * Handles the server's reply to blocking one vote in the list. A successful reply tells the
 * presenter's view which position to drop. A refused reply shows the server's message.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to blocking a vote from the list: the item at index leaves it. */
public final class BlockSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
    private final VoteListPresenter presenter;
    /**
     * Captured when the request is made and passed unchanged to onBlocked, so it refers to the
     * list as it stood then.
     */
    private final int index;

    public BlockSubscriber(VoteListPresenter presenter, int index, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onNext(BaseResp<String> resp) {
        if (resp.isSuccess()) {
            presenter.getMRootView().onBlocked(index);
        } else {
            presenter.getMRootView().showMessage(resp.getMsg());
        }
    }
}
