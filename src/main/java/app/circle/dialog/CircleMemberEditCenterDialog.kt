/*
 * A centred dialog for editing a circle member's introduction, job and wechatNo, then sending them
 * to the injected presenter. create() stores the member and circle id in the arguments. initData
 * restores them and binds the views, which prefills the fields and wires up close, submit and the
 * character counter. The presenter calls back reloadView on success, which shows a toast and
 * dismisses, or showError, which shows the message. onSaveInstanceState writes the same two keys
 * so readArguments can restore them.
 */
package app.circle.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.BaseArmDialogFragment
import app.di.CircleMemberEditCenterDialogComponentImpl
import app.contract.MemberInfoReloadContract
import com.jess.arms.di.component.AppComponent
import app.inject.CircleMemberEditModule2
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList as CircleUserInfo
import com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter
import utils.ToastUtils2

class CircleMemberEditCenterDialog : BaseArmDialogFragment<CircleMemberEditCenterDialogPresenter>(),
    MemberInfoReloadContract.MemberInfoReloadView {

    /**
     * Set only by readArguments. While it is null, bindViews prefills nothing and submit sends
     * nothing.
     */
    private var memberData: CircleUserInfo? = null
    private var circleId: String? = null

    companion object Factory {
        /**
         * The keys here must match those read in readArguments and written in onSaveInstanceState.
         */
        fun create(item: CircleUserInfo, circleId: String): CircleMemberEditCenterDialog {
            return CircleMemberEditCenterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_COMMON", item)
                    putString("ARG_COMMON_1", circleId)
                }
            }
        }
    }

    override fun getGravity(): Int? {
        return Gravity.CENTER
    }

    // Saved state takes precedence over the arguments passed in create()
    private fun readArguments(savedInstanceState: Bundle?) {
        val args = savedInstanceState ?: arguments
        if (args != null) {
            memberData = args.getSerializable("ARG_COMMON") as CircleUserInfo
            circleId = args.getString("ARG_COMMON_1")
        }
    }

    private fun bindViews() {
        requireView().findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<TextView>(R.id.tv_submit)
            .setOnClickListener {
                val desc = requireView().findViewById<EditText>(R.id.et_desc)
                // The text is trimmed before the check, so whitespace-only input is treated as
                // empty and blocks submission with a toast.
                if (desc.text.trim().isEmpty()) {
                    ToastUtils2.showMessage(context, "简介不能为空")
                    return@setOnClickListener
                }

                // A missing circleId or userId is sent as an empty string. All three field values
                // are trimmed before sending.
                memberData?.apply {
                    mPresenter?.submit(
                        this@CircleMemberEditCenterDialog.circleId ?: "",
                        userId ?: "",
                        requireView().findViewById<EditText>(R.id.et_desc).text.trim().toString(),
                        requireView().findViewById<EditText>(R.id.et_job).text.trim().toString(),
                        requireView().findViewById<EditText>(R.id.et_weixin).text.trim().toString()
                    )
                }
            }

        requireView().findViewById<EditText>(R.id.et_desc)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tv_desc_counter).apply {
                        // Counts the untrimmed text, so "abc " shows 4/200.
                        text = "${s.toString().length}/200"
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

        // setText on et_desc already fires the watcher and updates the counter. The explicit
        // counter assignment below writes the same length again, or "0" when personalProfile is
        // null.
        memberData?.run {
            requireView().findViewById<EditText>(R.id.et_weixin).setText(wechatNo)
            requireView().findViewById<EditText>(R.id.et_desc).setText(personalProfile)
            requireView().findViewById<EditText>(R.id.et_job).setText(professional)
            requireView().findViewById<TextView>(R.id.tv_desc_counter).apply {
                text = "${personalProfile?.length ?: "0"}/200"
            }
        }
    }

    /**
     * Called through the view contract after a successful save. It shows the saved-success toast
     * and then closes the dialog.
     */
    override fun reloadView() {
        ToastUtils2.showMessage(context,R.string.base_reminder_save_success)
        dismiss()
    }

    override fun setData(any: Any?) {
    }

    override fun showError(message: String) {
        ToastUtils2.showMessage(message)
    }

    /**
     * Inflates the dialog layout without attaching it to the container.
     */
    override fun a1(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_circlemembereditcenterdialog,
            container,
            false
        )
    }

    /**
     * Builds the component with this fragment in the module and injects the presenter that
     * mPresenter refers to.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        CircleMemberEditCenterDialogComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .circleMemberEditCenterDialogModule(CircleMemberEditModule2(this))
            .build().inject(this)
    }

    fun onNewIntent(intent: Intent) {
        ToastUtils2.handleIntent(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before bindViews, because the prefill and submit handlers read memberData and
        // circleId.
        readArguments(savedInstanceState)
        bindViews()
    }

    fun onFinish() {
    }

    fun doOnBack() {
    }

    fun onDismiss2() {
    }

    /**
     * Saves under the same keys as create(), so readArguments can read either bundle the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("ARG_COMMON", memberData)
        outState.putString("ARG_COMMON_1", circleId)
    }

    override fun getWindowAnimations(): Int? {
        // The dialog uses the bottom-to-top window animation style.
        return R.style.AnimDlgBottomToTop
    }
}
