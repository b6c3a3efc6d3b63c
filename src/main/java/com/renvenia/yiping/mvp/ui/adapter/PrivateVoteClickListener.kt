package com.renvenia.yiping.mvp.ui.adapter

import android.app.Activity
import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity

/** A tap on a content row of a vote opens the vote; a group vote (type "5") opens as one. */
class PrivateVoteClickListener(private val data: InformationBriefItemResp, private val row: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val act = row.context as? Activity ?: return
        VoteDetailActivity.launcher.start(act, data.id ?: return,
            if (data.type == "5") VoteDetailActivity.Type.GroupVote else VoteDetailActivity.Type.Vote)
    }
}
