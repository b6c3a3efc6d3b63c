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

    fun setInfo(data: InformationDetailResp) {
        info = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(inflater.context).apply { text = info?.title.orEmpty() })
        root.addView(TextView(inflater.context).apply { text = info?.description.orEmpty() })
        return root
    }
}
