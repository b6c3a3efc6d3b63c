/*
 * Runs a single form screen that either binds a new bank card (type 1) or edits the saved one
 * (type 2), with the type taken from the launch intent. initData reads the type first, then sets
 * the titles, wires the commit button and the cardholder formatter, and hooks the back icon. In
 * edit mode it asks the presenter for the saved card using the phone held by SpVoteApplication,
 * and the presenter answers through showBankCardInfo to prefill the fields. Commit copies the
 * trimmed field text into one reused BindBankCardReq, checks it, and hands it to the presenter;
 * bindBankCardSuccess then posts an event and closes. Both the back icon and the system Back key
 * go through a give-up confirmation dialog.
 */
package com.renvenia.yiping.mvp.ui.activity.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.jess.arms.base.BaseActivity
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp
import com.renvenia.yiping.mvp.model.entity.net.BindBankCardReq
import com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter
import app.contract.CircleBindOrModifyBankCardContract
import com.jess.arms.di.component.AppComponent
import app.di.CircleBindOrModifyBankCardComponent
import dialog.ConfirmDialog
import event.EventBus2
import app.comment.StringHelper
import kotlinx.android.synthetic.main.activity_circlebindormodifybankcard.*
import app.inject.CircleBindOrModifyBankCardModule
import util.ToastUtils2

