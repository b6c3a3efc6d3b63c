/*
 * Builds its rows in code, so each setData call rebuilds the whole view from the response:
 * data.isVote picks between result rows and vote buttons. A button's click is passed to the
 * listener given through setOnVotedListener, with the vote's and the option's ids.
 */
package com.renvenia.yiping.mvp.ui.widget.mutichart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/**
 * A vote's question above its options. Before the user has voted each option is a button that votes for it; after,
 * each option shows its vote count and share of all votes.
 */
class VoteAndResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onVoted(voteId: String, optionId: String)
    }

    private var mListener: Listener? = null

    init {
        orientation = VERTICAL
    }

    fun setOnVotedListener(listener: Listener) {
        mListener = listener
    }

    fun setData(data: InformationDetailResp) {
        // Clearing first means a later setData call, such as after voting, replaces the buttons
        // instead of adding rows below them.
        removeAllViews()
        val question = TextView(context)
        question.setPadding(24, 16, 24, 16)
        question.text = data.title.orEmpty()
        addView(question, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val options = data.voteQuestionOpt.orEmpty()
        // A missing or non-numeric vote count is taken as 0, both here and in each row's count.
        val total = options.sumOf { it.voteCount?.toIntOrNull() ?: 0 }
        for (option in options) {
            val row = TextView(context)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(24, 16, 24, 16)
            if (data.isVote) {
                val count = option.voteCount?.toIntOrNull() ?: 0
                // Integer division truncates, so counts 1 and 2 of 3 show 33% and 66%; a total of
                // 0 shows 0% rather than dividing by zero.
                val percent = if (total == 0) 0 else count * 100 / total
                row.text = "${option.title.orEmpty()}  $count ($percent%)"
            } else {
                row.text = option.title.orEmpty()
                row.setOnClickListener {
                    // mListener is read at click time, so a listener set after setData still hears
                    // the vote; missing ids are sent as empty strings.
                    mListener?.onVoted(data.id.orEmpty(), option.id.orEmpty())
                }
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
