/*
 * Handles the reply to an unfollow request. Only a refused reply produces output, the server's
 * message. A success changes nothing on screen here, and stream errors go to the RxErrorHandler.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to unfollowing a report's author: a refusal shows its message. */
public final class CancelFollowSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
    private final ReportDetailPresenter presenter;

    public CancelFollowSubscriber(ReportDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<String> resp) {
        if (!resp.isSuccess()) {
            presenter.getMRootView().showMessage(resp.getMsg());
        }
    }
}
