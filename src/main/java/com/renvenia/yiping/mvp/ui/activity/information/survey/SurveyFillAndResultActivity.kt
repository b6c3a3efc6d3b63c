/*
 * Hosts a survey fragment that handles filling in a survey, showing its result and jumping to
 * comments, and manages what happens around it. The Launcher builds the launch Intent, and
 * initData reads the same extras back before it sets up the fragment and a quit confirmation
 * dialog. Touch dispatch and a soft input listener manage focus, hiding the keyboard and scrolling
 * to the editor. The back key is routed through handleBackPress, which asks the fragment and the
 * mIsFilled flag whether to confirm before leaving. Activity results are passed to a share helper,
 * whose outcomes are shown as messages.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import callback.BalanceDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.sina.weibo.sdk.auth.AuthInfo
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog
import app.di.DaggerSurveyFillAndResultComponent
import app.contract.ScopeContract
import app.survey.injection.SurveyFillAndResultFragment
import app.common.model.LabeledText
import app.inject.SurveyFillAndResultViewModule
import share.ShareHelperFactory
import timing.scheduleDelay
import utils.ArmsUtils

class SurveyFillAndResultActivity : BaseActivity<SurveyFillAndResultActivityPresenter>(), ScopeContract.ScopeView {

    /**
     * Every builder writes its extras under the EXTRA_COMMON keys. Only startWithSource fills
     * EXTRA_COMMON_2 and EXTRA_COMMON_3, so with the other two builders initData reads mFromWhere
     * and the comment id as null.
     */
    companion object Launcher {
        fun start(act: Activity, surveyId: String) {
            startForComment(act, surveyId, false)
        }

        /**
         * gotoCommentPart is written under EXTRA_COMMON_1. initData reads that key with a default
         * of false, which matches what start passes.
         */
        fun startForComment(act: Activity, surveyId: String, gotoCommentPart: Boolean) {
            val i = Intent(act, SurveyFillAndResultActivity::class.java)
                .putExtra("EXTRA_COMMON", surveyId)
                .putExtra("EXTRA_COMMON_1", gotoCommentPart)
            act.startActivity(i)
        }

        /**
         * Keys must match the ones read in initData.
         */
        fun startWithSource(act: Activity, surveyId: String, gotoCommentPart: Boolean, fromWhere: String, commentId: String? = null) {
            val i = Intent(act, SurveyFillAndResultActivity::class.java)
                .putExtra("EXTRA_COMMON", surveyId)
                .putExtra("EXTRA_COMMON_1", gotoCommentPart)
                .putExtra("EXTRA_COMMON_2", fromWhere)
                .putExtra("EXTRA_COMMON_3", commentId)
            act.startActivity(i)
        }
    }

    /**
     * Created with the activity, so initData can configure it before the transaction and
     * handleBackPress can always query it.
     */
    private val mSurveyFillAndResultFragment = SurveyFillAndResultFragment()
    /**
     * Assigned only in initData, so reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mQuitConfirmDlg: ConfirmDialog
    private lateinit var mId: String
    private var mGotoComment = false
    /**
     * Changed only through setFilled. When it is true, back leaves without asking the fragment
     * anything.
     */
    private var mIsFilled = false
    private var mFromWhere: String? = null

    override fun onBack() {
    }

    override fun onTimeout(delay: Long) {
        // Passes the delay on to scheduleDelay together with this activity.
        scheduleDelay(this, delay)
    }

    override fun onFinish() {
        finish()
    }

    override fun onDismiss2() {
    }

    /**
     * 初始化布局文件
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.act_survey_fill_and_result

    /**
     * 初始化 Dagger 中的 Component
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The view module receives this activity as the contract view, and inject then fills the
        // presenter that BaseActivity declares.
        DaggerSurveyFillAndResultComponent
            .builder()
            .appComponent(appComponent as xe.a_2)
            .module(SurveyFillAndResultViewModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ArmsUtils.D(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.I(intent)
    }

    /**
     * Runs on each ACTION_DOWN, before children see the event. A focused EditText loses focus when
     * the touch falls outside its visible rectangle. Separately, the keyboard is hidden when the
     * touch is at or above the footer's top. For example, with the footer top at screen y 1800, a
     * touch at rawY 1200 hides the keyboard and a touch at 1900 does not.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_DOWN){
            val view: View? = this.getCurrentFocus()
            if (view == null || view !is EditText) {
            } else {
                val touchRect = Rect()
                view.getGlobalVisibleRect(touchRect)
                val eventX = event.rawX.toInt()
                val eventY = event.rawY.toInt()
                if (touchRect.contains(eventX, eventY)) {

                } else {
                    view.clearFocus()
                }
            }

            if (isTouchAboveFooter(view, event) && view != null) {
                KeyboardUtils.hideSoftInput(view)
            }
        }

        // The event always continues to super, so the touched view still receives it.
        return super.dispatchTouchEvent(event)
    }

    private fun isTouchAboveFooter(view: View?, event: MotionEvent):Boolean{
        val loc = intArrayOf(0, 0)
        // getLocationOnScreen writes the footer's screen x and y into loc. Only loc[1], the top
        // edge, is compared with the raw touch Y.
        findViewById<View>(R.id.footer).getLocationOnScreen(loc)

        return event.rawY <= loc[1]
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if EXTRA_COMMON is missing, so every launch must supply a survey id.
        mId = intent.getStringExtra("EXTRA_COMMON") as String

        mGotoComment = intent.getBooleanExtra("EXTRA_COMMON_1", false)

        mFromWhere = intent.getStringExtra("EXTRA_COMMON_2")

        mQuitConfirmDlg = ConfirmDialog().apply {
            setup(
                ConfirmDialog.Type.Todo,
                ArmsUtils.getString(
                    applicationContext,
                    R.string.dlg_quit_confirm_title
                ),
                ArmsUtils.getString(applicationContext, R.string.dlg_quit_confirm_confirm),
                ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                object : ConfirmDialog.OnConfirmListener {
                    // The cancel callback finishes the activity, and onConfirm takes no action in
                    // this code.
                    override fun cancel() {
                        finish()
                    }

                    override fun onConfirm() {
                    }

                }
            )
        }

        supportFragmentManager.beginTransaction().apply {
            // Id, comment flag and comment id are set before the fragment is added.
            mSurveyFillAndResultFragment.setSurveyId(mId)
            mSurveyFillAndResultFragment.setGotoComment(mGotoComment)
            mSurveyFillAndResultFragment.setCommentId(intent.getStringExtra("EXTRA_COMMON_3"))
            // replace swaps out whatever fragment_container holds. The commit is scheduled, not
            // run at once.
            replace(R.id.fragment_container, mSurveyFillAndResultFragment)
        }.commit()

        // Registered here and unregistered in onDestroy through resetSoftInputMode.
        setupKeyboardListener()
    }

    private fun setupKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(
            this@SurveyFillAndResultActivity,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // A height of 0 means the keyboard has closed. The false call has no effect,
                    // and a keyboard opening for a field other than et_content causes no scroll.
                    if (height == 0) {
                        requestScrollToEditor(
                            false
                        )
                    } else if (
                        currentFocus == findViewById<TextView>(R.id.et_content)
                    ) {
                        requestScrollToEditor(true)
                    }
                }
            }
        )
    }

    private fun requestScrollToEditor(scroll: Boolean) {
        if (scroll) {
            // Nothing cancels earlier posts, so every call queues another run. Each run fires
            // after 500 ms and scrolls nestedSV fully down, then refocuses et_content.
            Handler()
                .postDelayed(
                    {
                        findViewById<NestedScrollView>(R.id.nestedSV)
                            .fullScroll(
                                View.FOCUS_DOWN
                            )
                        findViewById<TextView>(R.id.et_content).requestFocus()
                    },
                    500
                )
        }
    }

    /**
     * Each result creates a fresh AuthInfo and share helper, registers the helper, then passes the
     * data to it with a new ShareListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mAuthInfo = AuthInfo(this, "YOUR_WEIBO_APP_KEY", "www.weibo.com", "")
        val mShareHelper = ShareHelperFactory.create(this)

        // When create returns null, the safe calls skip both register and handleResult.
        mShareHelper?.register(this, mAuthInfo)
        mShareHelper?.handleResult(
            data,
            ShareListener()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the soft input listener that setupKeyboardListener registered on this window.
        resetSoftInputMode()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBackPress()
                // Returning true consumes the back key, so the default finish never runs and
                // handleBackPress alone decides.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun resetSoftInputMode() {
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * When mIsFilled is true, the activity finishes. Otherwise the fragment is asked for selected
     * answers: any selection shows the quit dialog, and none finishes. For example, with mIsFilled
     * false and one answer chosen, the dialog appears.
     */
    fun handleBackPress() {
        if (mIsFilled) {
            finish()
        } else {
            val filled = mSurveyFillAndResultFragment.hasSelectedAnswers()

            if (filled) {
                mQuitConfirmDlg.forceShow(supportFragmentManager)
            } else {
                finish()
            }
        }
    }

    /**
     * Once set to true, back leaves without the confirmation dialog.
     */
    fun setFilled(isFilled: Boolean) {
        this.mIsFilled = isFilled
    }

    /**
     * Each share outcome is matched with one string resource, which is passed with this activity
     * to ArmsUtils.x.
     */
    private inner class ShareListener : BalanceDialog {

        override fun onCancel() {
            ArmsUtils.x(this@SurveyFillAndResultActivity, getString(R.string.base_lang_sharecancel))
        }

        override fun onComplete() {
            ArmsUtils.x(this@SurveyFillAndResultActivity, getString(R.string.base_lang_sharesuccess))
        }

        override fun onError(error: LabeledText) {
            ArmsUtils.x(this@SurveyFillAndResultActivity, getString(R.string.base_lang_sharefail))
        }
    }
}
