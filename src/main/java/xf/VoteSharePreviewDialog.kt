/*
 * Shows a vote's title and description in a bottom dialog built in code as two stacked TextViews.
 * setInfo must run before the view is created, because onCreateView reads info once. The texts
 * shown are saved in onSaveInstanceState, so a re-created dialog whose info is null shows them
 * again.
 */
package xf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.dialog.BottomDialogFragment
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/** A preview of the vote to be shared: its title and description. */
class VoteSharePreviewDialog : BottomDialogFragment() {
    private var info: InformationDetailResp? = null
    private var shownTitle: String = ""
    private var shownDescription: String = ""

    fun setInfo(data: InformationDetailResp) {
        info = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        // Sources are tried in order: the set info, then the saved bundle, then an empty string. A
        // set info with a null title also falls back to the bundle.
        shownTitle = (info?.title ?: savedInstanceState?.getString(KEY_TITLE)).orEmpty()
        shownDescription = (info?.description ?: savedInstanceState?.getString(KEY_DESCRIPTION)).orEmpty()
        root.addView(TextView(inflater.context).apply { text = shownTitle })
        root.addView(TextView(inflater.context).apply { text = shownDescription })
        return root
    }

    /**
     * Saves the shown texts, not info, because info itself is never written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, shownTitle)
        outState.putString(KEY_DESCRIPTION, shownDescription)
    }

    private companion object {
        const val KEY_TITLE = "vote_share_preview_title"
        const val KEY_DESCRIPTION = "vote_share_preview_description"
    }
}
