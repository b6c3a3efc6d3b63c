/*
 * create, and newInstance, which only forwards to it, store the circle id and fromWhere in the
 * arguments, and the two getters read them back on each access. initData binds the cancel and join
 * buttons and asks the presenter for the circle detail. The detail returns through
 * showUserCircleDetail, which fills in the logo and texts. onBack, onDismiss and onFinish close
 * the dialog, and onNewIntent passes its intent to ToastUtils.startActivity.
 */
package app.circle.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.comment.ImageLoader
import app.contract.UserCircleDetailContract3
import app.di.DaggerSecondaryFragmentComponent
import app.inject.CircleJoinHintDialogModule
import app.ui.dialog.BaseArmDialogFragment
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp
import com.renvenia.yiping.mvp.presenter.CircleJoinHintDialogPresenter
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity
import util.ToastUtils

/**
 * Shown when the user acts on a post (votes, comments) of a circle they have not joined: the
 * circle's name, logo, member count and description, and a button to join it on the circle's
 * page. When the screen was opened from that circle (fromWhere "2"), joining goes back to it.
 */
class CommentInputDialog : BaseArmDialogFragment<CircleJoinHintDialogPresenter>(), UserCircleDetailContract3.View2 {

    companion object {
        private const val ARG_CIRCLE_ID = "ARG_CIRCLE_ID"
        private const val ARG_FROM_WHERE = "ARG_FROM_WHERE"
        /**
         * Compared with Kotlin ==, so a null fromWhere never matches and falls through to opening
         * the circle page.
         */
        private const val FROM_CIRCLE = "2"

        @JvmStatic
        fun create(circleId: Long, fromWhere: String?): CommentInputDialog {
            val dialog = CommentInputDialog()
            dialog.arguments = Bundle().apply {
                putLong(ARG_CIRCLE_ID, circleId)
                putString(ARG_FROM_WHERE, fromWhere)
            }
            return dialog
        }

        @JvmStatic
        fun newInstance(circleId: Long, fromWhere: String?): CommentInputDialog = create(circleId, fromWhere)
    }

    /**
     * This is 0 when there are no arguments, and also when the arguments lack the key, because
     * Bundle.getLong then returns 0.
     */
    private val circleId: Long
        get() = arguments?.getLong(ARG_CIRCLE_ID) ?: 0L

    private val fromWhere: String?
        get() = arguments?.getString(ARG_FROM_WHERE)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSecondaryFragmentComponent.builder()
            .appComponent(appComponent as xe.a_2)
            .circleJoinHintDialogModule(CircleJoinHintDialogModule(this))
            .build()
            .inject(this)
    }

    override fun a1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dlg_circle_join_hint, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.btn_join).setOnClickListener { join() }
        // If injection has not run, mPresenter is null, nothing is requested and the texts are
        // never filled.
        mPresenter?.loadCircleDetail(circleId)
    }

    override fun setData(data: Any?) {
    }

    override fun getGravity(): Int? = Gravity.CENTER

    override fun getWindowAnimations(): Int? = null

    private fun join() {
        val activity = activity
        if (activity != null) {
            // For fromWhere "2", finishing the current activity is what returns to the circle. Any
            // other value, null included, launches CircleMainActivity for circleId.
            if (fromWhere == FROM_CIRCLE) {
                activity.finish()
            } else {
                CircleMainActivity.companion.launch(activity, circleId)
            }
        }
        // The dialog closes even when no activity is attached and nothing else happened.
        dismiss()
    }

    override fun showUserCircleDetail(resp: UserCircleDetailResp) {
        // The detail can arrive after the view is gone; it is then dropped.
        val root = view ?: return
        ImageLoader.loadLogo(root.findViewById<ImageView>(R.id.iv_circle_logo), resp.logoUrl)
        root.findViewById<TextView>(R.id.tv_circle_name).text = resp.circleName ?: ""
        // A missing count shows as 0. For example, num 12 puts the text "12" into the
        // base_lang_numofenter format string.
        root.findViewById<TextView>(R.id.tv_circle_num).text =
            String.format(ToastUtils.getString(root.context, R.string.base_lang_numofenter), (resp.num ?: 0).toString())
        root.findViewById<TextView>(R.id.tv_circle_desc).text = resp.description ?: ""
    }

    override fun finishDetailLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun showError(errorMsg: String?) {
        ToastUtils.showToast(errorMsg)
    }

    override fun onBack() {
        dismiss()
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun onFinish() {
        dismiss()
    }

    override fun onNewIntent(intent: Intent?) {
        ToastUtils.startActivity(intent)
    }

    override fun onTimeout(delayed: Long) {
    }
}
