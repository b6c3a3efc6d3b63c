package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Posting a video: the topics that match what the author types.
 */
public interface PostVideoContract {

    interface View2 extends IView {
        /** Shows the topics found for the given title. */
        void showTopics(List<TopicItemResp> topics, String title);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<TopicItemResp>>> getTopics(String title);
    }
}
