/*
 * A bottom-sheet dialog for filling in or editing a circle member's profile (description, job,
 * WeChat number) and sending it to the presenter. newInstance puts the member in the arguments
 * under "ARG_COMMON". initData reads it back, preferring saved state, and then initViews prefills
 * the fields and wires the buttons. Confirm sends the trimmed fields through saveMemberInfo, and
 * the presenter answers with refreshView on success or showError on failure.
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
import app.contract.MemberInfoContract
import app.di.CircleMemberEditBottomDialogComponent
import app.inject.CircleMemberEditModule
import app.ui.dialog.BaseArmDialogFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList
import com.renvenia.yiping.mvp.presenter.CircleMemberEditBottomDialogPresenter

/**
 * 圈子成员编辑界面
 */
class CircleMemberEditDialog : BaseArmDialogFragment<CircleMemberEditBottomDialogPresenter>(), MemberInfoContract.MemberInfoView {
    /**
     * The member being edited. readArguments sets it and onSaveInstanceState writes it out again;
     * while it is null, nothing is prefilled and confirm sends nothing.
     */
    private var memberData: CircleMemberList? = null

    override fun a1(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_circlemembereditbottomdialog, container, false)
    }

    fun onNewIntent(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Saved state wins over arguments, so a recreated dialog restores the same member. Whichever
     * bundle is used must hold a CircleMemberList under "ARG_COMMON" for the cast to succeed.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        (savedInstanceState ?: arguments)
            ?.apply {
                memberData = getSerializable("ARG_COMMON") as CircleMemberList
            }
    }

    /**
     * readArguments must run first, because initViews prefills the fields from memberData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        readArguments(savedInstanceState)
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that readArguments checks first.
        outState.putSerializable("ARG_COMMON",memberData)
    }

    private fun initViews() {

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.iv_confirm).setOnClickListener {
            // Whitespace-only input trims to empty, so it shows the toast and never reaches the
            // presenter.
            val ms = requireView().findViewById<EditText>(R.id.et_desc).text.trim()
            if (ms.isEmpty()){
                ArmsUtils.makeText(context, "简介不能为空" )
                return@setOnClickListener
            }
            memberData?.let {
                // Every field is trimmed before sending, and a missing circleId or userId is sent
                // as an empty string.
                mPresenter?.saveMemberInfo(
                    it.circleId?:"", it.userId?:"",
                    requireView().findViewById<EditText>(R.id.et_desc).text.trim().toString(),
                    requireView().findViewById<EditText>(R.id.et_job).text.trim().toString(),
                    requireView().findViewById<EditText>(R.id.et_weixin).text.trim().toString()

                )
            }
        }


        requireView().findViewById<EditText>(R.id.et_desc).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter counts untrimmed text, so "abc " shows "4/200".
            override fun afterTextChanged(s: Editable?) {
                //底部显示已输入字数/200
                requireView().findViewById<TextView>(R.id.tv_desc_counter).text = "${s.toString().length}/200"
            }

        })
        // Default title, replaced below if the member already has any profile field filled in.
        requireView().findViewById<TextView>(R.id.tv_title).text =
            ArmsUtils.getString(context, R.string.sp_action_completemember)
        memberData?.let {
            requireView().findViewById<EditText>(R.id.et_weixin).setText(it.wechatNo)
            requireView().findViewById<EditText>(R.id.et_desc).setText(it.personalProfile)
            requireView().findViewById<EditText>(R.id.et_job).setText(it.professional)
            // 已填写过任一资料时显示为编辑
            if(!it.wechatNo.isNullOrEmpty()||!it.personalProfile.isNullOrEmpty()||!it.professional.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tv_title).text =
                ArmsUtils.getString(context, R.string.frg_my_edit)
            // Uses the same format as the watcher; a null profile shows "0/200".
            requireView().findViewById<TextView>(R.id.tv_desc_counter).text = "${ it.personalProfile?.length?:"0" }/200"
        }


    }


    /**
     * Called after a successful save: it shows a toast and then closes the dialog.
     */
    override fun refreshView() {
        ArmsUtils.showToast(context,R.string.base_reminder_save_success)
        dismiss()
    }

    /**
     * On failure the dialog stays open, so the user can edit and retry.
     */
    override fun showError(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Together with the bottom gravity, this makes the dialog slide up from the bottom of the
     * screen.
     */
    override fun getWindowAnimations(): Int? {
        return R.style.AnimDlgBottomToTop
    }

    override fun getGravity(): Int? {
        return Gravity.BOTTOM
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injection graph with this view in the module, which supplies the mPresenter
        // used by the confirm button.
        CircleMemberEditBottomDialogComponent.builder().appComponent(appComponent as xe.a_2).circleMemberEditModule(CircleMemberEditModule(this)).build().inject(this)
    }

    fun onFinish() {
    }

    fun onBack() {
    }

    override fun setData(data: Any?) {
    }

    companion object {
        /**
         * Passes the member through the arguments rather than a field, so it survives recreation
         * of the fragment.
         */
        fun newInstance(
            item: CircleMemberList
        ): CircleMemberEditDialog {
            val frg = CircleMemberEditDialog()

            frg.arguments = Bundle().apply {
                putSerializable("ARG_COMMON", item)
            }
            return frg
        }
    }

    fun onDismiss2() {
    }
}
