package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Posting a vote: the topics that match its title.
 */
public interface PostVoteContract {

    interface View extends IView {
        /** Shows the topics found for the given title. */
        void showTopics(List<TopicItemResp> topics, String title);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<TopicItemResp>>> getTopics(String title);
    }
}
