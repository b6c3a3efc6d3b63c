/*
 * Declares the circle question list's view and model. The view exposes its recycler, refresh
 * layout, host activity and status layout manager to the presenter. Its default state methods pass
 * on to that manager and do nothing while it is null. The model fetches a page of circle content
 * and deletes one item by id.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import state.StateView;
import status.StatusLayoutManager;

/** A circle's question list: its questions page by page, and deleting one. */
public interface BasicContract {

    /** The first load is covered by the screen's status layout. */
    interface BasicView extends IView, StateView {
        RecyclerView getRecyclerView();

        Activity getHostActivity();

        SmartRefreshLayout getRefreshLayout();

        StatusLayoutManager getStatusLayoutManager();

        void onLoadStart();

        void onLoadFinish();

        void onDataLoaded(Object data);

        @Override
        default void showLoadingLayout() {
            // A null manager, such as one whose layout is not built yet, makes each state call a
            // no-op rather than a crash.
            StatusLayoutManager manager = getStatusLayoutManager();
            if (manager != null) {
                manager.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager manager = getStatusLayoutManager();
            if (manager != null) {
                // The content state is the manager's success layout.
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
    }

    interface BasicModel extends IModel {
        Observable<BaseResp<CircleContentResp>> getCircleInfoList(CircleContentReq req);

        /**
         * Deletes the item whose id the request carries; the reply body is a string wrapped in
         * BaseResp.
         */
        Observable<BaseResp<String>> deleteInformation(BaseIdReq req);
    }
}
