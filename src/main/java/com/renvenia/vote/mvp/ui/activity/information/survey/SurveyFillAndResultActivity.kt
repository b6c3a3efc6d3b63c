/*
 * Shows the result screen for one survey, whose id arrives as the "EXTRA_COMMON" string extra, by
 * placing a SurveyResultFragment given that id into fl_container. In onCreate it also prepares a
 * quit-confirmation dialog and hooks the top back icon to ResultBackClickListener. The hardware
 * back key then either finishes at once or shows that dialog, depending on the isFilled flag that
 * setIsFilled changes.
 */
package com.renvenia.vote.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.utils.ArmsUtils
import com.renvenia.vote.R
import com.renvenia.vote.mvp.ui.dialog.common.ConfirmDialog
import fragment.SurveyResultFragment
import listener.QuitConfirmListener
import listener.ResultBackClickListener

class SurveyFillAndResultActivity : AppCompatActivity() {
    /**
     * When set, the back key closes the screen without asking for confirmation.
     */
    private var isFilled = false
    fun setIsFilled(isFilled: Boolean){
        this.isFilled = isFilled
    }

    companion object {
        /**
         * Puts the survey id under the same "EXTRA_COMMON" key that onCreate reads.
         */
        fun start(act: Activity, surveyId: String) {
            act.startActivity(Intent(act, SurveyFillAndResultActivity::class.java)
                    .putExtra("EXTRA_COMMON", surveyId))
        }
    }

    private lateinit var mId : String
    private lateinit var quitConfirmDlg: ConfirmDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_fill_result)
        // The extra must be present: a missing value comes back as null and the cast to String
        // fails.
        mId = intent.getStringExtra("EXTRA_COMMON") as String
        this.quitConfirmDlg = ConfirmDialog()
        // The dialog is built and set up once here, so onKeyDown only has to show it.
        quitConfirmDlg.setup(ConfirmDialog.Type.Todo,
                ArmsUtils.getString(applicationContext, R.string.dlg_quit_confirm_title),
                ArmsUtils.getString(applicationContext, R.string.dlg_quit_confirm_confirm),
                ArmsUtils.getString(applicationContext, R.string.base_action_bak),
                QuitConfirmListener(this))
        findViewById<ImageView>(R.id.iv_return).setOnClickListener(ResultBackClickListener(this))
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = SurveyResultFragment()
        // The id is handed to the fragment before the transaction is committed.
        fragment.setSurveyId(mId)
        transaction
                .replace(R.id.fl_container, fragment)
                .commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFilled){
                finish()
            }else{
                quitConfirmDlg.show(supportFragmentManager)
            }
            // Returning true consumes the back key, so the default handling doesn't also close the
            // screen while the dialog is up.
            true
        } else super.onKeyDown(keyCode, event)
    }
}
