package callbacks

import com.jess.arms.utils.ArmsUtils
import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity
import io.reactivex.functions.Consumer

/** A PDF that could not be opened: the loading dialog closes and the reason is shown. */
class PdfLoadErrorListener(private val activity: PdfPreviewActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.mLoadingDlg.dismiss()
        ArmsUtils.makeText(activity, error.message ?: "")
    }
}
