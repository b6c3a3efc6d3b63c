package app.contract

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable

/** The topic chooser: its list of topics found by title, of one kind and circle. */
interface TopicListContract {
    interface TopicListView : IView {
        /** A page of topics found for the searched text (originalText). */
        fun showTopicList(isRefresh: Boolean, resp: List<TopicItemResp>, originalText: String)

        fun getHostActivity(): Activity

        fun getRecyclerView(): RecyclerView

        fun getRefreshLayout(): SmartRefreshLayout
    }

    interface TopicListService : IModel {
        fun listLatestTopics(req: TopicsReq): Observable<BaseResp<List<TopicItemResp>>>
    }
}
