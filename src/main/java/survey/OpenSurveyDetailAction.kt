/*
 * Runs when the RxJava Action fires, opening the survey detail page for data.id through the
 * adapter of the given holder.
 */
package survey

import android.app.Activity
import android.content.Context
import android.widget.HorizontalScrollView
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import io.reactivex.functions.Action

class OpenSurveyDetailAction(val context: Context,
                             val view: HorizontalScrollView,
                             val holder: SurveyInfoAdapter.ViewHolder,
                             val data: InformationDetailResp): Action {
    override fun run() {
        // The cast throws ClassCastException if context is not an Activity.
        var activity = context as Activity
        holder.adapter.openSurveyDetailPage(activity, data.id)
    }

}
