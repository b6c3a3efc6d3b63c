/*
 * Declares the member list screen's view and model. The model answers with Observables of wrapped
 * responses: whether the user is in a circle (by its long id), following or unfollowing a user,
 * the resource manager fetched with a BaseIdReq and removed with its own request, and member
 * pages. The view reports each result back and also takes the StateView layout calls.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;
import state.StateView;

/** A circle's member list: the members page by page, following them, and the circle's resource managers. */
public interface CircleMemberListContract {

    interface CircleMemberListView extends IView, StateView {
        void onIsAddCircle(boolean isAdd);

        /**
         * Receives a list position, not a member id, so the screen removes the row by where it
         * sits in its list.
         */
        void onMemberDeleted(int position);

        void onResourceManagerLoaded(CircleResourceManagerResp resp);

        void finishRefresh();

        void finishLoadMore();

        void onMemberListResponse();

        void setNoMoreData();

        android.view.View getEmptyView();
    }

    interface CircleMemberListModel2 extends IModel {
        Observable<BaseResp<IsAddCircleResp>> isAddCircle(long circleId);

        Observable<BaseResp<String>> followUser(String userId);

        Observable<BaseResp<String>> unfollowUser(String userId);

        Observable<BaseResp<String>> deleteResourceManager(CircleDeleteResourceManagerReq req);

        Observable<BaseResp<CircleResourceManagerResp>> getResourceManager(BaseIdReq req);

        /**
         * Returns a plain List rather than a PageResp, so the caller must judge whether more pages
         * remain before telling the view setNoMoreData.
         */
        Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req);
    }
}
