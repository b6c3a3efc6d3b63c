package app.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.Observable;

/** The topic chooser: its list of topics found by title, of one kind and circle. */
public interface TopicListContract {
    interface TopicListView extends IView {
        /** A page of topics found for the searched text (originalText). */
        void showTopicList(boolean isRefresh, List<TopicItemResp> resp, String originalText);

        Activity getHostActivity();

        RecyclerView getRecyclerView();

        SmartRefreshLayout getRefreshLayout();
    }

    interface TopicListService extends IModel {
        Observable<BaseResp<List<TopicItemResp>>> listLatestTopics(TopicsReq req);
    }
}
