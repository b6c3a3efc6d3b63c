/*
 * Binds brief items into item_list_vote_brief rows. The holder made for each row fills three text
 * views on every bind. The entry fixed at construction picks which time field feeds the
 * relative-time text.
 */
package app.vote

import android.view.View
import android.widget.TextView
import app.comment.TimeFormatter
import base.BaseRecyclerAdapter
import base.BaseViewHolder
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry
import java.util.Date

/**
 * The rows of a Q&A brief list in one entry: title, description and time (the release time in
 * Release, else the time of the user's action).
 */
class BriefListAdapter(private val entry: InformationBriefEntry.Entry, data: MutableList<InformationBriefItemResp>) :
    BaseRecyclerAdapter<InformationBriefItemResp>(data) {

    override fun getLayoutId(viewType: Int) = R.layout.item_list_vote_brief

    override fun createHolder(root: View, viewType: Int): BaseViewHolder<InformationBriefItemResp> =
        object : BaseViewHolder<InformationBriefItemResp>(root) {
            override fun bind(data: InformationBriefItemResp, position: Int) {
                // A null title or description is shown as empty text.
                itemView.findViewById<TextView>(R.id.tv_title).text = data.title ?: ""
                itemView.findViewById<TextView>(R.id.tv_desc).text = data.description ?: ""
                // Release rows read releaseTime and every other entry reads optTime, both as
                // strings.
                val time = if (entry == InformationBriefEntry.Entry.Release) data.releaseTime else data.optTime
                // A null or non-numeric string becomes 0 through toLongOrNull, so the row shows
                // the time since epoch millisecond 0 rather than throwing.
                itemView.findViewById<TextView>(R.id.tv_time).text = TimeFormatter.describeTimeAgo(Date(time?.toLongOrNull() ?: 0L))
            }
        }
}
