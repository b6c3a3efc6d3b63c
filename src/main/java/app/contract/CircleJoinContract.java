package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The circle main page: asks whether the user has joined the circle, then shows the joined or the unjoined page. */
public interface CircleJoinContract {

    interface CircleJoinView extends IView {
        void showJoinState(boolean joined);
    }

    interface CircleJoinModel extends IModel {
        Observable<BaseResp<IsAddCircleResp>> isAddCircle(long circleId);
    }
}
