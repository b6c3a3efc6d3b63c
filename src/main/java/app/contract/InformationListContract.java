/*
 * Fetches the topics of one content type, given as a string, and hands them to the view together
 * with that same type, so the view knows which type a list answers.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** The information list screen: the topics of one content type. */
public interface InformationListContract {

    interface View extends IView {
        void showTopicList(List<TopicItemResp> topics, String type);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<TopicItemResp>>> getTopicList(String type);
    }
}
