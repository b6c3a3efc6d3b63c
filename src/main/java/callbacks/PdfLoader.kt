package callbacks

import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.InputStream
import java.net.URL

/** Opens the stream of the preview's PDF address and emits it. */
class PdfLoader(private val activity: PdfPreviewActivity) : ObservableOnSubscribe<InputStream> {
    override fun subscribe(emitter: ObservableEmitter<InputStream>) {
        emitter.onNext(URL(activity.mUrl).openStream().use { it.readBytes().inputStream() })
        emitter.onComplete()
    }
}
