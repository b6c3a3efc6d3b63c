package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp;
import com.renvenia.yiping.mvp.model.entity.net.ExtendUserIdPageReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** A user's dynamics (short posts): the pages of the list and deleting one. */
public interface TelleVanListContract {
    interface TelleVanListView extends IView {
        void showList(boolean isRefresh, List<DynamicListResp> data);

        void stopRefreshing();

        /** The last page was loaded: no more pages to ask for. */
        void onNoMoreData();

        /** A dynamic was deleted: the list reloads. */
        void refreshAfterDelete();

        void autoRefresh();
    }

    interface TelleVanListModel2 extends IModel {
        Observable<BaseResp<PageResp<DynamicListResp>>> getDynamicList(ExtendUserIdPageReq req);

        Observable<BaseResp<String>> requestUserCircleInfo(UserCircleInfoReq req);
    }
}
