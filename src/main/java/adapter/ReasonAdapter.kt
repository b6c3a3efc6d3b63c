/*
 * Binds each ReasonResp to an item_list_report_reason row through recycler.BaseRecyclerAdapter.
 * That base class takes the layout from getLayoutId and a holder from onCreateViewHolder, and the
 * holder's bind then fills the row.
 */
package adapter

import android.view.View
import android.widget.TextView
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp
import recycler.BaseRecyclerAdapter
import recycler.ViewHolder

/** The reasons offered on the report form; a picked reason shows as selected. */
class ReasonAdapter(data: MutableList<ReasonResp>) : BaseRecyclerAdapter<ReasonResp>(data) {

    override fun getLayoutId(viewType: Int) = R.layout.item_list_report_reason

    override fun onCreateViewHolder(v: View, viewType: Int): ViewHolder<ReasonResp> =
        object : ViewHolder<ReasonResp>(v) {
            override fun bind(data: ReasonResp, position: Int) {
                val name = itemView.findViewById<TextView>(R.id.tv_reason)
                name.text = data.name
                // The selected look comes from the item's own flag each time the row is bound, so
                // a changed flag shows only after that row is rebound.
                name.isSelected = data.ismIsSel()
            }
        }
}
