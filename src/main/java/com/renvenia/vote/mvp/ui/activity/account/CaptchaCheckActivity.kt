/*
 * Collects the captcha a user types for an account and then either logs in or checks the captcha
 * for a password reset through the injected presenter. A caller starts it with instance, which
 * packs mode, account and channel into the intent. initData reads these back and only then calls
 * initView, which depends on them. When onLoginSuccess or onCaptchaCheckSuccess is called, the
 * activity sets RESULT_OK for the caller's request code and finishes. A sixty-second countdown
 * runs meanwhile.
 */
package com.renvenia.vote.mvp.ui.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.renvenia.vote.R
import com.renvenia.vote.di.component.DaggerCaptchaCheckComponent
import com.renvenia.vote.di.module.CaptchaCheckModule
import com.renvenia.vote.mvp.contract.CaptchaCheckContract
import com.renvenia.vote.mvp.presenter.CaptchaCheckPresenter
import com.renvenia.vote.mvp.ui.activity.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_captcha_check.*
import java.util.concurrent.TimeUnit

class CaptchaCheckActivity : BaseActivity<CaptchaCheckPresenter>(), CaptchaCheckContract.View {

    companion object {

        private val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * The extra keys here must match those read in initData; the mode travels as a
         * Serializable, which every Kotlin enum is.
         */
        fun instance(act: Activity, reqCode: Int, mode: LaunchMode, account: String, captchaChannel: Int) {
            act.startActivityForResult(
                    Intent(act, CaptchaCheckActivity::class.java)
                            .putExtra("EXTRA_COMMON", mode)
                            .putExtra(EXTRA_ACCOUNT, account)
                            .putExtra("EXTRA_CAPTCHA_CHANNEL", captchaChannel), reqCode
            )
        }

        enum class LaunchMode {
            Login, ForgetPwd
        }
    }

    override fun onCaptchaCheckSuccess(token: String) {
        // The caller reads the verified token from EXTRA_TOKEN in its result.
        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_TOKEN", token))
        finish()
    }

    override fun onLoginSuccess() {
        // Opens the main screen first, so the caller gets RESULT_OK with no data.
        MainActivity.instance(this, 0)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private lateinit var mLaunchMode: LaunchMode

    private lateinit var mAccount: String

    /**
     * Channel 0 makes initView prefix the account with a prompt text, while other values show the
     * account alone.
     */
    private var mCaptchaChannel: Int = 0

    private val mCountDownDuration: Long = 60

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        iv_bak.setOnClickListener { finish() }
        tv_phone.text = if (mCaptchaChannel == 0) "${getText(R.string.input_get_captcha)} $mAccount" else mAccount

        // Emits 1 through 60, one per second starting at once, so remaining shows 59s down to 1s
        // and the label clears at 0; the lifecycle binding ends the timer with the activity.
        Observable.intervalRange(1, mCountDownDuration, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe { passed ->
                    // seconds left until a new captcha may be requested
                    val remaining = mCountDownDuration - passed
                    tv_count_down.text = if (remaining > 0) "${remaining}s" else ""
                }
        // When all code cells are filled, the mode picks login or checkCaptcha, and a null
        // presenter skips the call.
        vet_code.setInputCompleteListener { _, content ->
            when (mLaunchMode) {
                LaunchMode.Login -> mPresenter?.login(mAccount, content, mCaptchaChannel)
                LaunchMode.ForgetPwd -> mPresenter?.checkCaptcha(mAccount, content, mCaptchaChannel)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCaptchaCheckComponent
                .builder()
                .appComponent(appComponent)
                .captchaCheckModule(CaptchaCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        // This cast throws if the extra is missing or not a LaunchMode, so start the screen
        // through instance.
        mLaunchMode = intent.getSerializableExtra("EXTRA_COMMON") as LaunchMode
        mAccount = intent.getStringExtra(EXTRA_ACCOUNT) ?: ""
        mCaptchaChannel = intent.getIntExtra("EXTRA_CAPTCHA_CHANNEL", 0)
        initView()
    }

    override fun showMessage(message: String) = ArmsUtils.snackbarText(message)

    override fun launchActivity(intent: Intent) = ArmsUtils.startActivity(intent)

    override fun killMyself() = finish()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_captcha_check

    /**
     * Loading indicators are no-ops here.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

}
