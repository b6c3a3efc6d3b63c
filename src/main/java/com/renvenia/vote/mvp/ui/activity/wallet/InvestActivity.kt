/*
 * Shows an investment screen for one target passed in through the launching intent, lets the user
 * pick a default or a custom amount, and reports the result. initData reads the intent extra
 * before it sets up the view, because view setup depends on that extra, and then asks the
 * presenter for the balance. Presenter callbacks fill in the balance and default amount, show a
 * dialog on success, or show the failure reason under the custom amount field. updateAmountType
 * swaps styling and edit state between the two amount choices.
 */
package com.renvenia.vote.mvp.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.InvestContract
import com.renvenia.vote.mvp.model.entity.net.BalanceResp
import com.renvenia.vote.mvp.model.entity.view.InvestExtra
import com.renvenia.vote.mvp.presenter.InvestPresenter
import com.renvenia.vote.mvp.ui.dialog.BalanceDialog
import com.renvenia.vote.mvp.ui.fragment.BalanceFragment
import component.DaggerInvestComponent
import helper.DecimalInputFilter
import helper.ImageLoader
import helper.RefreshLayoutHelper
import kotlinx.android.synthetic.main.activity_invest.*
import listener.CancelListener
import listener.ConfirmListener
import listener.CustomAmountListener
import listener.CustomTextWatcher
import listener.DefaultAmountListener
import listener.RefreshListener
import listener.RightClickListener
import module.InvestModule
import util.ScreenUtils

/**
 * 投资
 */
class InvestActivity : BaseActivity<InvestPresenter>(), InvestContract.View {

    /**
     * The two amount choices; updateAmountType styles both rows for whichever one it receives.
     */
    enum class AmountType {
        Default,
        Custom
    }

    companion object {
        /**
         * Stores the extra under "EXTRA_COMMON", the same key initData reads back, so a launch
         * that skips this method leaves initData without its target.
         */
        fun start(act: Activity, extra: InvestExtra) {
            act.startActivity(Intent(act, InvestActivity::class.java).putExtra("EXTRA_COMMON", extra))
        }
    }

    /**
     * Set in initData before initView runs; reading it earlier throws because it is lateinit.
     */
    private lateinit var mExtra: InvestExtra
    private var mAmountType: AmountType = AmountType.Default
    private var mBalance: BalanceResp? = null
    /**
     * Built once with the Invest type and reused for every successful investment response.
     */
    private var mDialog: BalanceDialog = BalanceDialog(BalanceFragment.Type.Invest)

    override fun onInvestSuccessResp() {
        mDialog.show(ca())
    }

    /**
     * A null reason still makes the tip visible, with empty text; the tip stays shown until
     * updateAmountType switches to Default.
     */
    override fun onInvestFailResp(reason: String?) {
        tv_custom_value_tips.text = reason ?: ""
        tv_custom_value_tips.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        trl_refresh.f()
    }

    override fun initView() {
        tv_cancel.let {
            it.setText(R.string.balance_reset)
            it.setTextColor(ScreenUtils.getColor(applicationContext, R.color.theme_color_primary))
            it.setOnClickListener(CancelListener(this))
            it.visibility = View.VISIBLE
        }
        tv_title.setText(R.string.vote_title)
        ll_right.setOnClickListener(RightClickListener(this))

        RefreshLayoutHelper.setup(this, trl_refresh, true, false)
        trl_refresh.setOnRefreshListener(RefreshListener(this))

        ll_default_amount.setOnClickListener(DefaultAmountListener(this))
        ll_custom_amount.setOnClickListener(CustomAmountListener(this))
        et_custom_value.let {
            it.filters = arrayOf(DecimalInputFilter(1)
                .setRange(0, 10000.00, 2))
        }
        et_custom_value.addTextChangedListener(CustomTextWatcher(this))

        tv_object.text = mExtra.name ?: ""
        // Only Production targets show the brief text and image; every other type hides both
        // views.
        if (mExtra.objectType == InvestExtra.InvestObjectType.Production) {
            tv_object_content.let {
                it.visibility = View.VISIBLE
                it.text = mExtra.briefContent ?: ""
            }
            ImageLoader.load(iv_object, 4, mExtra.url)
            iv_object.visibility = View.VISIBLE
        } else {
            tv_object_content.visibility = View.GONE
            iv_object.visibility = View.GONE
        }

        btn_confirm.setOnClickListener(ConfirmListener(this))
    }

    /**
     * Builds the Dagger component from the app component and an InvestModule bound to this view,
     * then injects this activity, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvestComponent.builder()
            .appComponent(appComponent)
            .investModule(InvestModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws when the extra is missing or of another type, so this activity depends
        // on being launched with an InvestExtra, as start does.
        mExtra = intent.getSerializableExtra("EXTRA_COMMON") as InvestExtra
        // Must follow the assignment above, since initView reads mExtra for the target name, type,
        // text and image.
        initView()

        // The safe call skips the balance request when no presenter was injected.
        mPresenter?.requestBalance()
    }

    /**
     * Each branch restyles both rows, so the result depends only on the given type and not on the
     * previous state; Custom enables the field but leaves the tip's visibility as it was, while
     * Default disables the field and hides the tip.
     */
    override fun updateAmountType(type: AmountType) {
        val enableColor = ScreenUtils.getColor(applicationContext, R.color.theme_color_primary)
        // Fixed color for the row that is not selected.
        val disableColor = Color.parseColor("#abb2bd")
        when (type) {
            AmountType.Default -> {
                iv_default_indicate.setImageResource(R.drawable.payment_type_round_selected)
                rl_default_focus.setBackgroundResource(R.drawable.vote_type_focus_bg)
                tv_default_title.setTextColor(enableColor)
                tv_default_value_prefix.setTextColor(enableColor)
                tv_default_value.setTextColor(enableColor)

                iv_custom_indicate.setImageResource(R.drawable.payment_type_round_normal)
                rl_custom_focus.setBackgroundResource(R.drawable.vote_type_normal_bg)
                tv_custom_title.setTextColor(disableColor)
                tv_custom_value_prefix.setTextColor(disableColor)
                et_custom_value.let {
                    it.setTextColor(disableColor)
                    it.isEnabled = false
                }
                tv_custom_value_tips.visibility = View.GONE
            }
            AmountType.Custom -> {
                iv_default_indicate.setImageResource(R.drawable.payment_type_round_normal)
                rl_default_focus.setBackgroundResource(R.drawable.vote_type_normal_bg)
                tv_default_title.setTextColor(disableColor)
                tv_default_value_prefix.setTextColor(disableColor)
                tv_default_value.setTextColor(disableColor)

                iv_custom_indicate.setImageResource(R.drawable.payment_type_round_selected)
                rl_custom_focus.setBackgroundResource(R.drawable.vote_type_focus_bg)
                tv_custom_title.setTextColor(enableColor)
                tv_custom_value_prefix.setTextColor(enableColor)
                et_custom_value.let {
                    it.setTextColor(enableColor)
                    it.isEnabled = true
                }
            }
        }
    }

    /**
     * Keeps the response and shows its default amount and balance; a null field is shown as empty
     * text.
     */
    override fun onBalanceResp(resp: BalanceResp) {
        mBalance = resp
        tv_default_value.text = resp.defaultInvestment ?: ""
        tv_balance.text = resp.balance ?: ""
    }

    override fun showMessage(message: String) {
        ScreenUtils.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ScreenUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Supplies the layout resource this activity inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invest
    }

    override fun showLoading() {

    }
}
