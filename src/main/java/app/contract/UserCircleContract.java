package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** A circle's settings: the user's place in the circle, and leaving or dissolving it. */
public interface UserCircleContract {

    interface UserCircleView extends IView {
        void showCircleDetail(UserCircleDetailResp circleDetail);

        /** The user left the circle, or the owner dissolved it. */
        void onCircleLeft();
    }

    interface UserCircleService extends IModel {
        Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req);

        Observable<BaseResp<String>> noQuitCircle(NoQuitCircleReq req);

        Observable<BaseResp<String>> dissolve(BaseIdReq req);
    }
}
