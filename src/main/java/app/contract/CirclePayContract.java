package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Paying to join a circle: the wallet balance, and the join order with its pay way. */
public interface CirclePayContract {

    interface View2 extends IView {
        void showWallet(MyWalletResp data);

        Activity getActivity();

        /** The state of the join order the server answered (see helper.StatusHandler). */
        void handleStatus(long status);
    }

    /** View2 under the name the screen implements. */
    interface View extends View2 {
    }

    interface Model extends IModel {
        Observable<BaseResp<MyWalletResp>> getWallet();

        Observable<BaseResp<Long>> submitJoin(UserCircleJoinReq req);
    }
}
