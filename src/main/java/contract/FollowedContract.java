package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import java.util.List;

import io.reactivex.Observable;

/** The users someone follows: the pages of the list, and following or unfollowing from it. */
public interface FollowedContract {
    interface View extends IView {
        void showFans(boolean isRefresh, List<FanItemWrap> result);

        void finishRefreshing();

        /** The last page was loaded: no more pages to ask for. */
        void onNoMoreData();

        void autoRefresh();

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<FanItemWrap>>> getFansList(FansListReq req);

        Observable<BaseResp<String>> followUser(String userId);

        Observable<BaseResp<String>> unfollowUser(String userId);
    }
}
