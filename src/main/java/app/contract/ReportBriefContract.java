/*
 * Splits a report list screen from its data source: the model returns each list page and each
 * change as an Observable of BaseResp, and the view receives pages, paging switches and row
 * updates. The four list queries share one request type, BlackListReq, and one paged response
 * type, so a caller picks the entry only by which method it calls. Blocking takes a BlockReq,
 * while delete and withdraw take a BaseIdReq.
 */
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

/** A user's reports in one entry (released, browsed, collected, blocked), with delete, withdraw and blocking. */
public interface ReportBriefContract {

    interface View extends IView {
        /**
         * isRefresh separates a reload of the list from a following page.
         */
        void showList(boolean isRefresh, List<InformationBriefItemResp> data);

        void setLoadMoreEnabled(boolean enabled);

        void finishLoading();

        /**
         * Redraws one row by its position instead of the whole list.
         */
        void refreshItem(int position);
    }

    /** The screen as the DI module names it. */
    interface View2 extends View {
    }

    /**
     * The list calls carry a PageResp inside BaseResp, while the changing calls carry only a
     * String payload.
     */
    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        /**
         * Blocking and unblocking take the same BlockReq, so one request built for an item serves
         * either direction.
         */
        Observable<BaseResp<String>> addToBlackList(BlockReq req);

        Observable<BaseResp<String>> removeFromBlackList(BlockReq req);

        Observable<BaseResp<String>> deleteReport(BaseIdReq req);

        Observable<BaseResp<String>> withdrawReport(BaseIdReq req);
    }
}
