/*
 * Binds DynamicListResp items into item_list_dynamic_brief rows. The entry chosen at construction
 * decides whether each row shows a delete icon. Taps on that icon go to the single listener set
 * later through setOnDeleteListener.
 */
package app.vote

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.BaseRecyclerAdapter
import base.BaseViewHolder
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry

/** A user's dynamics: the text and when it was posted; the user's own ones (Release) can be deleted. */
class TelleVanAdapter(private val entry: InformationBriefEntry.Entry, data: MutableList<DynamicListResp>) : BaseRecyclerAdapter<DynamicListResp>(data) {

    interface OnDeleteListener {
        fun onDelete(data: DynamicListResp)
    }

    /**
     * Null until set, and the safe call then turns a delete tap into nothing.
     */
    private var mDeleteListener: OnDeleteListener? = null

    fun setOnDeleteListener(listener: OnDeleteListener) {
        mDeleteListener = listener
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_list_dynamic_brief

    override fun createHolder(root: View, viewType: Int): BaseViewHolder<DynamicListResp> =
        object : BaseViewHolder<DynamicListResp>(root) {
            override fun bind(data: DynamicListResp, position: Int) {
                itemView.findViewById<TextView>(R.id.tv_dynamic_content).text = data.content ?: ""
                // createTime is shown exactly as given, with null as empty text.
                itemView.findViewById<TextView>(R.id.tv_dynamic_time).text = data.createTime ?: ""
                val delete = itemView.findViewById<ImageView>(R.id.iv_dynamic_delete)
                delete.visibility = if (entry == InformationBriefEntry.Entry.Release) View.VISIBLE else View.GONE
                // The handler is replaced on every bind, so it carries the item of the current
                // binding. It is attached even when the icon is hidden.
                delete.setOnClickListener { mDeleteListener?.onDelete(data) }
            }
        }
}
