/*
 * Presents an investment screen where the user picks a default or custom amount and confirms an
 * investment in an author or in a piece of content. initData reads the InvestExtra from the
 * launching intent, builds the views, then asks the presenter for the balance. The presenter
 * answers through the View2 callbacks: showBalance, showTips, showDialog and finishRefresh. The
 * chosen AmountType and the last BalanceResp are kept in fields and read when the confirm button
 * builds an InvestReq. The confirm handler gives the single BalanceDialog the amount just
 * submitted, so showDialog displays that amount.
 */
package com.renvenia.yiping.mvp.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jess.arms.base.BaseActivity
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp
import com.renvenia.yiping.mvp.model.entity.net.InvestReq
import com.renvenia.yiping.mvp.model.entity.view.InvestExtra
import com.renvenia.yiping.mvp.presenter.InvestPresenter
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment
import com.renvenia.yiping.mvp.ui.widget.ClearEditText

import app.comment.ImageLoader
import common.NumberInputFilter
import com.jess.arms.di.component.AppComponent
import app.contract.InvestContract
import app.di.InvestComponent
import dialog.BalanceDialog
import app.inject.InvestModule
import refresh.RefreshAdapter
import utils.CommonUtils

class InvestActivity : BaseActivity<InvestPresenter>(), InvestContract.View2 {

    /**
     * Selects which source the confirm button reads: the server's default investment or the text
     * typed in the custom field.
     */
    enum class AmountType {
        Default, Custom
    }

    /**
     * Created once with the activity and reused; the confirm handler updates its fee before each
     * request and showDialog displays it.
     */
    private val balanceDialog = BalanceDialog(BalanceFragment.Type.Invest)
    /**
     * Null until the first showBalance call; while null, confirming with Default selected sends a
     * null payFee.
     */
    private var balance: BalanceResp? = null
    /**
     * Starts at Default and changes only when one of the two option rows is tapped.
     */
    private var amountType: AmountType = AmountType.Default

    /**
     * Assigned in initData from the intent; initViews reads it, so it must be set before initViews
     * runs.
     */
    private lateinit var extra: InvestExtra

