/*
 * An account-security screen that shows one of four forms: new password, change password, change
 * email, or change phone. Which form appears depends on the Operation carried in the launching
 * Intent. initData reads that Operation and the Extra, then initViews reveals only the matching
 * section. Each section's text watchers gate its confirm button, and its clicks hand the entered
 * values to the presenter. The presenter drives the later steps through view callbacks such as
 * showCaptchaCheck, startBindCodeCountdown, onPasswordSaved and finishAfterDelay. Both countdowns
 * are Rx interval streams bound to the activity lifecycle.
 */
package com.renvenia.yiping.mvp.ui.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.KeyboardUtils
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter
import com.renvenia.yiping.mvp.ui.widget.ClearEditText
import contract.AccountSecurityContract
import app.di.AccountSecurityComponentImpl
import app.inject.AccountSecurityPresenterModule
import util.AppUtil
import util.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * 账户安全界面（新建密码、修改密码、修改邮箱、修改手机号）
 */
class AccountSecurityActivity :
    BaseActivity<AccountSecurityPresenter>(),
    AccountSecurityContract.View{
    /**
     * Assigned in initData before initViews runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var mOperation: Operation
    /**
     * Cast without a null fallback, so every launch must supply an Extra; start() always does.
     */
    private lateinit var mExtra: Extra
    /**
     * Length in seconds of both countdowns. intervalRange(1, 60, …) emits 1..60, so the remaining
     * time shows 59 down to 1, and the final tick (60) switches to the resend state.
     */
    private val mCountDownDuration = 60L
    /**
     * Created on the thread that constructs the activity (the main thread), so the delayed finish
     * runs on the UI thread.
     */
    private val exitHandler = Handler()

    /**
     * Builds the DI component with this activity as the view of AccountSecurityPresenterModule and
     * injects it, which fills mPresenter used by every click handler.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountSecurityComponentImpl.builder()
                .appComponent(appComponent)
                .module(AccountSecurityPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * 封装 findview 工具方法
     */
    private inline fun <reified T : View> findViewBy(id: Int): T {
        return findViewById<T>(id)
    }

    override fun launchIntent(intent: Intent) {
        AppUtil.startActivity(intent)
    }

    /**
     * Lets the presenter close the screen after a pause instead of immediately; the delay is in
     * milliseconds.
     */
    override fun finishAfterDelay(millis: Long) {
        exitHandler.postDelayed({
            finish()
        }, millis)
    }

    override fun onPasswordSaved() {
        finish()
    }

    /**
     * Only makes this section visible; it does not hide the others. The keyboard request is posted
     * 100 ms later so it runs after the field is laid out.
     */
    override fun showNewPwd() {
        findViewBy<TextView>(R.id.tv_title).setText(R.string.act_account_security_goto_func_1)
        val llNewPwd = findViewBy<LinearLayout>(R.id.ll_new_pwd)
        val etNewPwd = findViewBy<ClearEditText>(R.id.et_new_pwd)
        val etNewPwdRepeat = findViewBy<ClearEditText>(R.id.et_new_pwd_repeat)
        val btNewPwdConfirm = findViewBy<Button>(R.id.btn_new_pwd_confirm)
        llNewPwd.visibility = View.VISIBLE
        etNewPwd.postDelayed({
            KeyboardUtils.showSoftInput(etNewPwd)
        }, 100)
        // 实时检测两次输入的密码是否都有值且一致
        val newPwdWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // The same watcher sits on both fields, so editing either one re-evaluates the button.
            // For example "abc"/"abc" enables it, while "abc"/"ab" or "abc"/"" disables it.
            override fun afterTextChanged(s: Editable?) {
                val pwd = etNewPwd.text.toString()
                val pwdRepeat = etNewPwdRepeat.text.toString()
                btNewPwdConfirm.isEnabled = ((pwd.isNotEmpty()) && (pwdRepeat.isNotEmpty()) && (pwd == pwdRepeat))
            }
        }
        etNewPwd.addTextChangedListener(newPwdWatcher)
        etNewPwdRepeat.addTextChangedListener(newPwdWatcher)

        btNewPwdConfirm.setOnClickListener {
            // Sends the repeat field; when the button is enabled it equals the first field.
            mPresenter?.savePassword(etNewPwdRepeat.text.toString())
        }
    }

    /**
     * The old-password field gets initial focus. The match rule below covers only the new password
     * and its repeat, so confirm can be pressed with an empty old password.
     */
    override fun showAlterPwd() {
        findViewBy<TextView>(R.id.tv_title).setText(R.string.act_account_security_goto_func_2)
        val llAlterPwd = findViewBy<LinearLayout>(R.id.ll_alter_pwd)
        val etAlterPwd = findViewBy<ClearEditText>(R.id.et_alter_pwd)
        val etRepeatPwd = findViewBy<ClearEditText>(R.id.et_alter_pwd_repeat)
        val etOldPwd = findViewBy<ClearEditText>(R.id.et_alter_pwd_old)
        val tvPwdForgetHint = findViewBy<TextView>(R.id.tv_alter_pwd_forget)
        val btnConfirm = findViewBy<Button>(R.id.btn_alter_pwd_confirm)
        llAlterPwd.visibility = View.VISIBLE
        etOldPwd.postDelayed({
            KeyboardUtils.showSoftInput(etOldPwd)
        }, 100)
        // Opens ForgetPwdActivity on top of this screen without finishing it.
        tvPwdForgetHint.setOnClickListener {
            startActivity(
                    Intent(
                            this@AccountSecurityActivity,
                            ForgetPwdActivity::class.java
                    )
            )
        }

        // 实时检测两次输入的密码是否都有值且一致
        val pwdWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val pwd = etAlterPwd.text.toString()
                val pwdRepeat = etRepeatPwd.text.toString()
                // 密码 & 密码重复框里都有值，且两者一致
                btnConfirm.isEnabled = ((pwd.isNotEmpty()) && (pwdRepeat.isNotEmpty()))
                        && (pwd == pwdRepeat)
            }
        }
        etAlterPwd.addTextChangedListener(pwdWatcher)
        etRepeatPwd.addTextChangedListener(pwdWatcher)
        btnConfirm.setOnClickListener {
            // Old password first, then the confirmed new password.
            mPresenter?.changePassword(etOldPwd.text.toString(), etRepeatPwd.text.toString())
        }
    }

    /**
     * Fills the read-only current email from mExtra. The new address is checked only for being
     * non-empty, with no format validation.
     */
    override fun showAlterEmail() {
        findViewBy<TextView>(R.id.tv_title).setText(R.string.act_account_security_goto_func_3)
        val llAlterEmail = findViewBy<LinearLayout>(R.id.ll_alter_email)
        val tvOldEmail = findViewBy<TextView>(R.id.et_alter_email_old)
        val etNewEmail = findViewBy<ClearEditText>(R.id.et_alter_email)
        val btnConfirm = findViewBy<Button>(R.id.btn_alter_email_confirm)
        llAlterEmail.visibility = View.VISIBLE
        tvOldEmail.text = mExtra.originalEmail
        etNewEmail.postDelayed({
            KeyboardUtils.showSoftInput(etNewEmail)
        }, 100)

        // 实时检测 email
        val emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                btnConfirm.isEnabled =
                        etNewEmail.text.toString().isNotEmpty()
            }
        }
        etNewEmail.addTextChangedListener(emailWatcher)
        btnConfirm.setOnClickListener {
            // Requests an email code for the typed address; the captcha panel is reached through
            // showCaptchaCheck, which reads this same et_alter_email field.
            mPresenter?.sendEmailCode(etNewEmail.text.toString())
        }
    }

    /**
     * If no phone is stored, the new-number form shows at once; otherwise the masked current
     * number shows with a change link.
     */
    override fun showAlterPhone() {
        findViewBy<TextView>(R.id.tv_title).setText(R.string.act_account_security_goto_func_6)
        val llAlterPhone = findViewBy<View>(R.id.ll_bind)
        val llPhoneCur = findViewBy<LinearLayout>(R.id.ll_bind_cur)
        val llPhoneNew = findViewBy<LinearLayout>(R.id.ll_bind_by_msg_code)
        val tvPhoneChange = findViewBy<TextView>(R.id.tv_bind_phone_change)
        val tvPhoneCur = findViewBy<TextView>(R.id.tv_bind_current_phone)
        val etPhone = findViewBy<ClearEditText>(R.id.et_bind_phone)
        val etCode = findViewBy<ClearEditText>(R.id.et_bind_code)
        val tvCode = findViewBy<Button>(R.id.tv_bind_code)
        val btnBind = findViewBy<Button>(R.id.btn_bind)
        llAlterPhone.visibility = View.VISIBLE

        // 实时监测，以开启按钮
        val bindWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val phone = etPhone.text.toString()
                val code = etCode.text.toString()
                btnBind.isEnabled = phone.isNotEmpty() && code.isNotEmpty()
            }
        }
        etPhone.addTextChangedListener(bindWatcher)
        etCode.addTextChangedListener(bindWatcher)

        // 获取验证码点击
        tvCode.setOnClickListener {
            // Uses isBlank, so a number of only spaces is rejected here even though the watcher
            // would still enable the bind button.
            if (etPhone.text.toString().isBlank()) {
                AppUtil.toast(it.context, R.string.act_login_number_input)
            } else {
                mPresenter?.sendPhoneCode(etPhone.text.toString())
            }
        }
        // 确认绑定点击
        btnBind.setOnClickListener {
            // The same register call as the email flow, with the email argument null and the phone
            // filled instead.
            mPresenter?.register(null, etPhone.text.toString(), etCode.text.toString())
        }
        // 改变手机号，显示新手机号输入框。
        tvPhoneChange.setOnClickListener {
            // INVISIBLE rather than GONE keeps the link's space, so the layout does not shift.
            llPhoneNew.visibility = View.VISIBLE
            btnBind.text = AppUtil.getString(this, R.string.act_account_security_alter_phone_change)
            it.visibility = View.INVISIBLE
        }

        val userPhone = SpVoteApplication.getInstance()?.userPhone
        if (userPhone.isNullOrBlank()) {
            llPhoneCur.visibility = View.GONE
            llPhoneNew.visibility = View.VISIBLE
        } else {
            llPhoneCur.visibility = View.VISIBLE
            llPhoneNew.visibility = View.GONE
            // Masks all but the first three and last four characters, e.g. "13812345678" becomes
            // "138****5678". The stored number needs at least four characters for these
            // substrings.
            tvPhoneCur.text = userPhone.substring(0, 3) + "****" + userPhone.substring(userPhone.length - 4)
        }


    }

    /**
     * Swaps the email form for the code-entry panel and echoes the address from et_alter_email.
     * The countdown starts with no delay and ticks once per second.
     */
    @SuppressLint("CheckResult")
    override fun showCaptchaCheck() {
        val llAlterEmail = findViewBy<LinearLayout>(R.id.ll_alter_email)
        val llCaptchaCheck = findViewBy<LinearLayout>(R.id.ll_captcha_check)
        val vetCode = findViewBy<VerifyEditText>(R.id.vet_captcha_check_code)
        val tvEmail = findViewBy<TextView>(R.id.tv_captcha_check_account)
        val tvCountDown = findViewBy<TextView>(R.id.tv_captcha_check_countdown)
        val etEmail = findViewBy<AppCompatEditText>(R.id.et_alter_email)

        llAlterEmail.visibility = View.GONE
        llCaptchaCheck.visibility = View.VISIBLE
        tvEmail.text = etEmail.text.toString()
        Observable.intervalRange(1, mCountDownDuration, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.bindToLifecycle(this))
                .subscribe {
                    // it 的取值最大为 mCountDownDuration 最小为 1
                    tvCountDown.text = if (it < mCountDownDuration) {
                        // While counting, the countdown text is not clickable. On the first tick
                        // (it = 1) it shows 60 − 1 = 59 remaining.
                        tvCountDown.setOnClickListener(null)
                        String.format(getText(R.string.act_captcha_check_tips_2).toString(), (mCountDownDuration - it).toString())
                    } else {
                        // Only on the last tick does the text become a resend action; resending
                        // does not restart this countdown by itself.
                        tvCountDown.setOnClickListener {
                            mPresenter?.sendEmailCode(etEmail.text.toString())
                        }
                        AppUtil.getString(applicationContext, R.string.act_account_security_alter_email_operation_1)
                    }
                }
        vetCode.requestFocus()
        vetCode.setInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            // Fires once the code boxes are full and submits email plus code, with the phone
            // argument null.
            override fun inputComplete(textView: VerifyEditText?, str: String) {
                // 验证码输入结束
                mPresenter?.register(etEmail.text.toString(), null, str)
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun startBindCodeCountdown() {
        val tvCode = findViewBy<Button>(R.id.tv_bind_code)
        val tvShowCode = findViewBy<TextView>(R.id.tv_bind_show_code)
        tvCode.isEnabled = false
        tvCode.setTextColor(resources.getColor(R.color.normal))
        Observable.intervalRange(1, mCountDownDuration, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.bindToLifecycle(this))
                .subscribe {
                    tvShowCode.text = if (it < mCountDownDuration) {
                        String.format(getText(R.string.act_captcha_check_tips_3).toString(), (mCountDownDuration - it).toString())
                    } else {
                        tvCode.isEnabled = true
                        tvCode.setTextColor(resources.getColor(R.color.mainColor))
                        ""
                    }
                }
    }

    /**
     * Returns the layout id for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_account_security
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to AlterPwd when no operation extra is present.
        mOperation = (intent.getSerializableExtra("EXTRA_COMMON")
                ?: Operation.AlterPwd) as Operation
        // Uses the same keys as start(); both must stay in sync.
        mExtra = intent.getSerializableExtra("EXTRA_COMMON_1") as Extra
        initViews()
    }

    /**
     * Wires the back arrow, then reveals exactly one section based on mOperation.
     */
    override fun initViews() {
        findViewBy<ImageView>(R.id.iv_bak_1).setOnClickListener {
            finish()
        }
        when (mOperation) {
            Operation.NewPwd -> {
                showNewPwd()
            }
            Operation.AlterPwd -> {
                showAlterPwd()
            }
            Operation.AlterEmail -> {
                showAlterEmail()
            }
            Operation.AlterPhone -> {
                showAlterPhone()
            }
        }
        // 进入界面清除焦点
        findViewBy<VerifyEditText>(R.id.vet_captcha_check_code).clearFocus()
    }

    /**
     * Loading state has no visual effect on this screen.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Delegates presenter messages to AppUtil.showMessage.
     */
    override fun showMessage(message: String) {
        AppUtil.showMessage(message)
    }

    /**
     * Serializable so it can travel as an Intent extra; originalEmail is read only by
     * showAlterEmail.
     */
    class Extra (
            // 原邮箱号
            val originalEmail: String
            ): Serializable

    companion object{
        /**
         * The usual entry point: packs the Operation and Extra under the keys initData reads.
         */
        fun start(act: Activity, operation: Operation, extra: Extra) {
            act.startActivity(
                    Intent(act, AccountSecurityActivity::class.java)
                            .putExtra("EXTRA_COMMON", operation)
                            .putExtra("EXTRA_COMMON_1", extra)
            )
        }

        /**
         * Enum values are Serializable, so they can be passed as an Intent extra. A new value
         * needs its own branch in initViews, or no section will be shown.
         */
        enum class Operation {
            // 新建密码、修改密码、修改邮箱、修改手机号。各有不同的行为和界面表现。
            NewPwd,
            AlterPwd,
            AlterEmail,
            AlterPhone;
        }
    }
}
