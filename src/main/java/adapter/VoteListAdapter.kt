/*
 * Renders each InformationDetailResp vote as a vertical LinearLayout built in code: a title
 * TextView and one TextView per option, rebuilt from scratch on every bind. The chosen option is
 * kept in mSelected, keyed by vote id, so it survives rebinding and recycling. The flag set by
 * setSelectable decides what an option tap does: record a local choice and redraw the item, or
 * hand the vote id and option id to the OnVoteClickListener.
 */
package adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/**
 * The votes embedded in a post, one item per vote: its title and one row per option (with the
 * option's count once the user has voted). When selectable, a tap on an option selects it;
 * otherwise the tap goes to the OnVoteClickListener with the vote id and the option id.
 */
class VoteListAdapter : RecyclerView.Adapter<VoteListAdapter.VoteHolder>() {
    private val mData = ArrayList<InformationDetailResp>()
    /**
     * Holds one entry per vote id, so picking another option of the same vote replaces the earlier
     * pick. Votes whose id is null all fall back to the same key.
     */
    private val mSelected = HashMap<String, String>()
    /**
     * Starts true, so taps select locally until setSelectable(false) is called. Changing it
     * redraws nothing; only the next tap sees the new value.
     */
    private var mSelectable = true
    private var mListener: OnVoteClickListener? = null

    interface OnVoteClickListener {
        fun onVote(voteId: String, optionId: String)
    }

    class VoteHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    fun setSelectable(selectable: Boolean) {
        mSelectable = selectable
    }

    fun setOnVoteClickListener(listener: OnVoteClickListener?) {
        mListener = listener
    }

    /**
     * Copies the items into mData, so later changes to the caller's list do not show; null just
     * empties it. mSelected is not cleared, so picks for the same vote ids persist across setData.
     */
    fun setData(data: List<InformationDetailResp>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteHolder {
        val container = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return VoteHolder(container)
    }

    override fun onBindViewHolder(holder: VoteHolder, position: Int) {
        val vote = mData[position]
        val voteId = vote.id ?: ""
        val container = holder.container
        val context = container.context
        // Views are removed first because a recycled container still holds the rows of the vote it
        // showed before.
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = vote.title ?: ""
            textSize = 16F
            setTextColor(Color.parseColor("#222222"))
        })
        vote.voteQuestionOpt?.forEach { option ->
            val optionId = option.id ?: ""
            container.addView(TextView(context).apply {
                // Counts show only once isVote is true. For example, option "A" with voteCount 3
                // reads "A  3", and a null count reads "0".
                text = if (vote.isVote) "${option.title ?: ""}  ${option.voteCount ?: "0"}" else option.title ?: ""
                textSize = 14F
                setPadding(0, 16, 0, 16)
                // The highlight colour marks the option recorded for this vote id in mSelected;
                // every other option gets the grey.
                setTextColor(
                    if (mSelected[voteId] == optionId) Color.parseColor("#1677ff") else Color.parseColor("#7a869a")
                )
                setOnClickListener {
                    if (mSelectable) {
                        mSelected[voteId] = optionId
                        // The position is read at tap time, because the position known at bind can
                        // be stale after inserts or removals.
                        notifyItemChanged(holder.adapterPosition)
                    } else {
                        // When not selectable, nothing is recorded locally; the listener, if set,
                        // gets both ids.
                        mListener?.onVote(voteId, optionId)
                    }
                }
            })
        }
    }
}
