package app.vote

import android.view.View
import com.renvenia.vote.R

/** The edit mark beside a row's recommended topics: closes the recommendation line of that row. */
object RecommendEditClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var view: View? = v
        while (view != null) {
            if (view.id == R.id.ll_recommend) {
                view.visibility = View.GONE
                return
            }
            view = view.parent as? View
        }
    }
}
