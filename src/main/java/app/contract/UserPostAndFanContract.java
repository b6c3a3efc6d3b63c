/*
 * Pairs another user's page with a model that loads the user center by user id and follows or
 * unfollows that id, each as an Observable of BaseResp. The view can also be told that nothing
 * loaded and that a refresh should end.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Another user's page: the user's center (counts, profile, circles), following and unfollowing. */
public interface UserPostAndFanContract {
    interface View extends IView {
        void showUserCenter(UserCenterResp data);

        void onTimeUpdate(long time);

        void onNothingLoaded();

        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<BaseResp<UserCenterResp>> getUserCenter(String userId);

        Observable<BaseResp<String>> follow(String userId);

        Observable<BaseResp<String>> unfollow(String userId);
    }
}
