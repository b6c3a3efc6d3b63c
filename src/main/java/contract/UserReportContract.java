package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp;
import com.renvenia.yiping.mvp.model.entity.net.UserReportReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** The report screen's view and model: the reasons offered, the photo upload and the report. */
public interface UserReportContract {
    interface UserReportView extends IView {
        void showReasons(List<ReasonResp> data);

        void onSubmitSuccess(String msg);
    }

    interface UserReportModel2 extends IModel {
        Observable<BaseResp<List<ReasonResp>>> reasons(String linkType);

        Observable<BaseResp<AliOssStsResp>> getAliOssSts();

        Observable<BaseResp<String>> reportUser(UserReportReq req);
    }
}
