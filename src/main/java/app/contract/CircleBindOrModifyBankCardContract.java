/*
 * Declares the bank card screen's view and model. getBankCardInfo looks up a card by phone number
 * for showBankCardInfo. bindBankCard sends a BindBankCardReq, and a successful bind is reported
 * through bindBankCardSuccess.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.BindBankCardReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Binding the payout bank card, or changing the bound one. */
public interface CircleBindOrModifyBankCardContract {

    interface View extends IView {
        void showBankCardInfo(BankCardInfoResp card);

        void bindBankCardSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResp<BankCardInfoResp>> getBankCardInfo(String phone);

        Observable<BaseResp<String>> bindBankCard(BindBankCardReq req);
    }
}
