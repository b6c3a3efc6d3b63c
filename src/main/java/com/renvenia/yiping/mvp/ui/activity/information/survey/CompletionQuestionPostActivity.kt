/*
 * Edits a fill-in (completion) question passed in as a SurveyQuestionPostReq under "EXTRA_COMMON".
 * onCreate reads the model and binds the layout, then initView shows the title, word limit and
 * required flag and attaches the back, required and add listeners. synModel copies the edited
 * title and word limit back into that model object.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import listener.CompletionAddButtonListener
import listener.CompletionBackClickListener
import listener.CompletionCompulsoryListener

import butterknife.ButterKnife
import butterknife.Unbinder

import com.renvenia.yiping.Constant
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import com.renvenia.yiping.mvp.ui.widget.HorizontalKeyValueView
import com.renvenia.yiping.mvp.ui.widget.HorizontalTitleSwitchView

import helper.EditTextHelper

class CompletionQuestionPostActivity : AppCompatActivity() {
    companion object {
        /**
         * The Completion code is used as the request code, so the caller can tell this result
         * apart from the choice-question screen's.
         */
        fun startFromActivity(act: Activity, model: SurveyQuestionPostReq) {
            act.startActivityForResult(
                    Intent(act, CompletionQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.Completion.code)
        }

        fun startFromFragment(frg: Fragment, model: SurveyQuestionPostReq) {
            frg.startActivityForResult(
                    Intent(frg.context, CompletionQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.Completion.code)
        }
    }

    /**
     * Not private here, unlike the choice screen, so code outside the class can read or replace
     * the model being edited.
     */
    lateinit var mModel: SurveyQuestionPostReq

    private var mUnbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView reads the model. A missing or wrong-typed extra makes the
        // cast throw.
        mModel = intent.getSerializableExtra("EXTRA_COMMON") as SurveyQuestionPostReq
        setContentView(R.layout.activity_completion_question_post_activity)
        mUnbinder = ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mUnbinder?.apply {
            // The unbind is skipped when bind returned the shared EMPTY placeholder.
            if (this != Unbinder.EMPTY) this@CompletionQuestionPostActivity.mUnbinder?.unbind()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener(CompletionBackClickListener(this))
        findViewById<TextView>(R.id.tv_title).setText(R.string.com_type)
        findViewById<EditText>(R.id.et_title).setText(mModel.title ?: "")
        //设置字数限制
        findViewById<HorizontalKeyValueView>(R.id.hkvv_limited).apply {
            // A null word limit shows as an empty value.
            valueTxt = mModel.wordLimit ?: ""
        }
        //设置是否必填
        findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_compulsory).apply {
            // Only the exact string "1" turns the switch on. Null or any other value leaves it
            // off.
            setIsSelected(mModel.required == "1")
            findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_compulsory).setOnCheckedChangeListener(CompletionCompulsoryListener(this@CompletionQuestionPostActivity))
        }
        //添加
        findViewById<Button>(R.id.btn_add).setOnClickListener(CompletionAddButtonListener(this))

    }

    /**
     * Public so callers outside the class can push the current field values into mModel before it
     * is used.
     */
    fun synModel() {
        mModel.title = EditTextHelper.getText(findViewById<EditText>(R.id.et_title))
        // The word limit is copied as the row's text, with no conversion to a number.
        mModel.wordLimit = findViewById<HorizontalKeyValueView>(R.id.hkvv_limited).valueTxt
    }
}
