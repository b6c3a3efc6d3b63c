/*
 * Handles the reply for one report's detail. Every reply ends the refresh first. A successful
 * reply with a result shows the report; anything else shows the server's message.
 */
package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer to a report's detail: ends the refresh and shows the report, or the refusal's message. */
public final class ReportInfoSubscriber extends ErrorHandleSubscriber<BaseResp<InformationDetailResp>> {
    private final ReportDetailPresenter presenter;

    public ReportInfoSubscriber(ReportDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<InformationDetailResp> resp) {
        presenter.getMRootView().finishRefresh();
        // A success with a null result falls through to the message branch, so showInformation
        // never receives null.
        if (resp.isSuccess() && resp.getResult() != null) {
            presenter.getMRootView().showInformation(resp.getResult());
        } else {
            presenter.getMRootView().showMessage(resp.getMsg());
        }
    }

    /**
     * Ends the refresh on stream errors as well, before the RxErrorHandler receives them.
     */
    @Override
    public void onError(Throwable t) {
        presenter.getMRootView().finishRefresh();
        super.onError(t);
    }
}
