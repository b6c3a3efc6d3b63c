/*
 * Each click builds a new GroupVoteMenuDialog and shows it on the vote detail screen. All three of
 * the dialog's choices act on the screen's voteId at the moment the choice is made.
 */
package sf

import android.content.Intent
import android.view.View
import app.circle.dialog.GroupVoteEntryPopup
import app.circle.dialog.GroupVoteMenuDialog
import com.renvenia.yiping.mvp.ui.activity.information.vote.GroupVoteUpdateActivity
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment

/** The group vote owner's menu: change the password, edit the vote or delete it. */
class MenuListener(private val activity: VoteDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = GroupVoteMenuDialog()
        dialog.setOperation(object : GroupVoteMenuDialog.MenuOperation {
            override fun changePassword() {
                val popup = GroupVoteEntryPopup(GroupVoteEntryFragment.Type.ResetPwd)
                // setVoteId runs before show, so the popup has the vote id when it appears.
                popup.setVoteId(activity.voteId)
                popup.show(activity.supportFragmentManager)
            }

            override fun modify() {
                // The vote id goes to the update screen under the EXTRA_COMMON key.
                activity.startActivity(Intent(activity, GroupVoteUpdateActivity::class.java)
                    .putExtra("EXTRA_COMMON", activity.voteId))
            }

            override fun delete() {
                // With no presenter on the screen, nothing is sent and the delete choice does
                // nothing.
                activity.presenter?.reqVoteDelete(activity.voteId)
            }
        })
        dialog.show(activity.supportFragmentManager)
    }
}
