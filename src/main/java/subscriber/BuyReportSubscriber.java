package subscriber;

import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The answer to buying a report: a purchase shows the price paid against the balance and loads the
 * report again, now readable; a refusal (the balance is short) shows its message and the
 * insufficient-balance dialog.
 */
public final class BuyReportSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
    private final ReportDetailPresenter presenter;
    private final String reportId;
    private final String price;

    public BuyReportSubscriber(ReportDetailPresenter presenter, String reportId, String price, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
        this.reportId = reportId;
        this.price = price;
    }

    @Override
    public void onNext(BaseResp<String> resp) {
        if (resp.isSuccess()) {
            presenter.getMRootView().showBuyReportDialog(price == null ? "" : price);
            presenter.requestDetail(reportId);
        } else {
            presenter.getMRootView().showMessage(resp.getMsg());
            presenter.getMRootView().showInsufficientBalance();
        }
    }
}