    /**
     * Injection fills mPresenter; the `as` cast requires the supplied component to be an
     * AppComponent2.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        InvestComponent.builder()
                .appComponent(appComponent as component.AppComponent2)
                .investModule(InvestModule(this))
                .build()
                .inject(this)
    }

    override fun closeView() {
        finish()
    }

    /**
     * Returns the layout resource id for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.act_invest

    /**
     * Wires every view and listener; initData calls it only after extra is assigned.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tv_cancel).apply {
            setText(R.string.base_action_cancel)
            setTextColor(CommonUtils.getColor(applicationContext, R.color.txtColor))
            setOnClickListener {
                finish()
            }
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_title).run {
            setText(R.string.act_invest_title)
        }
        // The lang parameter is "en" only when the app language is en_US; any other language, or a
        // null application instance, gives "cn".
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            WebActivity.launcher.launch(this,
                    CommonUtils.getString(applicationContext, R.string.act_web_invest_explain),
                    "https://mobile.app.example/inform/investmentExplanation?lang=" + if (SpVoteApplication.instance()?.language() == Constant.Dict.Language.en_US) "en" else "cn")
        }

        // Each pull re-requests the balance; the presenter ends the spinner through finishRefresh.
        SpUtils.initRefreshLayout(this, findViewById<TwinklingRefreshLayout>(R.id.trl_refresh), true, false)
        findViewById<TwinklingRefreshLayout>(R.id.trl_refresh).setOnRefreshListener(object : RefreshAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                mPresenter?.requestBalance()
            }
        })

        // Each tap both records the choice and restyles the rows; restyling alone would not change
        // what confirm sends.
        findViewById<LinearLayout>(R.id.ll_default_amount).setOnClickListener {
            amountType = AmountType.Default
            updateAmountSelection(amountType)
        }
        findViewById<LinearLayout>(R.id.ll_custom_amount).setOnClickListener {
            amountType = AmountType.Custom
            updateAmountSelection(amountType)
        }
        findViewById<ClearEditText>(R.id.et_custom_value).apply {
            filters = arrayOf(NumberInputFilter(1).limit(0, 10000.00, 2))
        }
        // Any edit hides and clears a message shown by showTips, so a rejection message does not
        // stay up after the amount changes.
        findViewById<ClearEditText>(R.id.et_custom_value).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_custom_value_tips).run {
                    if (visibility == View.VISIBLE) {
                        setText("")
                        visibility = View.GONE
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<TextView>(R.id.tv_object).text = extra.name ?: ""
        // Only Production objects show the brief text and image; authors and any other type hide
        // both.
        if (extra.objectType == InvestExtra.InvestObjectType.Production) {
            findViewById<TextView>(R.id.tv_object_content).run {
                visibility = View.VISIBLE
                text = extra.briefContent ?: ""
            }
            findViewById<ImageView>(R.id.iv_object).run {
                ImageLoader.load(this, 4, extra.url)
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.tv_object_content).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_object).visibility = View.GONE
        }

        // Does nothing when no presenter was injected.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            mPresenter?.let {
                val req = InvestReq()
                // order type "1" invests in an author, "2" in a piece of content
                if (extra.objectType == InvestExtra.InvestObjectType.Author) {
                    req.orderType = "1"
                    req.authorUserId = extra.id
                } else {
                    req.orderType = "2"
                    req.informationId = extra.id
                }
                // Default sends defaultInvestment unchanged; Custom sends the raw field text,
                // which may be an empty string. Typing 25.5 sends "25.5".
                req.payFee = when (amountType) {
                    AmountType.Default -> balance?.defaultInvestment
                    AmountType.Custom -> findViewById<ClearEditText>(R.id.et_custom_value).text.toString()
                }
                // Set before invest so that, if the presenter then calls showDialog, the dialog
                // shows this request's amount.
                balanceDialog.setPayFee(req.payFee)
                it.invest(req)
            }
        }
    }

    /**
     * Swaps active and muted styling between the two rows, using color3 for active and color6 for
     * muted. Default also disables the custom field and hides its tip. Custom enables the field
     * but leaves the tip's visibility as it was.
     */
    override fun updateAmountSelection(type: AmountType) {
        val color3 = CommonUtils.getColor(applicationContext, R.color.txtColor)
        val color6 = Color.parseColor("#abb2bd")
        when(type) {
            AmountType.Default -> {
                findViewById<ImageView>(R.id.iv_default_indicate).setImageResource(R.drawable.bg_base_circle_maincolor)
                findViewById<RelativeLayout>(R.id.rl_default_focus).setBackgroundResource(R.drawable.bg_base_corner_e6f5d0_14dp)
                findViewById<TextView>(R.id.tv_default_title).setTextColor(color3)
                findViewById<TextView>(R.id.tv_default_value_prefix).setTextColor(color3)
                findViewById<TextView>(R.id.tv_default_value).setTextColor(color3)

                findViewById<ImageView>(R.id.iv_custom_indicate).setImageResource(R.drawable.bg_base_circle_edeeff)
                findViewById<RelativeLayout>(R.id.rl_custom_focus).setBackgroundResource(R.drawable.bg_base_corner_f6f6f7_14dp)
                findViewById<TextView>(R.id.tv_custom_title).setTextColor(color6)
                findViewById<TextView>(R.id.tv_custom_value_prefix).setTextColor(color6)
                findViewById<ClearEditText>(R.id.et_custom_value).apply {
                    setTextColor(color6)
                    isEnabled = false
                }
                findViewById<TextView>(R.id.tv_custom_value_tips).run {
                    visibility = View.GONE
                }
            }
            AmountType.Custom -> {
                findViewById<ImageView>(R.id.iv_default_indicate).setImageResource(R.drawable.bg_base_circle_edeeff)
                findViewById<RelativeLayout>(R.id.rl_default_focus).setBackgroundResource(R.drawable.bg_base_corner_f6f6f7_14dp)
                findViewById<TextView>(R.id.tv_default_title).setTextColor(color6)
                findViewById<TextView>(R.id.tv_default_value_prefix).setTextColor(color6)
                findViewById<TextView>(R.id.tv_default_value).setTextColor(color6)

                findViewById<ImageView>(R.id.iv_custom_indicate).setImageResource(R.drawable.bg_base_circle_maincolor)
                findViewById<RelativeLayout>(R.id.rl_custom_focus).setBackgroundResource(R.drawable.bg_base_corner_e6f5d0_14dp)
                findViewById<TextView>(R.id.tv_custom_title).setTextColor(color3)
                findViewById<TextView>(R.id.tv_custom_value_prefix).setTextColor(color3)
                findViewById<ClearEditText>(R.id.et_custom_value).apply {
                    setTextColor(color3)
                    isEnabled = true
                }
            }
        }
    }

    override fun finishRefresh() {
        findViewById<TwinklingRefreshLayout>(R.id.trl_refresh).finishRefreshing()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fails with an exception when the extra is missing or of another type; start() stores it
        // under this same key.
        extra = intent.getSerializableExtra("EXTRA_COMMON") as InvestExtra

        // initViews must follow the assignment above because it reads extra; the balance request
        // comes last so its reply finds the views already wired.
        initViews()
        mPresenter?.requestBalance()
    }

    override fun showMessage(message: String) {
        CommonUtils.showMessage(message)
    }

    override fun showDialog() {
        balanceDialog.show(supportFragmentManager)
    }

    override fun hideLoading() {}

    /**
     * Keeps resp for the confirm handler; null fields are shown as empty text.
     */
    override fun showBalance(resp: BalanceResp) {
        this.balance = resp
        findViewById<TextView>(R.id.tv_default_value).run {
            text = resp.defaultInvestment ?: ""
        }
        findViewById<TextView>(R.id.tv_balance).run {
            text = resp.balance ?: ""
        }
    }

    /**
     * A null reason still makes the tip visible, with empty text.
     */
    override fun showTips(reason: String?) {
        findViewById<TextView>(R.id.tv_custom_value_tips).run {
            text = reason ?: ""
            visibility = View.VISIBLE
        }
    }

    override fun startIntent(intent: Intent) {
        CommonUtils.startActivity(intent)
    }

    companion object {
        /**
         * Puts extra under the "EXTRA_COMMON" key that initData reads; the two keys must stay
         * identical.
         */
        fun start(act: Activity, extra: InvestExtra) {
            act.startActivity(Intent(act, InvestActivity::class.java).apply {
                putExtra("EXTRA_COMMON", extra)
            })
        }
    }
}
