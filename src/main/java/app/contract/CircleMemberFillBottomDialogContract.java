package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** A circle member's card: copying the member's WeChat number and following the member. */
public interface CircleMemberFillBottomDialogContract {

    interface View extends IView {
        void copyWeixinId(String weixinId);
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> requestWeixinId(String circleId, String userId);

        Observable<BaseResp<String>> followMember(String userId);

        Observable<BaseResp<String>> unfollowMember(String userId);
    }
}
