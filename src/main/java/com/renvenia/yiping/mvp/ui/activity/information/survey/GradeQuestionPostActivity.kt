/*
 * Edits the title and required flag of a grade-type survey question and returns the edited request
 * to the caller. The request arrives as a Serializable extra and is kept in mModel. The required
 * switch writes to mModel as soon as it changes, but the title is copied from the EditText only
 * when submit is pressed. Submit returns mModel with RESULT_OK, and the back button finishes with
 * no result, so the caller receives RESULT_CANCELED.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import helper.EditTextHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import com.renvenia.yiping.Constant
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq
import kotlinx.android.synthetic.main.activity_grade_question_post.*

class GradeQuestionPostActivity : AppCompatActivity() {
    companion object {
        /**
         * The grade type's code is used as the request code, so the caller's onActivityResult can
         * tell this editor's result apart from others.
         */
        fun start(act: Activity, model: SurveyQuestionPostReq) {
            act.startActivityForResult(
                    Intent(act, GradeQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.Grade.code
            )
        }

        /**
         * Starting through the fragment delivers the result to that fragment's onActivityResult
         * rather than to the host activity's.
         */
        fun startFromFragment(frg: androidx.fragment.app.Fragment, model: SurveyQuestionPostReq) {
            frg.startActivityForResult(
                    Intent(frg.context, GradeQuestionPostActivity::class.java).putExtra("EXTRA_COMMON", model),
                    Constant.Dict.SurveyQuestionType.Grade.code
            )
        }
    }

    private lateinit var mModel: SurveyQuestionPostReq

    private var mUnbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present and of this type, or the cast throws before the layout is set.
        mModel = intent.getSerializableExtra("EXTRA_COMMON") as SurveyQuestionPostReq
        setContentView(R.layout.activity_grade_question_post)
        mUnbinder = ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real binding is unbound, so nothing is done for the EMPTY placeholder.
        if (mUnbinder != Unbinder.EMPTY) mUnbinder?.unbind()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener { finish() }
        // 标题
        tv_title.setText(R.string.create_grade_question)
        findViewById<EditText>(R.id.et_title).setText(mModel.title ?: "")
        // 是否必填
        htsv_alter_compulsory.apply {
            // required is a string flag: only "1" shows as checked, and any other value, null
            // included, shows as unchecked.
            setIsSelected(mModel.required == "1")
            setOnCheckedChangeListener { _, isChecked -> mModel.required = if (isChecked) "1" else "0" }
        }
        // 提交
        btn_add.setOnClickListener {
            // The title is read here because typing does not update mModel.
            synModel()
            Intent().apply {
                putExtra("EXTRA_COMMON", mModel)
                // The result carries the same model object that was edited, with both changes
                // applied.
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }

    private fun synModel() {
        findViewById<EditText>(R.id.et_title).run {
            mModel.title = EditTextHelper.getString(this)
        }
    }
}
