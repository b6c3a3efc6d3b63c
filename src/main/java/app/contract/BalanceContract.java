package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment;

import io.reactivex.Observable;

/** The balance panel (BalanceFragment): an amount and the user's balance. */
public interface BalanceContract {

    interface BalanceDataSource extends IView {
        void applyType(BalanceFragment.Type type);

        void refreshValues();

        void onBalanceLoaded(BalanceResp resp);

        void updateDelta(String delta);

        /** Closes the panel after delay milliseconds. */
        void onDelay(long delay);

        void close();
    }

    interface BalanceRepository extends IModel {
        Observable<BaseResp<BalanceResp>> getBalance();
    }
}
