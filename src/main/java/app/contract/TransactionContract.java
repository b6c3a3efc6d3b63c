package app.contract;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq;
import com.renvenia.yiping.mvp.model.entity.net.TopUpResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Topping up the balance or withdrawing from it (TransactionActivity). */
public interface TransactionContract {

    interface View extends IView {
        void initViews();

        void setBalance(double data);

        void refreshBalanceText();

        void finishRefreshing();

        void handleIntent(Intent intent);

        Activity getActivity();

        void close();
    }

    /** The screen, under the name the DI files give it. */
    interface TransactionRepository extends View {
    }

    interface Model extends IModel {
        Observable<BaseResp<BalanceResp>> getBalance();

        /** An order for the amount: the WeChat payment parameters or the Alipay order string. */
        Observable<BaseResp<TopUpResp>> topUp(TopUpReq req);

        /** Pays the amount out of the balance to the platform; refused past the balance. */
        Observable<BaseResp<String>> withdraw(TopUpReq req);
    }

    /** The model, under the name the DI files give it. */
    interface TransactionView extends Model {
    }
}
