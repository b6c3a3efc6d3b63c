/*
 * Opens a circle's main page from a post's circle details, preferring the post's own details and
 * falling back to data's. When neither has any, a click does nothing.
 */
package com.renvenia.yiping.mvp.ui.activity.information.game

import android.app.Activity
import android.view.View
import app.comment.PostNavigator
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/** The title bar of a circle post: opens the circle's main page. */
class GameDetailCircleListener(
    private val data: InformationDetailResp,
    private val activity: Activity,
    private val post: InformationDetailResp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val circle = post.circleDetails ?: data.circleDetails ?: return
        PostNavigator.openCircleMain(activity, circle.isAdd, circle.id.toLong())
    }
}
