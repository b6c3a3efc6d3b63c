package com.renvenia.yiping.mvp.ui.adapter

import android.app.Activity
import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity

/** A tap on a content row of a video opens the video. */
class VideoItemClickListener(private val data: InformationBriefItemResp, private val row: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val act = row.context as? Activity ?: return
        VideoDetailActivity.start(act, data.id ?: return)
    }
}
