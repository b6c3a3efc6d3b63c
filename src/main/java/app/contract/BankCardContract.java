/*
 * Declares the bank card screen's view callbacks and its one model call, which fetches the card
 * info for a token and returns it wrapped in BaseResp.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The owner's payout bank card, shown masked. */
public interface BankCardContract {

    interface BankCardView extends IView {
        void showBankCardInfo(BankCardInfoResp resp);

        void dismissLoading();

        void onTimeout(long delay);
    }

    interface BankCardModel extends IModel {
        Observable<BaseResp<BankCardInfoResp>> fetchBankCardInfo(String token);
    }
}
