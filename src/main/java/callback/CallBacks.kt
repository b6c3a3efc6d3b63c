package callback

import android.text.Editable
import android.view.View
import com.renvenia.yiping.app.utils.PerformEdit
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq

/**
 * What a question form tells the screen that hosts it: the text changed, whether submit may be
 * pressed, the fields' undo histories, and how to build the request when submit is pressed.
 */
interface CallBacks {
    fun onContentChanged(s: Editable?)

    fun setSubmitEnabled(enabled: Boolean)

    fun setUndoMap(map: HashMap<View, PerformEdit>)

    fun setSubmitRequest(request: () -> InformationPostReq)
}
