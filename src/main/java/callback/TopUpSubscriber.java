/*
 * Receives the server's reply to a top-up order and routes it by the pay way of the request it was
 * placed with. WeChat payments go to the presenter's gotoWechatPay, and Alipay payments go to
 * gotoAliPay with the screen's activity. A failed reply, or one without an order, only toasts the
 * server's message.
 */
package callback;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq;
import com.renvenia.yiping.mvp.model.entity.net.TopUpResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.presenter.TransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import util.ToastUtils2;

/** The order for a top-up: hands it to the payment app the user picked. */
public final class TopUpSubscriber extends ErrorHandleSubscriber<BaseResp<TopUpResp>> {
    private final TransactionPresenter presenter;
    private final TopUpReq params;

    public TopUpSubscriber(TransactionPresenter presenter, TopUpReq params, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onNext(BaseResp<TopUpResp> t) {
        TopUpResp order = t.getResult();
        // This guard comes first because both branches below read fields of the order.
        if (!t.isSuccess() || order == null) {
            ToastUtils2.showToast(presenter.getMApplication(), t.getMsg());
            return;
        }
        // The pay way is read from the request, not the reply. A pay way that matches neither code
        // does nothing, and a WeChat order without pay parameters is dropped without a message.
        if (Constant.Dict.PayPlatform.Wechat.code.equals(params.getPayWay())) {
            if (order.getWechatPayParam() != null) {
                presenter.gotoWechatPay(order.getWechatPayParam());
            }
        } else if (Constant.Dict.PayPlatform.Alipay.code.equals(params.getPayWay())) {
            presenter.gotoAliPay(presenter.getView().getActivity(), order.getOrderInfo());
        }
    }
}
