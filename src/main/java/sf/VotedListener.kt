package sf

import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.widget.mutichart.VoteAndResultView

/** Sends the chosen option of the vote detail screen's vote. */
class VotedListener(private val activity: VoteDetailActivity) : VoteAndResultView.Listener {
    override fun onVoted(voteId: String, optionId: String) {
        activity.presenter?.reqVote(voteId, optionId, activity.type)
    }
}
