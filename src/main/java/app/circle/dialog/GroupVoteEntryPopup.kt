package app.circle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.dialog.BottomDialogFragment
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment

/**
 * A group vote's entry step (its id, its password, or a new password) in a dialog, hosting
 * GroupVoteEntryFragment. The dialog closes once the step is done.
 */
class GroupVoteEntryPopup(private val type: GroupVoteEntryFragment.Type) : BottomDialogFragment() {
    /** The one the system uses to make the popup again; it then closes, see onCreate. */
    constructor() : this(GroupVoteEntryFragment.Type.VerityVotePwd)

    private var voteId: String? = null
    private var callback: GroupVoteEntryFragment.Callback? = null

    fun setVoteId(voteId: String) {
        this.voteId = voteId
    }

    fun setCallback(callback: GroupVoteEntryFragment.Callback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system, it has lost its vote and callback with the old screen, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = GroupVoteEntryFragment.newInstance(type)
        fragment.setData(voteId)
        fragment.setCallback(object : GroupVoteEntryFragment.Callback {
            override fun onResetPwd(newPwd: String) {
                callback?.onResetPwd(newPwd)
                dismiss()
            }

            override fun onEntryComplete() {
                callback?.onEntryComplete()
                dismiss()
            }

            override fun onDetailLoaded(data: InformationDetailResp) {
                callback?.onDetailLoaded(data)
                dismiss()
            }
        })
        childFragmentManager.beginTransaction().replace(view.id, fragment).commit()
    }
}
