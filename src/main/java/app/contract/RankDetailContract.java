/*
 * Pairs a view that shows one rank's detail with a model that fetches that detail by rank id,
 * wrapped in BaseResp and returned as an Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The rank detail screen's view and model. */
public interface RankDetailContract {

    interface View extends IView {
        void showRankDetail(InformationDetailResp data);

        /**
         * The parameter name says the value is in milliseconds.
         */
        void onTimeout(long millisInFuture);
    }

    interface Model extends IModel {
        Observable<BaseResp<InformationDetailResp>> getRankDetail(String rankId);
    }
}
