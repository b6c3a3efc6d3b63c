package callbacks

import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity
import io.reactivex.functions.Consumer
import java.io.InputStream

/** The opened PDF stream: shown in the preview's PDF view; the loading dialog closes. */
class PdfLoadSuccessListener(private val activity: PdfPreviewActivity) : Consumer<InputStream> {
    override fun accept(stream: InputStream) {
        activity.mPdf.fromStream(stream).load()
        activity.mLoadingDlg.dismiss()
    }
}
