/*
 * Shows a bottom-sheet reply editor that can quote an existing comment and hands the trimmed text
 * back to a target fragment. newInstance puts the CommentWrap into the arguments, and
 * onViewCreated reads it back before wiring the views. Whether that value is null decides two
 * things: whether the quote header appears, and which type code goes into the result. Sending
 * calls the target fragment's onActivityResult directly and then dismisses. Every dismissal also
 * hides the keyboard.
 */
package app.circle.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.dialog.BottomDialogFragment
import app.util.KeyboardUtils2
import app.util.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundConstraintLayout
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView

class CommentReplyDialog : BottomDialogFragment() {

    companion object {
        /**
         * A null commentWrap is allowed: the quote header then stays as the layout defines it, and
         * the result carries 1 instead of 2 in ARG_COMMON_2.
         */
        fun newInstance(commentWrap: CommentWrap?): CommentReplyDialog {
            val dialog = CommentReplyDialog()
            val args = Bundle()
            args.putSerializable("ARG_COMMON", commentWrap)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Set by readArguments during onViewCreated; stays null when there are no arguments or null
     * was passed to newInstance.
     */
    private var commentWrap: CommentWrap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_comment_reply, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for both the close button and sendReply, since both end in dismiss(), so the
        // keyboard opened by showKeyboard is hidden either way.
        KeyboardUtils2.hideKeyboard(context, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupViews, because showCommentQuote and later sendResult both read
        // commentWrap.
        readArguments()
        setupViews(view)
    }

    private fun readArguments() {
        if (arguments != null) {
            commentWrap = arguments!!.getSerializable("ARG_COMMON") as CommentWrap?
        }
    }

    private fun setupViews(view: View) {
        showKeyboard()
        showCommentQuote()
        bindExpandButton()
        bindCloseButton()
        bindSendButton()
    }

    private fun showKeyboard() {
        requireView().findViewById<EditText>(R.id.et_reply).requestFocus()
        // The soft input is requested 100 ms after focus is requested on the field; if the
        // fragment has no activity by then, nothing is shown.
        requireView().findViewById<EditText>(R.id.et_reply).postDelayed({
            activity?.let { KeyboardUtils.showSoftInput(it) }
        }, 100)
    }

    private fun showCommentQuote() {
        // Example: nickName "Ann" and reviewContent "Nice" give the sp_reply string followed by
        // "Ann : Nice".
        if (commentWrap != null) {
            requireView().findViewById<Group>(R.id.top_group).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_content).text =
                ToastUtils2.getString(context, R.string.sp_reply) + commentWrap!!.nickName + " : " + commentWrap!!.reviewContent
        }

    }

    private fun bindExpandButton() {
        requireView().findViewById<ImageView>(R.id.iv_expand).setOnClickListener { onExpandClick(this@CommentReplyDialog) }
    }

    private fun bindSendButton() {
        requireView().findViewById<RoundTextView>(R.id.tv_send).setOnClickListener { onSendClick(this@CommentReplyDialog) }
    }

    private fun bindCloseButton() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * s is always this dialog, passed in by the listener, so the non-null assertion holds.
     */
    private fun onExpandClick(s: CommentReplyDialog?) {
        s!!.expandEditor()
    }

    private fun onSendClick(s: CommentReplyDialog?) {
        s!!.sendReply()
    }

    /**
     * One-way change: the edit area grows to 291 dp, the close icon replaces the expand icon, and
     * the vertical divider replaces the horizontal one. The quoted text may wrap but is capped at
     * 61 dp and scrolls inside that. Nothing shown here restores the compact layout.
     */
    private fun expandEditor() {
        val mEditRoot: RoundConstraintLayout = requireView().findViewById<RoundConstraintLayout>(R.id.cl_edit_container)
        val params: ConstraintLayout.LayoutParams = mEditRoot.layoutParams as ConstraintLayout.LayoutParams
        params.height = KeyboardUtils2.dp2px(context, 291f).toInt()
        mEditRoot.layoutParams = params
        val mExpandView = requireView().findViewById<ImageView>(R.id.iv_expand)
        mExpandView.visibility = View.GONE
        val mCloseView = requireView().findViewById<ImageView>(R.id.iv_close)
        mCloseView.visibility = View.VISIBLE
        val mHorizontalBounder = requireView().findViewById<View>(R.id.bounder_horizontal)
        mHorizontalBounder.visibility = View.GONE
        val mVerticalBounder = requireView().findViewById<View>(R.id.bounder_vertical)
        mVerticalBounder.visibility = View.VISIBLE
        val mContentView = requireView().findViewById<TextView>(R.id.tv_content)
        mContentView.isSingleLine = false
        mContentView.maxHeight = KeyboardUtils2.dp2px(context, 61f).toInt()
        mContentView.movementMethod = ScrollingMovementMethod.getInstance()
    }


    private fun sendReply() {
        val text = requireView().findViewById<EditText>(R.id.et_reply).text.toString()
        // An empty or blank field still sends an empty string with RESULT_OK.
        sendResult(Activity.RESULT_OK, text.trim())
        dismiss()
    }

    private fun sendResult(resultCode: Int, replyContent: String) {
        // Without a target fragment the reply is dropped, but sendReply still dismisses the
        // dialog.
        if (targetFragment != null) {
            val requestCode = targetRequestCode
            val intent = Intent()
            intent.putExtra("ARG_COMMON_1", replyContent)
            // ARG_COMMON_2 is 2 when a comment is quoted and 1 otherwise, so the receiver can tell
            // the two cases apart.
            if (commentWrap == null) {
                intent.putExtra("ARG_COMMON_2", 1)
            } else {
                intent.putExtra("ARG_COMMON_2", 2)
            }
            // Delivered synchronously by calling the target directly, with the target's own
            // request code echoed back.
            targetFragment!!.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
