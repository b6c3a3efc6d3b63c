package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The report screen's view and model: the report, its purchase from the balance and following its author. */
public interface ReportDetailContract {
    interface ReportDetailView extends IView {
        void showInformation(InformationDetailResp data);

        void closePage();

        void finishRefresh();

        void showInsufficientBalance();

        void showBuyReportDialog(String reportPrice);

        void hideProgress();
    }

    interface ReportDetailModel2 extends IModel {
        Observable<BaseResp<InformationDetailResp>> getReportDetail(String id);

        Observable<BaseResp<String>> buyBugReport(String id);

        Observable<BaseResp<String>> follow(String userId);

        Observable<BaseResp<String>> cancelFollow(String userId);
    }

    interface Model extends ReportDetailModel2 {
    }
}
