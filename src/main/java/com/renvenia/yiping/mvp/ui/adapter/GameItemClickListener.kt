package com.renvenia.yiping.mvp.ui.adapter

import android.app.Activity
import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity

/** A tap on a content row of an article opens the article. */
class GameItemClickListener(private val data: InformationBriefItemResp, private val row: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val act = row.context as? Activity ?: return
        GameDetailActivity.start(act, data.id ?: return)
    }
}
