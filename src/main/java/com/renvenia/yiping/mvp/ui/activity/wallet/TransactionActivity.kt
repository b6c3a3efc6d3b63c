/*
 * Screen for topping up or withdrawing a wallet balance, with the direction chosen by a
 * TransactionType passed in the starting Intent. initData reads that type first, because initViews
 * uses it to pick the title, button text and dialog, and only then asks the presenter to load
 * data. The balance comes in through setBalance, and each edit of the amount field updates a
 * preview of the balance after the transaction. The confirm button checks the amount and payment
 * platform before calling topUp or withdraw. A top-up success event reloads data and shows the
 * dialog.
 */
package com.renvenia.yiping.mvp.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import refresh.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import dialog.BalanceDialog
import comment.DecimalInputFilter
import app.comment.TextHelper
import app.di.TransactionComponentImpl
import app.inject.TransactionModule
import com.renvenia.yiping.app.utils.SpUtils
import utils.ToastUtils2
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq
import com.renvenia.yiping.mvp.presenter.TransactionPresenter
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment
import kotlinx.android.synthetic.main.act_transaction.*
import org.simple.eventbus.Subscriber
import app.contract.TransactionContract

class TransactionActivity : BaseActivity<TransactionPresenter>(),TransactionContract.TransactionRepository{

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The cast of appComponent throws a ClassCastException if the component is of another
        // type.
        TransactionComponentImpl.builder()
                .appComponent(appComponent as xe.a_2)
                .transactionModule(TransactionModule(this))
                .build()
                .inject(this)
    }

    /**
     * Assigned in initData from the Intent extra; reading it earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var mType: TransactionType

    /**
     * Assigned only in initViews, and onDataChange depends on that having run.
     */
    private lateinit var mDialog: BalanceDialog

    /**
     * -1.0 marks a balance that has not been loaded yet; any negative value makes
     * refreshBalanceText show the default placeholder text.
     */
    private var mBalance: Double = -1.0

    /**
     * Runs after every edit of the amount field and after each setBalance, so the preview follows
     * both the input and the loaded balance.
     */
    override fun refreshBalanceText() {
        if (mBalance < 0) {
            tv_balance_recent.setText(R.string.base_txt_default)
            tv_balance_late.setText(R.string.base_txt_default)
        } else {
            // Empty or unparsable input counts as 0.0. With a balance of 50.0 and "12.5" typed,
            // the second line shows the formatted 62.5 (37.5 for a withdrawal).
            val amount = et_amount.text.toString().toDoubleOrNull() ?: 0.0
            tv_balance_recent.text = TextHelper.format(mBalance)
            tv_balance_late.text = TextHelper.format(if (mType == TransactionType.Withdraw) mBalance - amount else mBalance + amount)
        }
    }

    override fun setBalance(data: Double) {
        mBalance = data
        refreshBalanceText()
    }

    override fun close() {
        finish()
    }

    companion object {
        /**
         * The extra key has to match the one initData reads; the enum value travels as a
         * Serializable.
         */
        fun start(act: Activity, type: TransactionType) {
            act.startActivity(Intent(act,TransactionActivity::class.java).putExtra("EXTRA_COMMON",type))
        }
    }

    override fun initViews() {
        // Both enum values are handled, so mDialog is assigned on every path through this when.
        when(mType){
            TransactionType.TopUP -> {
                mDialog = BalanceDialog(BalanceFragment.Type.TopUp)
                tv_title.setText(R.string.act_transaction_title_1)
                tv_transaction_way.setText(R.string.act_transaction_top_up_way)
                btn_confirm.setText(R.string.act_transaction_title_1)
            }
            TransactionType.Withdraw -> {
                mDialog = BalanceDialog(BalanceFragment.Type.Drawback)
                tv_title.setText(R.string.act_transaction_title_2)
                tv_transaction_way.setText(R.string.act_transaction_withdraw_way)
                btn_confirm.setText(R.string.act_transaction_title_2)
            }
        }

        iv_bak_1.visibility = View.GONE
        tv_right.apply {
            setText(R.string.base_action_cancel)
            setTextColor(ToastUtils2.getColor(applicationContext, R.color.txtColor))
            setOnClickListener {
                finish()
            }
            visibility = View.VISIBLE
        }

        SpUtils.setupRefresh(this,trl_refresh,true,false)
        trl_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Pull-to-refresh reloads through the presenter; finishRefreshing stops the
                // indicator.
                mPresenter?.loadData()
            }
        })
        et_amount.apply {
            filters = arrayOf(DecimalInputFilter(1).setRange(0, 10000.0, 2))
        }
        et_amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshBalanceText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // 支付平台选择
        rg_platform.setOnCheckedChangeListener { _, i ->
            when(i){
                R.id.rb_by_alipay->{//支付宝支付
                    tv_transfer_platform.setText(R.string.sp_platform_alipay)
                }
                R.id.rb_by_wechat->{//微信支付
                    tv_transfer_platform.setText(R.string.sp_platform_wechat)
                }
                else->{
                }
            }
        }
        SpUtils.bindAmountInput(et_amount,btn_confirm)
        btn_confirm.setOnClickListener {
            val amount : String = et_amount.text.toString()
            // Stays null when no platform radio button is checked, and the null check below then
            // stops the submit.
            val payPlatform : Constant.Dict.PayPlatform? = when(rg_platform.checkedRadioButtonId){
                R.id.rb_by_alipay->{//支付宝支付
                    Constant.Dict.PayPlatform.Alipay
                }
                R.id.rb_by_wechat->{//微信支付
                    Constant.Dict.PayPlatform.Wechat
                }
                else->{
                    null
                }
            }
            // The amount is checked before the platform, so when both are missing only the amount
            // toast appears.
            if (amount.isEmpty()) {
                ToastUtils2.showToast(applicationContext, R.string.act_transaction_tips_1)
                return@setOnClickListener
            }
            if (payPlatform==null) {
                ToastUtils2.showToast(applicationContext, R.string.act_transaction_tips_2)
                return@setOnClickListener
            }
            // The amount goes to TopUpReq as the raw typed string; it is not parsed here.
            if (mType == TransactionType.Withdraw) mPresenter?.withdraw(TopUpReq(amount,payPlatform.code))
            else mPresenter?.topUp(TopUpReq(amount,payPlatform.code))
        }
    }

    override fun finishRefreshing() {
        trl_refresh.finishRefreshing()
    }

    override fun handleIntent(intent: Intent) {
        ToastUtils2.showIntent(intent)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_transaction
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or holds another type. It must run before
        // initViews, which reads mType.
        mType = intent.getSerializableExtra("EXTRA_COMMON") as TransactionType
        initViews()
        mPresenter?.loadData()
    }

    /**
     * Receives String events from the event bus; only the top-up success value is acted on, and
     * every other string is ignored.
     */
    @Subscriber
    public fun onDataChange(bc: String) {
        when (bc) {
            "BC_BALANCE_TOP_UP_SUCCESS" -> {
                mPresenter?.loadData()
                // The dialog gets the amount text still in the field at the moment the event
                // arrives.
                mDialog.setAmount(et_amount.text.toString())
                mDialog.forceShow(supportFragmentManager)
            }
        }
    }

    /**
     * The enum is Serializable by default, which start and initData need to pass it through the
     * Intent.
     */
    enum class TransactionType {
        TopUP, Withdraw
    }
}
