/*
 * Launches the survey fill-and-result screen for data.id when the item is clicked.
 */
package survey

import android.app.Activity
import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity

class SurveyFillClickListener(val holder: SurveyInfoAdapter.ViewHolder, val data: InformationDetailResp): View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens if the item view's context is null or not an Activity.
        holder.itemView.context?.let {
            if (it is Activity) {
                SurveyFillAndResultActivity.launcher.start(it, data.id)
            }
        }
    }

}
