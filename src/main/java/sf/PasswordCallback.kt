package sf

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment

/** A group vote opened with its password shows the detail that the password check loaded. */
class PasswordCallback(private val activity: VoteDetailActivity) : GroupVoteEntryFragment.Callback {
    override fun onResetPwd(newPwd: String) {
    }

    override fun onEntryComplete() {
    }

    override fun onDetailLoaded(data: InformationDetailResp) {
        activity.onVoteDetailResp(data)
    }
}
