package app.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.InvestReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;

import io.reactivex.Observable;

/** Supporting an author or a post with money from the balance (InvestActivity). */
public interface InvestContract {

    interface View2 extends IView {
        void initViews();

        void updateAmountSelection(InvestActivity.AmountType type);

        void showBalance(BalanceResp resp);

        /** Why the amount was refused. */
        void showTips(String reason);

        /** The support went through: the balance dialog shows the amount paid. */
        void showDialog();

        void finishRefresh();

        void closeView();

        void startIntent(Intent intent);
    }

    interface Model extends IModel {
        Observable<BaseResp<BalanceResp>> getBalance();

        Observable<BaseResp<String>> invest(InvestReq req);
    }
}
