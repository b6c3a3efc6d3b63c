/*
 * Lets a presenter drive the circle list itself: the view hands over its host Activity, its
 * SmartRefreshLayout and its RecyclerView rather than display methods. The model fetches the
 * user's circles for a UserCircleListReq as an Observable of BaseResp.
 */
package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

/** The circle channel: the list of all the user's circles, page by page. */
public interface ScreenContract {

    interface ScreenView extends IView {
        Activity getActivity();

        SmartRefreshLayout getRefreshLayout();

        RecyclerView getRecyclerView();
    }

    interface ScreenModel extends IModel {
        Observable<BaseResp<CircleListHome>> userCircleList(UserCircleListReq req);
    }
}
