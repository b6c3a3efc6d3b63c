package app.contract;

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

/** A user's ranks in one entry (released, browsed, collected, blocked), with un-collecting and blocking. */
public interface RankBriefListContract {

    /** The view under the presenter's names. */
    interface View extends IView {
        void setLoadMoreEnabled(boolean enabled);

        void showBriefList(boolean isRefresh, List<InformationBriefItemResp> data);

        void finishLoading();

        void refreshItem(int position);
    }

    /** The view under the fragment's names; the presenter's names hand on to them. */
    interface View2 extends View {
        void setLoadable(boolean isLoadable);

        void onBriefListLoaded(boolean isRefresh, List<? extends InformationBriefItemResp> data);

        @Override
        default void setLoadMoreEnabled(boolean enabled) {
            setLoadable(enabled);
        }

        @Override
        default void showBriefList(boolean isRefresh, List<InformationBriefItemResp> data) {
            onBriefListLoaded(isRefresh, data);
        }

        @Override
        default void finishLoading() {
            hideLoading();
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        /** Takes the rank out of the collection. */
        Observable<BaseResp<String>> removeRecord(BaseIdReq req);

        /** Puts the rank back into the collection. */
        Observable<BaseResp<String>> restoreRecord(BaseIdReq req);

        Observable<BaseResp<String>> addBlackList(BlockReq req);

        Observable<BaseResp<String>> removeBlackList(BlockReq req);
    }
}
