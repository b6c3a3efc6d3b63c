/*
 * Handles the reply to a vote cast from the list. A refusal shows the server's message and stops.
 * A success passes the result list, as returned and unchecked, to the Consumer supplied by the
 * caller.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to a vote cast from the list: the caller's consumer gets the new option results. */
public final class VoteSubscriber extends ErrorHandleSubscriber<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> {
    private final VoteListPresenter presenter;
    private final Consumer<List<InformationDetailResp.VoteOptionResultResp>> onVotedSuccess;

    public VoteSubscriber(VoteListPresenter presenter, Consumer<List<InformationDetailResp.VoteOptionResultResp>> onVotedSuccess, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.onVotedSuccess = onVotedSuccess;
    }

    @Override
    public void onNext(BaseResp<List<InformationDetailResp.VoteOptionResultResp>> resp) {
        if (!resp.isSuccess()) {
            presenter.getMRootView().showMessage(resp.getMsg());
            return;
        }
        // Consumer.accept may throw any Exception. Catching it and routing it through onError
        // sends it to the same RxErrorHandler as a network error, instead of letting it escape
        // onNext.
        try {
            onVotedSuccess.accept(resp.getResult());
        } catch (Exception e) {
            onError(e);
        }
    }
}
