/*
 * Pairs the money details screen with a model that fetches one page of transactions per
 * TransactionListReq. The view extends RouterListener and fills in five of its callbacks with
 * defaults. An implementor therefore supplies only the list, loading, paging and delay methods.
 */
package app.contract;

import app.intent.RouterListener;
import com.jess.arms.mvp.IModel;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** The wallet's money details (TransactionHistoryActivity): the user's transactions, page by page. */
public interface TransactionHistoryContract {

    interface TransactionHistoryView extends RouterListener {
        void initViews();

        void showHistory(boolean isRefresh, List<? extends TransactionItemResp> data);

        /** Ends the refresh or load-more indicator. */
        void finishLoading();

        /** false when the last page has come. */
        void setLoadMoreEnabled(boolean isLoadable);

        /**
         * Receives the delay that onTimeout is given, unchanged.
         */
        void scheduleDelay(long delay);

        @Override
        default void onBack() {
            // Going back and finishing both end the screen the same way, through killMyself.
            killMyself();
        }

        @Override
        default void onTimeout(long delayed) {
            scheduleDelay(delayed);
        }

        @Override
        default void showError(String errorMsg) {
            // Errors go through showMessage like any other message.
            showMessage(errorMsg);
        }

        /**
         * Dismissal needs no action on this screen.
         */
        @Override
        default void onDismiss() {
        }

        @Override
        default void onFinish() {
            killMyself();
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<TransactionItemResp>>> getTransactionList(TransactionListReq req);
    }
}
