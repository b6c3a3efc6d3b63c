/*
 * Fetches the hot topics for a HotTopicReq and shows them, and onLoadFinished ends the load on the
 * view. The hot topic list screen's contract reuses both interfaces unchanged.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** The vote exhibit tab: the hot vote topics. */
public interface HotTopicContract {

    interface HotTopicView extends IView {
        void showHotTopics(List<HotTopicResp> topics);

        void onLoadFinished();
    }

    interface HotTopicModel extends IModel {
        Observable<BaseResp<List<HotTopicResp>>> getHotTopics(HotTopicReq req);
    }
}
