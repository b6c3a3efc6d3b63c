package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;
import state.StateView;

/** The Q&A (answer) brief lists of one entry (released, browsed, collected, blocked). */
public interface AnswerBriefContract {

    /**
     * The list screen. The presenter's names (showList, showInformationDetail, onDeleteSuccess,
     * onBack) hand on to the screen's (onBriefListLoaded, onInformationDetailLoaded, onPostDeleted,
     * hideLoading); the state layouts are the screen's status layout.
     */
    interface View2 extends IView, StateView {
        void onBriefListLoaded(boolean isRefresh, List<InformationBriefItemResp> data);

        void onInformationDetailLoaded(InformationDetailResp resp);

        void onPostDeleted();

        /** A short page came: there is nothing more to load. */
        void onNoMoreData();

        void autoRefresh();

        gj.d getStatusLayoutManager();

        default void showList(boolean isRefresh, List<InformationBriefItemResp> data) {
            onBriefListLoaded(isRefresh, data);
        }

        default void showInformationDetail(InformationDetailResp resp) {
            onInformationDetailLoaded(resp);
        }

        default void onDeleteSuccess() {
            onPostDeleted();
        }

        /** A request ended: the refresh or load-more in progress is finished. */
        default void onBack() {
            hideLoading();
        }

        @Override
        default void showLoadingLayout() {
            gj.d manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            gj.d manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            gj.d manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showErrorLayout();
            }
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req);

        Observable<BaseResp<String>> deleteVote(String id);
    }
}
