/*
 * Connects the main screen to a model with three independent calls: the version check, the notice
 * counts for a NoticeNumReq and the feedback state. Each result comes back through its own view
 * callback, and setIndex selects the tab.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeNumReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The main screen's view and model: its tabs, the unread counts and the version check. */
public interface MainContract {

    interface View extends IView {
        void initView();

        void setIndex(int index);

        void onRespNotice(String data);

        void onNoticeListResp(NoticeResp resp);

        void onFeedbackState(FeedbackStateResp feedbackStateResp);

        void onVersionCheckResp(VersionCheckResp data);
    }

    interface Model extends IModel {
        Observable<BaseResp<VersionCheckResp>> checkVersion();

        Observable<BaseResp<NoticeResp>> getNoticeNum(NoticeNumReq req);

        Observable<BaseResp<FeedbackStateResp>> getFeedbackState();
    }
}
