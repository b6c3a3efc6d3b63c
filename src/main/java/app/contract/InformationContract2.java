package app.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import state.StateView;

/** A user's content lists (released, browsed, collected, blocked) and their item actions. */
public interface InformationContract2 {
    interface ContentView extends IView, StateView {
        /** The screen's status layout, or null while it has none. */
        StatusLayoutManager getStatusLayoutManager();

        /** Wires the list, its adapter and its refresh. */
        void setupList();

        /** The row at position left the list. */
        void removeItem(int position);

        /** The screen reloads its first page. */
        void onReload();

        @Override
        default void showLoadingLayout() {
            StatusLayoutManager manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            StatusLayoutManager manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showErrorLayout();
            }
        }

        /** The refresh or load-more that was running has ended. */
        void finishRefreshing();

        /** A page arrived: a refresh replaces the list, a load-more appends to it. */
        void showData(boolean isRefresh, List<InformationBriefItemResp> data);

        /** The last page was reached. */
        void setNoMoreData(boolean isLoadable);

        /** The row at position changed (blocked or unblocked). */
        void notifyItemChanged(int position);

        /** A post of the list was deleted. */
        void onPostDeleted();
    }

    interface ContentModel2 extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        Observable<BaseResp<String>> deleteInformation(BaseIdReq req);

        Observable<BaseResp<String>> deleteVote(String voteId);

        Observable<BaseResp<String>> cancelCollection(BaseIdReq req);

        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);
    }
}
