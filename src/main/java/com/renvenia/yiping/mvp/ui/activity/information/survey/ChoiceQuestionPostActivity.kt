/*
 * Edits one choice-type survey question that the caller passes in as the "EXTRA_COMMON" extra, and
 * hands the edited model back under the same key. onCreate reads the model before building the
 * views, then setupViews fills the views from it and wires listeners. Those listeners change the
 * one shared mModel in place as the user toggles options. Tapping the add button calls fillModel
 * to copy the remaining view state into the model, sets RESULT_OK and finishes.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import adapter.OptionAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import helper.EditTextHelper
import kotlinx.android.synthetic.main.act_choice_question_post.*
import util.KeyboardUtils2

class ChoiceQuestionPostActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setupViews runs; every listener writes into this same instance,
     * which is returned as the result.
     */
    private lateinit var mModel: SurveyQuestionPostReq
    private val mOptionAdapter: OptionAdapter = OptionAdapter(mutableListOf())
    private var mUnbinder: Unbinder? = null

    companion object Launcher {
        /**
         * The request code is always the SingleChoice code, even for a multi-choice model, so the
         * caller's result handling must match that code.
         */
        fun start(act: Activity, model: SurveyQuestionPostReq) {
            act.startActivityForResult(
                Intent(act, ChoiceQuestionPostActivity::class.java).putExtra(
                    "EXTRA_COMMON",
                    model
                ), Constant.Dict.SurveyQuestionType.SingleChoice.code
            )
        }

        /**
         * Launching through the fragment sends the result to the fragment's own onActivityResult.
         */
        fun startFromFragment(frg: Fragment, model: SurveyQuestionPostReq) {
            frg.startActivityForResult(
                Intent(frg.context, ChoiceQuestionPostActivity::class.java).putExtra(
                    "EXTRA_COMMON",
                    model
                ), Constant.Dict.SurveyQuestionType.SingleChoice.code
            )
        }
    }

    /**
     * Only changes the title and visibility; the max and min values in the hidden views are left
     * as they are.
     */
    private fun setMultiChoiceMode(isMulti: Boolean) {
        if (isMulti) {
            tv_title.setText(R.string.sp_survey_multi_choice)
            hkvv_max.visibility = View.VISIBLE
            hkvv_min.visibility = View.VISIBLE
        } else {
            tv_title.setText(R.string.sp_survey_single_choice)
            hkvv_max.visibility = View.GONE
            hkvv_min.visibility = View.GONE
        }
    }

    /**
     * In single-choice mode, choicesMax and choicesMin are not overwritten, so the model keeps
     * whatever values it was loaded with.
     */
    private fun fillModel() {
        mModel.title = EditTextHelper.getString(et_title)
        mModel.items = mOptionAdapter.items
        //多选，需要填充最大，最少值
        if (mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString()) {
            mModel.choicesMax = hkvv_max.valueTxt
            mModel.choicesMin = hkvv_min.valueTxt
        }
    }

    private fun setupViews() {
        iv_bak_1.setOnClickListener { finish() }
        et_title.setText(mModel.title ?: "")
        SpUtils.initRecyclerView(rv_options)
        mOptionAdapter.setItems(mModel.items ?: mutableListOf())
        mOptionAdapter.setOnRemoveListener(object : OptionAdapter.OnRemoveListener {
            override fun onRemove(i: Int, item: SurveyQuestionPostReq.Option) {
                // Only options with a non-empty id are recorded for deletion; options added in
                // this screen have no id and simply disappear from the list.
                if (!item.id.isNullOrEmpty()) mModel.delOptionIds.add(item.id)
            }
        })
        rv_options.adapter = mOptionAdapter
        tv_add_option.setOnClickListener {
            mOptionAdapter.addItem()
            //延时后让新增选项的输入框获取焦点并弹出键盘
            tv_add_option.postDelayed(object : Runnable {
                override fun run() {
                    // findViewByPosition returns null until the new row is laid out; in that case
                    // the focus and keyboard step is skipped.
                    val rv = rv_options.layoutManager as LinearLayoutManager
                    val vh = rv.findViewByPosition(mOptionAdapter.itemCount - 1)
                    vh?.let {
                        it.findViewById<EditText>(R.id.et_option)?.apply {
                            requestFocus()
                            KeyboardUtils2.showKeyboard(this@ChoiceQuestionPostActivity, this)
                        }
                    }
                }
            }, 300)
        }
        // The type is stored as the string form of the dictionary code, so comparisons use
        // toString().
        setMultiChoiceMode(mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString())
        htsv_alter_multi.setIsSelected(mModel.type == Constant.Dict.SurveyQuestionType.MultiChoice.code.toString())
        htsv_alter_multi.setOnCheckedChangeListener { _, b ->
            mModel.type =
                if (b) Constant.Dict.SurveyQuestionType.MultiChoice.code.toString() else Constant.Dict.SurveyQuestionType.SingleChoice.code.toString()
            setMultiChoiceMode(b)
        }
        //单选下没有最大最小值
        hkvv_max.valueTxt = mModel.choicesMax ?: ""
        hkvv_min.valueTxt = mModel.choicesMin ?: ""
        // Required is stored as "1" or "0"; any other value starts the switch as off.
        htsv_alter_compulsory.setIsSelected(mModel.required == "1")
        htsv_alter_compulsory.setOnCheckedChangeListener { _, b ->
            mModel.required = if (b) "1" else "0"
        }
        btn_add.setOnClickListener {
            fillModel()
            setResult(RESULT_OK, Intent().putExtra("EXTRA_COMMON", mModel))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupViews, which reads mModel; the cast throws if the extra is
        // missing.
        mModel =
            intent.getSerializableExtra("EXTRA_COMMON") as SurveyQuestionPostReq
        setContentView(R.layout.act_choice_question_post)
        mUnbinder = ButterKnife.bind(this)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when ButterKnife produced a real binding.
        if (mUnbinder != Unbinder.EMPTY) mUnbinder?.unbind()
    }
}
