package callbacks

import android.app.Activity
import android.view.View

/** The back arrow of the PDF preview: closes it. */
class PdfBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
