package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import java.util.List;

import io.reactivex.Observable;

/** A user's fans: the pages of the list and following a fan back. */
public interface FansContract {
    interface FansView extends IView {
        void showFans(boolean isRefresh, List<FanItemWrap> fans);

        void finishRefreshing();

        /** The last page was loaded: no more pages to ask for. */
        void onNoMoreData();

        void onLoadingComplete();

        void autoRefresh();
    }

    interface FansModel2 extends IModel {
        Observable<BaseResp<PageResp<FanItemWrap>>> getFansList(FansListReq req);

        Observable<BaseResp<String>> followUser(String userId);

        Observable<BaseResp<String>> unfollowUser(String userId);
    }
}
