/*
 * Shows a circle member's profile in a dialog anchored to the bottom of the screen, and lets the
 * viewer copy the member's WeChat number or follow and unfollow them. initData first restores the
 * member, then bindViews fills the views from it. The member comes from the saved state, or else
 * from the arguments written by newInstance; both use the same key. Copy and follow taps go to the
 * injected presenter. The member is written back into the saved state so it survives recreation.
 */
package com.renvenia.yiping.mvp.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.BaseArmDialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.obrarex.roundimageview.RoundImageView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList
import com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter
import app.contract.CircleMemberFillBottomDialogContract
import app.di.DaggerCircleMemberFillBottomDialogComponent
import app.inject.CircleMemberFillBottomDialogPresenterModule
import app.comment.ImageLoader
import app.comment.TextHelper

class CircleMemberFillBottomDialogFragment : BaseArmDialogFragment<CircleMemberFillBottomDialogPresenter>(), CircleMemberFillBottomDialogContract.View {
    /**
     * Set only by parseArguments. While it is null, bindViews sets the close button and headers
     * but fills no member fields.
     */
    private var memberData: CircleMemberList?=null

    override fun setData(data: Any?) {
    }

    companion object {
        /**
         * Stores the member under the same key that parseArguments and onSaveInstanceState use.
         */
        fun newInstance(item:CircleMemberList): CircleMemberFillBottomDialogFragment {
            val frag = CircleMemberFillBottomDialogFragment()
            frag.arguments = Bundle().also {
                it.putSerializable("ARG_COMMON", item)
            }
            return frag
        }
    }

    /**
     * Needs the view inflated by a1, because every lookup goes through requireView, and it needs
     * memberData to be parsed already.
     */
    private fun bindViews() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this@CircleMemberFillBottomDialogFragment.dismiss()
        }
        // Each header is the localized label followed by a colon.
        requireView().findViewById<TextView>(R.id.tv_job_header).text = "${ArmsUtils.getString(context, R.string.base_memberinfo_job)}:"
        requireView().findViewById<TextView>(R.id.tv_desc_header).text = "${ArmsUtils.getString(context, R.string.base_memberinfo_desc)}:"
        requireView().findViewById<TextView>(R.id.tv_weixin_header).text = "${ArmsUtils.getString(context, R.string.base_memberinfo_weixin)}:"
        if (memberData != null) {
            ImageLoader.loadImage(requireView().findViewById<RoundImageView>(R.id.iv_circle_pic),memberData!!.headImgUrl)
            requireView().findViewById<TextView>(R.id.tv_title).apply {
                this.text = memberData!!.nickName
            }
            TextHelper.apply {
                this.setText(context, requireView().findViewById<TextView>(R.id.tv_job), memberData!!.professional)
                this.setText(context, requireView().findViewById<TextView>(R.id.tv_desc), memberData!!.personalProfile)
                this.setText(context, requireView().findViewById<TextView>(R.id.tv_weixin), memberData!!.wechatNo)
            }
            // Lets a long profile text scroll inside its own view.
            requireView().findViewById<TextView>(R.id.tv_desc).movementMethod = ScrollingMovementMethod.getInstance()

            //复制微信号码
            if (memberData!!.wechatNo.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_weixin_copy).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_weixin_copy).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_weixin_copy).setOnClickListener {
                // A missing circle or user id is sent to the presenter as an empty string.
                mPresenter?.requestWeixinId(memberData!!.circleId?:"", memberData!!.userId?:"")
            }

            //关注按钮，关注圈成员
            val tvFollow = requireView().findViewById<CheckBox>(R.id.cb_follow)
            // Only an isFocus value of exactly "1" counts as followed; any other value, including
            // null, shows the follow label and leaves the box unchecked.
            tvFollow.text = FollowText(memberData!!.isFocus == "1")
            // The listener is cleared before isChecked is set, so restoring the stored state does
            // not fire a follow or unfollow request.
            tvFollow.setOnCheckedChangeListener(null)
            tvFollow.isChecked = memberData!!.isFocus == "1"
            // Each user toggle updates the label at once and sends one follow request when
            // checked, or one unfollow request when unchecked.
            tvFollow.setOnCheckedChangeListener { buttonView, isChecked ->
                tvFollow.text = FollowText(isChecked)
                if (isChecked) {
                        mPresenter?.followMember(memberData!!.userId?:"")
                } else {
                        mPresenter?.unfollowMember(memberData!!.userId?:"")
                }
            }
        }


    }

    override fun copyWeixinId(weixinId: String) {
        // An empty id shows a "no WeChat" toast instead of copying. Copying and its toast happen
        // only while the fragment has an activity.
        if (weixinId.isEmpty()){
            ToastUtils.showShort(getString(R.string.base_no_weixin))
        } else {
            //copy
            activity?.let { activity->
                ClipboardUtils.copyText(weixinId)
                ToastUtils.showShort(getString(R.string.base_weixin_copied))
            }
        }
    }

    /**
     * Together with the bottom-to-top window animation, this makes the dialog slide up from the
     * bottom edge.
     */
    override fun getGravity(): Int? {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int? {
        return R.style.AnimDlgBottomToTop
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the arguments, so parseArguments can read either bundle the same
        // way.
        outState.putSerializable("ARG_COMMON", memberData)
    }

    private fun parseArguments(savedInstanceState: Bundle?) {
        // Saved state takes priority over the arguments, so a recreated dialog uses the member
        // saved by onSaveInstanceState.
        val argumentsBundle = savedInstanceState ?: if (arguments != null) arguments else null
        if (argumentsBundle != null) {
            memberData = argumentsBundle.getSerializable("ARG_COMMON") as CircleMemberList
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun a1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circlememberfillbottomdialog, container, false)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment into the presenter module as its view, then injects mPresenter.
        DaggerCircleMemberFillBottomDialogComponent
                .builder()
                .appComponent(appComponent as xe.AppComponent)
                .circleMemberFillBottomDialogModule(CircleMemberFillBottomDialogPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters, because bindViews reads memberData and so it must be parsed first.
        parseArguments(savedInstanceState)
        bindViews()
    }
}
