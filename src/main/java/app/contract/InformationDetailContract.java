/*
 * Ties a circle question's detail screen to a model that loads the question, pages its replies,
 * likes it, hides or removes it, and deletes drafts and replies. The view exposes its own widgets
 * (status layout, activity, recycler and refresh layout), so the interface's default methods can
 * drive them. The status layout carries StateView's three states. The refresh layout's finish and
 * no-more-data calls end a reply page load. Finishing the activity is the default reaction to a
 * question that is gone.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import state.StateView;
import statuslayout.StatusLayoutManager;

/** A circle question's detail: the question, its replies page by page, likes and deletion. */
public interface InformationDetailContract {

    /** The first load is covered by the screen's status layout; the replies page in its refresh layout. */
    interface InformationDetailView extends IView, StateView {
        /**
         * May be null; each StateView default below checks for null and then does nothing, so a
         * screen without a status layout can still use them.
         */
        StatusLayoutManager getStatusLayout();

        /**
         * Used by onFinish without a null check, so it must return a live activity whenever that
         * default runs.
         */
        Activity getActivity();

        RecyclerView getRecyclerView();

        /**
         * Unlike the status layout, onBack, finishLoadMore and showNoMoreData use it without a
         * null check, so it must exist before any of them is called.
         */
        SmartRefreshLayout getRefreshLayout();

        void showInformationDetail(InformationDetailResp resp);

        void showEmpty();

        void showUnreadCount(int number);

        void onNumberChanged(Integer number);

        /** The question is gone: the screen closes. */
        default void onFinish() {
            getActivity().finish();
        }

        /** Stops the pull-to-refresh indicator. */
        default void onBack() {
            getRefreshLayout().finishRefresh();
        }

        default void finishLoadMore() {
            getRefreshLayout().finishLoadMore();
        }

        default void showNoMoreData() {
            // Marks the reply list as exhausted so the refresh layout stops offering load-more.
            getRefreshLayout().setNoMoreData(true);
        }

        @Override
        default void showLoadingLayout() {
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                manager.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                // StateView's content state maps to the status layout's success layout.
                manager.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                manager.showErrorLayout();
            }
        }
    }

    interface InformationDetailModel extends IModel {
        Observable<BaseResp<String>> removeInformation(BaseIdReq req);

        Observable<BaseResp<String>> hideInformation(BaseIdReq req);

        Observable<BaseResp<String>> deleteDraft(String draftId);

        /** Deletes the reply whose id the request carries. */
        Observable<BaseResp<String>> getUserCircleInfo(UserCircleInfoReq req);

        Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req);

        Observable<BaseResp<String>> addLike(LikeReq req);

        Observable<BaseResp<String>> cancelLike(LikeReq req);

        /**
         * Returns one page of replies; finishLoadMore and showNoMoreData end the load that fetched
         * it.
         */
        Observable<BaseResp<CirclePageReplyResp>> getCirclePageReply(CirclePageReplyReq req);
    }
}
