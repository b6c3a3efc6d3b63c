package sf

import refresh.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity

/** Pulling the vote detail screen down loads the vote again. */
class RefreshListener(private val activity: VoteDetailActivity) : RefreshListenerAdapter() {
    override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
        activity.presenter?.reqVoteDetail(activity.voteId, activity.type)
    }
}
