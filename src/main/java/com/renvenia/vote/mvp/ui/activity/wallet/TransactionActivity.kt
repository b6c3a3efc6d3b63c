/*
 * Runs a wallet screen for topping up or withdrawing balance. The caller's TransactionType arrives
 * as an intent extra, and initData reads it before building the view, then asks the presenter for
 * the balance. The presenter replies through onBalanceResp, which stores the balance and redraws
 * the before/after preview. A top-up-success event string asks for the balance again and opens a
 * BalanceDialog carrying the typed amount.
 */
package com.renvenia.vote.mvp.ui.activity.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.vote.mvp.contract.TransactionContract
import com.renvenia.vote.mvp.presenter.TransactionPresenter
import com.renvenia.vote.mvp.ui.dialog.BalanceDialog
import com.renvenia.vote.mvp.ui.fragment.BalanceFragment

import listener.AmountTextWatcher
import listener.ConfirmClickListener
import listener.PlatformCheckedListener
import listener.RefreshListener
import listener.TopRightClickListener

import helper.DecimalInputFilter
import helper.EditTextHelper
import helper.RecyclerViewHelper

import component.DaggerTransactionComponent

import module.TransactionModule

import util.ScreenUtils

import kotlinx.android.synthetic.main.activity_transaction.*

import org.simple.eventbus.Subscriber

class TransactionActivity : BaseActivity<TransactionPresenter>(), TransactionContract.View  {
    override fun initView() {
        // Both branches assign mDialog, so after this call onDataChange can use it; the dialog
        // type matches the chosen transaction.
        when (mType) {
            TransactionType.TopUP -> {
                mDialog = BalanceDialog(BalanceFragment.Type.TopUp)
                tv_title.setText(R.string.wallet_balance_top_up)
                tv_transaction_way.setText(R.string.wallet_transaction_way_top_up)
                btn_confirm.setText(R.string.wallet_balance_top_up)
            }
            TransactionType.Withdraw -> {
                mDialog = BalanceDialog(BalanceFragment.Type.Drawback)
                tv_title.setText(R.string.wallet_balance_up_withdraw)
                tv_transaction_way.setText(R.string.wallet_transaction_way_withdraw)
                btn_confirm.setText(R.string.wallet_balance_up_withdraw)
            }
        }

        iv_bak_1.visibility = View.GONE
        tv_right.apply {
            setText(R.string.bind_credit_card)
            setTextColor(ScreenUtils.getColor(applicationContext, R.color.white))
            setOnClickListener(TopRightClickListener(this@TransactionActivity))
            visibility = View.VISIBLE
        }

        // The refresh layout is set up here, and its refresh listener is attached below it.
        RecyclerViewHelper.setup(this, trl_refresh, true ,false)
        trl_refresh.setOnRefreshListener(RefreshListener(this))

        // Typed amounts pass through a DecimalInputFilter built with the range and arguments
        // shown.
        et_amount.filters = arrayOf(DecimalInputFilter(1).setRange(0, 10000.0, 2))
        et_amount.addTextChangedListener(AmountTextWatcher(this))

        rg_platform.setOnCheckedChangeListener(PlatformCheckedListener(this))

        // the confirm button follows the amount input
        RecyclerViewHelper.bind(et_amount, btn_confirm)
        btn_confirm.setOnClickListener(ConfirmClickListener(this))
    }

    override fun hideLoading() {
        // showLoading is empty, so the only loading indicator is the refresh layout, which is
        // stopped here.
        trl_refresh.finishRefreshing()
    }

    override fun launchActivity(intent: Intent) {
        ScreenUtils.launchActivity(intent)
    }

    override fun showMessage(message: String) {
        ScreenUtils.showToast(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun getActivityContext(): Activity = this

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transaction
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the component from the app component and a module holding this view, then
        // injects the presenter into this activity.
        DaggerTransactionComponent
                .builder()
                .appComponent(appComponent)
                .transactionModule(TransactionModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or of another type; start() supplies it under
        // this same key.
        mType = intent
                .getSerializableExtra("EXTRA_COMMON") as TransactionType
        // initView reads mType, so it must run only after the assignment above.
        initView()
        mPresenter?.REQ_UserBalance()
    }

    override fun showLoading() {
    }

    /**
     * -1.0 means no balance has arrived yet; updateView treats any negative value as unknown.
     */
    private var mBalance: Double = -1.0

    override fun onBalanceResp(data: Double) {
        this.mBalance = data
        updateView()
    }

    override fun updateView() {
        // Both fields show the no-balance tip until onBalanceResp stores a balance of zero or
        // more.
        if (mBalance < 0) {
            tv_balance_recent.setText(R.string.wallet_balance_no_tip)
            tv_balance_late.setText(R.string.wallet_balance_no_tip)
        } else {
            // The typed amount is added to the balance for the preview (subtracted when
            // withdrawing); an empty or unparsable
            // field counts as 0. Example: balance 50.0 and input "12.5" show 50.0 and 62.5.
            val diff = et_amount.text.toString().toDoubleOrNull() ?: 0.0

            tv_balance_recent.text = EditTextHelper.format(mBalance)
            // When withdrawing, balance 50.0 and input "12.5" show 37.5; an input larger than the
            // balance shows a negative result.
            tv_balance_late.text = EditTextHelper.format(
                    if (mType == TransactionType.Withdraw) mBalance - diff else mBalance + diff)
        }
    }

    enum class TransactionType {
        TopUP, Withdraw
    }

    private lateinit var mType: TransactionType

    private lateinit var mDialog: BalanceDialog

    /**
     * Only the one tag below is handled; any other string posted on the bus is ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        when (bc) {
            "BC_BALANCE_TOP_UP_SUCCESS" -> {
                // update balances
                mPresenter?.REQ_UserBalance()

                // The dialog gets the raw field text, not the parsed number used in the preview.
                mDialog.setAmount(et_amount.text.toString())
                mDialog.show(supportFragmentManager)
            }
        }
    }

    companion object {
        /**
         * The type is stored as a Serializable extra and read back in initData.
         */
        fun start(act: Activity, type: TransactionType) {
            act.startActivity(Intent(act, TransactionActivity::class.java)
                    .putExtra("EXTRA_COMMON", type))
        }
    }
}
