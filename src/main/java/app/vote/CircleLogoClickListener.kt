package app.vote

import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity

/** A tap on a list row's circle logo opens the circle of the row's information. */
class CircleLogoClickListener(private val data: InformationDetailResp, private val row: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = data.circleInfo?.id?.toLongOrNull() ?: return
        CircleMainActivity.companion.launch(row.context, id)
    }
}
