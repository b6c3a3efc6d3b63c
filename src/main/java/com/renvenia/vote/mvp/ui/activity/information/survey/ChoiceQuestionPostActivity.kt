/*
 * Edits one choice question held in a SurveyQuestionPostReq passed in under "EXTRA_COMMON".
 * onCreate reads that model, inflates the layout and binds views, then initView fills the title,
 * the option list, the single or multi mode, the max and min limits and the required switch, and
 * attaches the listener objects. The mode decides whether the limit rows are shown. synModel later
 * writes the edited title, options and, in multi mode only, the limits back into the same model
 * object.
 */
package com.renvenia.vote.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import listener.ChoiceAddButtonListener
import listener.ChoiceBackClickListener
import listener.ChoiceCompulsoryListener
import listener.AddOptionClickListener
import listener.MultiSwitchListener
import listener.OptionItemListener

import butterknife.ButterKnife
import butterknife.Unbinder

import com.renvenia.vote.Constant
import com.renvenia.vote.R
import com.renvenia.vote.mvp.model.entity.net.SurveyQuestionPostReq
import com.renvenia.vote.mvp.ui.widget.HorizontalKeyValueView
import com.renvenia.vote.mvp.ui.widget.HorizontalTitleSwitchView

import adapter.QuestionOptionPostAdapter

import helper.EditTextHelper
import helper.RecyclerViewHelper

class ChoiceQuestionPostActivity : AppCompatActivity() {
    companion object {
        /**
         * Both launchers use the SingleChoice code as the request code, even when the model is a
         * multi-choice question, so the caller's result handler sees that one code for either
         * mode.
         */
        fun startFromActivity(act: Activity, model: SurveyQuestionPostReq) {
            act.startActivityForResult(
                    Intent(act, ChoiceQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.SingleChoice.code)
        }

        fun startFromFragment(frg: Fragment, model: SurveyQuestionPostReq) {
            frg.startActivityForResult(
                    Intent(frg.context, ChoiceQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.SingleChoice.code)
        }
    }

    /**
     * Set once in onCreate and then edited in place, so anything holding it sees the changes
     * synModel writes.
     */
    private lateinit var mModel: SurveyQuestionPostReq

    private var mUnbinder: Unbinder? = null
    /**
     * Starts empty and only gets its options in initView, once the model is known.
     */
    private val mOptionAdapter = QuestionOptionPostAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, which reads the model. If the extra is missing or of
        // another type, the cast throws and the screen does not open.
        mModel = intent.getSerializableExtra("EXTRA_COMMON") as SurveyQuestionPostReq
        setContentView(R.layout.activity_choice_question_post_activity)
        mUnbinder = ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mUnbinder?.apply {
            // The unbind is skipped when bind returned the shared EMPTY placeholder.
            if (this != Unbinder.EMPTY) this@ChoiceQuestionPostActivity.mUnbinder?.unbind()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener(ChoiceBackClickListener(this))
        //题目
        findViewById<EditText>(R.id.et_title).setText(mModel.title ?: "")
        findViewById<RecyclerView>(R.id.rv_options).apply {
            RecyclerViewHelper.setup(this)
            // A null item list from the model is shown as an empty list.
            mOptionAdapter.setOptions(mModel.items ?: ArrayList())
            mOptionAdapter.setOnOptionListener(OptionItemListener(this@ChoiceQuestionPostActivity))
            // Inside apply this resolves to the RecyclerView's own lookup, which matches the view
            // itself by its id.
            findViewById<RecyclerView>(R.id.rv_options).setAdapter(mOptionAdapter)
        }
        //添加选项
        findViewById<TextView>(R.id.tv_add_option).setOnClickListener(AddOptionClickListener(this))
        //变更选择题模式
        alterMulti(mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString())
        findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_multi).apply {
            setIsSelected(mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString())
            // As with the option list, the lookup runs on the switch itself and returns that same
            // view.
            findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_multi).setOnCheckedChangeListener(MultiSwitchListener(this@ChoiceQuestionPostActivity))
        }
        //设置选择限制
        findViewById<HorizontalKeyValueView>(R.id.hkvv_max).apply {
            // A null limit shows as an empty value.
            valueTxt = mModel.choicesMax ?: ""
        }
        findViewById<HorizontalKeyValueView>(R.id.hkvv_min).apply {
            valueTxt = mModel.choicesMin ?: ""
        }
        //设置是否必填
        findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_compulsory).apply {
            // Only the exact string "1" turns the switch on. Null or any other value leaves it
            // off.
            setIsSelected(mModel.required == "1")
            findViewById<HorizontalTitleSwitchView>(R.id.htsv_alter_compulsory).setOnCheckedChangeListener(ChoiceCompulsoryListener(this@ChoiceQuestionPostActivity))
        }
        //添加
        findViewById<Button>(R.id.btn_add).setOnClickListener(ChoiceAddButtonListener(this))
    }

    /**
     * In single mode the max and min rows are set to GONE, so they take no space in the layout.
     */
    private fun alterMulti(isMulti: Boolean) {
        if (isMulti) {
            findViewById<TextView>(R.id.tv_title).setText(R.string.mul_type)
            findViewById<HorizontalKeyValueView>(R.id.hkvv_max).visibility = View.VISIBLE
            findViewById<HorizontalKeyValueView>(R.id.hkvv_min).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_title).setText(R.string.sin_type)
            findViewById<HorizontalKeyValueView>(R.id.hkvv_max).visibility = View.GONE
            findViewById<HorizontalKeyValueView>(R.id.hkvv_min).visibility = View.GONE
        }
    }

    private fun synModel() {
        mModel.title = EditTextHelper.getText(findViewById<EditText>(R.id.et_title))
        mModel.items = mOptionAdapter.getOptions()
        // Limits are copied only for multi choice. In single mode the model keeps whatever
        // choicesMax and choicesMin it came with.
        if (mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString()) {
            mModel.choicesMax = findViewById<HorizontalKeyValueView>(R.id.hkvv_max).valueTxt
            mModel.choicesMin = findViewById<HorizontalKeyValueView>(R.id.hkvv_min).valueTxt
        }
    }
}
