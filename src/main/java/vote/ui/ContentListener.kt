package vote.ui

import com.renvenia.yiping.Constant
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.adapter.ContentAdapter

/** The content list's row actions, handed to the list's presenter or to the vote's detail screen. */
class ContentListener(private val fragment: VoteListFragment2) : ContentAdapter.ItemOperation {
    /** Opens the vote, where its author releases it. */
    override fun onRelease(data: InformationBriefItemResp) = openDetail(data)

    /** Blocks the row's item, or lifts the block when it is blocked. */
    override fun onBlackListToggle(position: Int, data: InformationBriefItemResp) {
        if (data.isBlackList) {
            fragment.contentPresenter?.unblockUser(position, data)
        } else {
            fragment.contentPresenter?.blockUser(position, data)
        }
    }

    /** Opens the vote, where its author edits it. */
    override fun onEdit(resp: InformationBriefItemResp) = openDetail(resp)

    override fun onDelete(resp: InformationBriefItemResp) {
        fragment.contentPresenter?.deleteVote(resp.id ?: return)
    }

    private fun openDetail(data: InformationBriefItemResp) {
        val act = fragment.activity ?: return
        VoteDetailActivity.start(act, data.id ?: return,
            if (data.type == Constant.Dict.InformationType.GroupVote.code) VoteDetailActivity.Type.GroupVote
            else VoteDetailActivity.Type.Vote)
    }
}
