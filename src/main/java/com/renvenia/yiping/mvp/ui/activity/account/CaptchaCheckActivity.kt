/*
 * Verification-code entry screen, started for a result through start with a mode, an account and a
 * channel number. initData copies those extras into fields and then builds the views, which show
 * the account, run a 60-second countdown label and wait for the code input to complete. A
 * completed code goes to the presenter as a captcha login in Login mode or as a forgot-password
 * check in ForgetPwd mode. The view callbacks end the screen, either by opening the main screen or
 * by handing a token back to the caller.
 */
package com.renvenia.yiping.mvp.ui.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.jess.arms.base.BaseActivity
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.presenter.CaptchaCheckPresenter
import com.renvenia.yiping.mvp.ui.activity.MainActivity
import app.di.CaptchaCheckComponentImpl
import app.contract.CaptchaCheckContract
import com.jess.arms.di.component.AppComponent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.act_captcha_check.*
import app.inject.CaptchaCheckModule
import utils.RxUtils
import utils.ToastUtils2

class CaptchaCheckActivity : BaseActivity<CaptchaCheckPresenter>(), CaptchaCheckContract.CaptchaCheckView {

    private lateinit var mLaunchMode: LaunchMode

    private lateinit var mAccount: String

    private var mCaptchaChannel = 0

    private val mCountDownDuration = 60L

    companion object {
        private val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * The caller receives reqCode in onActivityResult: RESULT_CANCELED from the back button,
         * RESULT_OK with EXTRA_TOKEN from returnToken, or RESULT_OK with no data from
         * navigateToMain.
         */
        fun start(act: Activity, reqCode: Int, mode: LaunchMode, account: String, captchaChannel: Int) {
            act.startActivityForResult(
                Intent(act, CaptchaCheckActivity::class.java)
                    .putExtra("EXTRA_COMMON", mode)
                    .putExtra(EXTRA_ACCOUNT, account)
                    .putExtra("EXTRA_CAPTCHA_CHANNEL", captchaChannel),
                reqCode
            )
        }

        enum class LaunchMode { Login, ForgetPwd }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initViews() {
        iv_bak.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // channel 0 shows the default phone prefix in front of the account
        tv_phone.text = if (mCaptchaChannel == 0) "${getText(R.string.act_login_default_phone_prefix)} $mAccount" else mAccount
        // Emits 1 to 60, the first at once and then one per second; the first tick shows 59 and
        // the last (60) clears the label.
        Observable.intervalRange(1, mCountDownDuration, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(this))
            .subscribe {
                tv_countdown.text =
                    if (it >= mCountDownDuration) {
                        ""
                    } else String.format(getText(R.string.act_captcha_check_tips_2).toString(), (mCountDownDuration - it).toString())
            }

        vet_code.setInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun inputComplete(editText: VerifyEditText?, s: String) {
                // Only ForgetPwd passes the channel to the presenter; Login sends just the account
                // and the code.
                when (mLaunchMode) {
                    LaunchMode.Login -> mPresenter?.loginByCaptcha(mAccount, s)
                    LaunchMode.ForgetPwd -> mPresenter?.checkForgetPwdCaptcha(mAccount, mCaptchaChannel, s)
                }
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as the view and injects its fields, which supplies
        // mPresenter.
        CaptchaCheckComponentImpl.builder()
            .appComponent(appComponent)
            .captchaCheckModule(CaptchaCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.apply {
            // start always supplies this extra; if it is missing or of another type, the cast
            // throws.
            mLaunchMode = getSerializableExtra("EXTRA_COMMON") as LaunchMode
            // A missing account becomes an empty string, so the later reads of mAccount never see
            // null.
            mAccount = getStringExtra(EXTRA_ACCOUNT) ?: ""
            // A missing channel defaults to 0, which is the case that adds the phone prefix.
            mCaptchaChannel = getIntExtra("EXTRA_CAPTCHA_CHANNEL", 0)
        }
        // Runs only after the fields above are set, because initViews reads all three and
        // mLaunchMode is lateinit.
        initViews()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_captcha_check
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.launch(intent)
    }

    override fun navigateToMain() {
        MainActivity.Companion().start(this, 0)
        // Unlike returnToken, this returns RESULT_OK without a token, because the main screen has
        // already been opened.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun returnToken(token: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TOKEN", token))
        finish()
    }

    override fun killMyself() {
        finish()
    }
}
