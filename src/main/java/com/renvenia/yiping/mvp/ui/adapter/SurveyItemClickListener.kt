package com.renvenia.yiping.mvp.ui.adapter

import android.app.Activity
import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity

/** A tap on a content row of a survey opens the survey. */
class SurveyItemClickListener(private val data: InformationBriefItemResp, private val row: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val act = row.context as? Activity ?: return
        SurveyFillAndResultActivity.start(act, data.id ?: return)
    }
}
