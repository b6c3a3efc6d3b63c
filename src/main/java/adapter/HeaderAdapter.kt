/*
 * Each item is one horizontally scrolling row of circles, built in code: a HorizontalScrollView
 * wrapping a horizontal LinearLayout. Binding clears the row and adds one vertical cell per
 * circle, holding a 48dp logo and the name. Tapping a cell launches CircleMainActivity with that
 * circle's id. setEnabled hides or shows every row by reporting a count of zero or the list size.
 */
package adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.ImageLoader
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity

/**
 * The head of a user's content list: each item is a list of the user's circles, shown as one row
 * of logos and names; a tap opens the circle. While disabled it shows nothing.
 */
class HeaderAdapter(private val items: MutableList<List<UserCircleResp>>) : RecyclerView.Adapter<HeaderAdapter.Holder>() {
    private var enabled = true

    /**
     * row is the inner LinearLayout that binding fills; root is the scroll view that RecyclerView
     * lays out.
     */
    class Holder(val row: LinearLayout, root: View) : RecyclerView.ViewHolder(root)

    fun getItems(): MutableList<List<UserCircleResp>> = items

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        // The item count changes with this flag, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (enabled) items.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val scroll = HorizontalScrollView(parent.context)
        scroll.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        scroll.addView(row)
        return Holder(row, scroll)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.row.context
        // Converts 48dp to pixels. At density 3.0 this is 144 px, giving each cell 36 px of
        // padding on every side.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        // Cleared first because a recycled holder still holds the cells of its previous position.
        holder.row.removeAllViews()
        for (circle in items[position]) {
            val cell = LinearLayout(context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            cell.setPadding(size / 4, size / 4, size / 4, size / 4)
            val logo = ImageView(context)
            logo.layoutParams = LinearLayout.LayoutParams(size, size)
            ImageLoader.loadLogo(logo, circle.logoUrl)
            val name = TextView(context)
            name.text = circle.circleName
            cell.addView(logo)
            cell.addView(name)
            cell.setOnClickListener { CircleMainActivity.companion.launch(context, circle.id) }
            holder.row.addView(cell)
        }
    }
}
