/*
 * Edits one sort-type survey question. The question arrives as a serialized SurveyQuestionPostReq
 * in the "EXTRA_COMMON" extra and fills the title field, the options list and the required switch.
 * The start overloads launch it for a result, using the sort question-type code as the request
 * code, so the caller can tell which kind of question editor returned. Edits to the title stay in
 * et_title until synModel copies it and the adapter's options back into model.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.renvenia.yiping.Constant
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import adapter.QuestionOptionPostAdapter
import kotlinx.android.synthetic.main.activity_sort_question_post.*
import listener.AddOptionClickListener2
import listener.CompletionBackClickListener as BackClickListener
import listener.CompulsoryCheckedListener
import listener.OptionClickListener
import listener.SortSubmitClickListener as SubmitClickListener
import helper.EditTextHelper
import com.renvenia.yiping.app.utils.SpUtils

class SortQuestionPostActivity : AppCompatActivity() {

    companion object {
        fun start(act : Activity, model: SurveyQuestionPostReq){
            act.startActivityForResult(Intent(act,SortQuestionPostActivity::class.java)
                .putExtra("EXTRA_COMMON",model),
                Constant.Dict.SurveyQuestionType.Sort.code)
        }
        fun start(frg : Fragment, model: SurveyQuestionPostReq){
            frg.startActivityForResult(Intent(frg.context,SortQuestionPostActivity::class.java)
                .putExtra("EXTRA_COMMON",model),
                Constant.Dict.SurveyQuestionType.Sort.code)
        }
    }

    private var unbinder: Unbinder? = null
    lateinit var model: SurveyQuestionPostReq
    /**
     * Starts with an empty list, which initView replaces with the question's items.
     */
    val optionAdapter = QuestionOptionPostAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView runs, since every field it fills comes from model.
        model = intent.getSerializableExtra("EXTRA_COMMON") as SurveyQuestionPostReq
        setContentView(R.layout.activity_sort_question_post)
        // Binding has to follow setContentView so that the views exist.
        unbinder = ButterKnife.bind(this)
        initView()
    }
    private fun initView() {
        iv_bak_1.setOnClickListener(BackClickListener(this))
        tv_title.setText(R.string.text_sort_question_post)
        et_title.setText(model.title ?: "")
        SpUtils.initRecyclerView(rv_options)
        // A null items list becomes an empty one, so the adapter always has a list to show and to
        // extend.
        optionAdapter.data = model.items ?: ArrayList()
        optionAdapter.setOnOptionClickListener(OptionClickListener(this))
        rv_options.adapter = optionAdapter
        tv_add_option.setOnClickListener(AddOptionClickListener2(this))
        // The required flag is kept as a string, and only "1" turns the switch on.
        htsv_alter_compulsory.setIsSelected(model.required == "1")
        htsv_alter_compulsory.setOnCheckedChangeListener(CompulsoryCheckedListener(this))
        btn_add.setOnClickListener(SubmitClickListener(this))

    }

    /**
     * Writes back the current title text and the adapter's option list. Anything that reads model
     * after editing must call this first, or it sees the old title.
     */
    fun synModel() {
        model.title = EditTextHelper.getString(et_title)
        model.items = optionAdapter.data
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unbinding is skipped when the binding is the shared EMPTY instance.
        if (unbinder != Unbinder.EMPTY) unbinder?.unbind()
    }
}
