/*
 * Pairs the page of a circle not yet joined with a model that loads the circle's detail and sends
 * a join request, both as Observables of BaseResp. The view shows the detail, hears of a
 * successful join and receives a delay value through onDelay.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The page of a circle the user has not joined: its details, and joining a free circle. */
public interface UserCircleDetailContract {

    interface UserCircleDetailView extends IView {
        void showCircleDetail(UserCircleDetailResp circleDetail);

        void onJoinSuccess();

        void onDelay(long delay);
    }

    interface UserCircleDetailService extends IModel {
        Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req);

        Observable<BaseResp<String>> userCircleJoin(UserCircleJoinReq req);
    }
}