class CircleBindOrModifyBankCardActivity : BaseActivity<CircleBindOrModifyBankCardPresenter>(),
    CircleBindOrModifyBankCardContract.View {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, CircleBindOrModifyBankCardActivity::class.java)
            intent.putExtra("EXTRA_COMMON", type)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until readBindType runs; a missing extra reads as 0, which matches no branch of
     * the when blocks, so no title is set and no card is fetched.
     */
    private var bindType: Int? = null

    /**
     * Created once and overwritten field by field on every commit, so each attempt sends only the
     * current text.
     */
    private var bindCardRequest: BindBankCardReq = BindBankCardReq()

    override fun setupActivityComponent(appComponent: AppComponent) {
        CircleBindOrModifyBankCardComponent
            .builder()
            .appComponent(appComponent as xe.a_2)
            .module(CircleBindOrModifyBankCardModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run first, because the title, the success toast and the give-up dialog all branch
        // on bindType.
        readBindType()
        setupTitleByType()
        setupCommitButton()
        setupCardholderWatcher()
        setupBackButton()
    }

    private fun readBindType() {
        bindType = intent?.getIntExtra("EXTRA_COMMON", 0)
    }

    /**
     * 根据绑卡类型，更新界面标题
     */
    private fun setupTitleByType() {
        when (bindType) {
            1 -> showBindTitles()
            2 -> {
                showUpdateTitles()
                requestUserPhone()
            }
        }
    }

    private fun requestUserPhone() {
        val phone = SpVoteApplication.getInstance()?.userPhone
        // Without a stored phone nothing is requested and the edit form stays empty.
        if (phone != null) {
            mPresenter?.getBankCardInfo(phone)
        }
    }

    override fun showBankCardInfo(card: BankCardInfoResp) {
        et_carowner.setText(card.cardholder)
        et_bankcard.setText(card.cardNumber)
        et_bankname.setText(card.bank)
        et_branchname.setText(card.subBranch)
    }

    private fun setupCardholderWatcher() {
        // 持卡人
        et_carowner.addTextChangedListener(object : TextWatcher {

            // Holds the last formatted name across calls; it is written before it is read, so
            // lateinit never throws here.
            lateinit var formattedText: String

            override fun afterTextChanged(s: Editable?) {
                val input = et_carowner.text.toString().trim()
                formattedText = StringHelper.formatName(input)

                // Rewrites the field only when formatName changed the trimmed text; setText calls
                // afterTextChanged again, and that pass stops once formatName returns its input
                // unchanged. The comparison uses the trimmed text, so if the field holds "Li " and
                // formatName returns "Li", nothing is rewritten and the trailing space stays in
                // the field.
                if (!TextUtils.equals(input, formattedText)) {
                    et_carowner.setText(formattedText)
                    // setText puts the cursor back at the start, so it is moved to the end to keep
                    // typing in place.
                    et_carowner.setSelection(formattedText.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun setupBackButton() {
        iv_bak_2.setOnClickListener {
            confirmGiveUp()
        }
    }

    private fun showBindTitles() {

        tv_title.text = ToastUtils2.getString(
            this@CircleBindOrModifyBankCardActivity,
            R.string.act_my_wallet_bank_bind_bankcard
        )

        tv_commit.text = ToastUtils2.getString(
            this@CircleBindOrModifyBankCardActivity,
            R.string.act_my_wallet_bank_bind_bankcard
        )

    }

    private fun setupCommitButton() {
        tv_commit.setOnClickListener {
            // The order matters: validation reads bindCardRequest, not the views, so the form must
            // be copied first.
            collectFormData()
            validateInputs()
        }
    }

    private fun collectFormData() {
        bindCardRequest.apply {
            cardholder = et_carowner.text.toString().trim()
            cardNumber = et_bankcard.text.toString().trim()
            bank = et_bankname.text.toString().trim()
            subBranch = et_branchname.text.toString().trim()
        }
    }

    private fun validateInputs() {
        // Checks the cardholder, card number, bank and branch in that order; the first empty one
        // shows its toast and returns, so at most one message appears per tap and nothing is sent.
        bindCardRequest.run {
            // 持卡人不能为空
            if (this@run.cardholder.isNullOrEmpty()) {
                ToastUtils2.showToast(
                    this@CircleBindOrModifyBankCardActivity,
                    R.string.act_my_wallet_bank_name_null
                )
                return
            }
            // 卡号不能为空
            if (this@run.cardNumber.isNullOrEmpty()) {
                ToastUtils2.showToast(
                    this@CircleBindOrModifyBankCardActivity,
                    R.string.act_my_wallet_bank_card_number_null
                )
                return
            }
            // 银行名称不能为空
            if (this@run.bank.isNullOrEmpty()) {
                ToastUtils2.showToast(
                    this@CircleBindOrModifyBankCardActivity,
                    R.string.act_my_wallet_bank_null
                )
                return
            }
            // 支行不能为空
            if (this@run.subBranch.isNullOrEmpty()) {
                ToastUtils2.showToast(
                    this@CircleBindOrModifyBankCardActivity,
                    R.string.act_my_wallet_bank_branch_null
                )
                return
            }
            // 提交数据
            submitBindRequest()
        }
    }

    private fun submitBindRequest() {
        mPresenter?.bindBankCard(bindCardRequest)
    }

    override fun bindBankCardSuccess() {
        // Posted before the switch, so listeners hear about both binds and updates.
        EventBus2.getInstance().post("BIND_BANK_CARD")
        // Both branches close the screen and differ only in the toast text.
        when (bindType) {
            1 -> {
                ToastUtils2.showToast(this, R.string.act_my_wallet_bind_success)
                killMyself()
            }
            2 -> {
                ToastUtils2.showToast(
                    this@CircleBindOrModifyBankCardActivity,
                    R.string.base_reminder_update_success
                )
                killMyself()
            }
        }
    }

    private fun showUpdateTitles() {

        tv_title.text = ToastUtils2.getString(
            this@CircleBindOrModifyBankCardActivity,
            R.string.act_my_wallet_bank_unpdate_bankcard
        )

        tv_commit.text = ToastUtils2.getString(
            this@CircleBindOrModifyBankCardActivity,
            R.string.act_my_wallet_bank_save_update
        )


    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circlebindormodifybankcard
    }

    /**
     * Left empty, so requests show no progress indicator.
     */
    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    /**
     * Delegates to ToastUtils2, so the launch uses no Context from this activity.
     */
    override fun launchActivity(intent: Intent) {
        ToastUtils2.startIntent(intent)
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToastText(message)
    }

    override fun killMyself() {
        finish()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截系统 Back 键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmGiveUp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun confirmGiveUp() {
        when (bindType) {
            1 -> showGiveUpDialog(R.string.act_my_wallet_bank_give_up_bind)
            2 -> showGiveUpDialog(R.string.act_my_wallet_bank_give_up_update)
        }
    }

    private fun showGiveUpDialog(dialogTitle: Int) {
        // The cancel button has a null listener and only dismisses the dialog; the positive button
        // finishes the activity and drops whatever was typed.
        ConfirmDialog.Builder()
            .title(ToastUtils2.getString(this, dialogTitle))
            .messageColor(ToastUtils2.getColor(applicationContext,R.color.grayTxtColor))
            .negativeButton(ToastUtils2.getString(this, R.string.base_action_cancel), null)
            .positiveColor(ToastUtils2.getColor(applicationContext,R.color.mainColor))
            .positiveButton(ToastUtils2.getString(this, R.string.act_my_wallet_bank_give_up), View.OnClickListener {
                killMyself()
            })
            .build().show(supportFragmentManager)
    }

}
