package app.contract;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.Observable;

/**
 * Searching a circle's members by name, and following them. The presenter's calls that the screen
 * names otherwise (setMembers, showEmpty, stopRefresh, ...) hand on to the screen's own.
 */
public interface SearchMemberContract {

    interface View extends IView {
        void showMembers(boolean isRefresh, List<CircleMemberList> resp);

        void showEmptyView();

        void setLoadMoreEnabled(boolean enabled);

        RecyclerView getRecyclerView();

        SmartRefreshLayout getRefreshLayout();

        Activity getActivity();

        /** A new empty-list view (picture and text) for the member list. */
        default android.view.View getEmptyView() {
            return LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        }

        /** Whether the user belongs to the circle; the search shows the same either way. */
        default void setAddCircle(boolean isAdd) {
        }

        default void setMembers(boolean isRefresh, List<CircleMemberList> resp) {
            showMembers(isRefresh, resp);
        }

        default void showEmpty() {
            showEmptyView();
        }

        default void stopRefresh() {
            getRefreshLayout().finishRefresh();
        }

        default void stopLoadMore() {
            getRefreshLayout().finishLoadMore();
        }

        default void showNoMore() {
            getRefreshLayout().setNoMoreData(true);
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<IsAddCircleResp>> isCircleAdded(long circleId);

        Observable<BaseResp<String>> followMember(String userId);

        Observable<BaseResp<String>> unfollowMember(String userId);

        Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req);
    }
}
