/*
 * Handles the server's reply to a balance request for the top-up screen. Pull-to-refresh ends on
 * every outcome, a successful reply sets the shown balance, and a failed one toasts the server's
 * message.
 */
package callback;

import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.TransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import util.ToastUtils2;

/** The top-up screen's balance answer: the balance (0 when unreadable), and the refresh ends. */
public final class BalanceSubscriber extends ErrorHandleSubscriber<BaseResp<BalanceResp>> {
    private final TransactionPresenter presenter;

    public BalanceSubscriber(TransactionPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<BalanceResp> t) {
        // This runs before the success check, so a failed reply also stops the refresh spinner.
        presenter.getView().finishRefreshing();
        if (t.isSuccess()) {
            double balance = 0.0;
            BalanceResp resp = t.getResult();
            // A missing result, a missing balance or text that is not a number all give 0.0. For
            // example, "12.50" shows 12.5 and "abc" shows 0.0.
            if (resp != null && resp.getBalance() != null) {
                try {
                    balance = Double.parseDouble(resp.getBalance());
                } catch (NumberFormatException ignored) {
                    balance = 0.0;
                }
            }
            presenter.getView().setBalance(balance);
        } else {
            ToastUtils2.showToast(presenter.getMApplication(), t.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Transport errors end the refresh too, and then RxErrorHandler reports them.
        presenter.getView().finishRefreshing();
        super.onError(t);
    }
}
