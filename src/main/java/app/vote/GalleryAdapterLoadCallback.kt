package app.vote

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/**
 * Given to SpUtils.setPadAdapter for a row's picture list: a tap on the list outside its cells
 * opens the row's detail, as a tap elsewhere on the row does.
 */
class GalleryAdapterLoadCallback(private val activity: Activity, list: RecyclerView, private val adapter: VoteInfoAdapter, row: View, private val data: InformationDetailResp) : Runnable {
    override fun run() {
        adapter.openDetail(activity, data.id, data.type)
    }
}
