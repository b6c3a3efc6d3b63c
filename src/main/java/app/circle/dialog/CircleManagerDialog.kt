package app.circle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.BottomDialogFragment
import com.renvenia.vote.R

/**
 * The menu a post's detail page shows for it: report, share, delete, pin, unpin, edit. Only the
 * rows whose ids were passed to [factory] create are shown; a tap runs the matching operation and
 * closes the menu.
 */
class CircleManagerDialog : BottomDialogFragment() {
    private var mOperationIds: ArrayList<Int> = ArrayList()
    private var mOperation: Operations? = null

    /** The rows call these; a screen overrides them or the on-names they hand on to. */
    interface Operations {
        fun report() = onReport()

        fun share() = onShare()

        fun delete() = onDelete()

        fun placeTop() = onTop()

        fun cancelPlaceTop() = onCancel()

        fun edit() = onEdit()

        fun onReport() {}

        fun onShare() {}

        fun onDelete() {}

        fun onTop() {}

        fun onCancel() {}

        fun onEdit() {}
    }

    companion object factory {
        private const val EXTRA_OPERATIONS = "EXTRA_OPERATIONS"

        fun create(operationIds: List<Int>): CircleManagerDialog {
            val dialog = CircleManagerDialog()
            dialog.arguments = Bundle().apply { putIntegerArrayList(EXTRA_OPERATIONS, ArrayList(operationIds)) }
            return dialog
        }
    }

    fun setOperation(operation: Operations) {
        mOperation = operation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mOperationIds = arguments?.getIntegerArrayList(EXTRA_OPERATIONS) ?: ArrayList()
        val view = inflater.inflate(R.layout.dlg_circle_manager, container, false)
        bindRow(view, R.id.fl_report) { it.report() }
        bindRow(view, R.id.fl_share) { it.share() }
        bindRow(view, R.id.fl_delete_content) { it.delete() }
        bindRow(view, R.id.fl_place_top) { it.placeTop() }
        bindRow(view, R.id.fl_cancel_place_top) { it.cancelPlaceTop() }
        bindRow(view, R.id.fl_edit_content) { it.edit() }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        return view
    }

    private fun bindRow(root: View, id: Int, action: (Operations) -> Unit) {
        val row = root.findViewById<View>(id) ?: return
        row.visibility = if (mOperationIds.contains(id)) View.VISIBLE else View.GONE
        row.setOnClickListener {
            dismiss()
            mOperation?.let(action)
        }
    }
}
