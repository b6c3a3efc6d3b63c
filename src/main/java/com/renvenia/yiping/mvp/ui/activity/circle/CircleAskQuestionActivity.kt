/*
 * Runs the ask-question flow. initData either shows a list of ask types or opens the form for the
 * type given in the intent, inside fl_container. setUndoMap, setSubmitRequest and setSubmitEnabled
 * then supply the form's field histories, a request builder and whether Post may be used; undo,
 * redo and Post do nothing until those have arrived. Post hands the built request to the
 * presenter. On success an event goes out on EventBus2 and the screen closes with RESULT_OK.
 */
package com.renvenia.yiping.mvp.ui.activity.circle

import adapter.AskTypeAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.InformationPostContract2
import app.di.CircleAskQuestionComponentImpl
import app.event.EventBus2
import app.inject.CircleAskQuestionPresenterModule
import callback.CallBacks
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.PerformEdit
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.SelectQuestionTypeData
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter
import com.renvenia.yiping.mvp.ui.fragment.CircleAskMutilpleTypeFragment
import kotlinx.android.synthetic.main.activity_circle_ask_question.*

/**
 * Asks a question in a circle, or edits one (a draft): without a given type the user first picks
 * the ask type (text, single- or multiple-choice vote, grade); the form of that type
 * (CircleAskMutilpleTypeFragment) then fills in, and Post saves it. Undo/redo act on the form's
 * focused field.
 */
class CircleAskQuestionActivity : BaseActivity<CircleAskQuestionPresenter>(),
    InformationPostContract2.InformationPostView, CallBacks {

    // Filled by inject(this) in setupActivityComponent. showTypeList reads it, so injection has to
    // have happened before that runs.
    lateinit var mSelectQuestionTypeAdapter: AskTypeAdapter

    // Null until setUndoMap is called. While null, focusedEdit returns null and the undo and redo
    // buttons do nothing. Keys are the form's field views, looked up with currentFocus.
    private var undoMap: HashMap<View, PerformEdit>? = null
    // Set by setSubmitRequest. It is called only when Post is tapped, so the request reflects the
    // form as it is at that moment, not as it was when the function was handed over.
    private var submitRequest: (() -> InformationPostReq)? = null
    // Created on the first showLoading and reused by later calls.
    private var loadingDialog: KProgressHUD? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The AppComponent is cast to component.AppComponent, so an application component of any
        // other type throws ClassCastException here.
        CircleAskQuestionComponentImpl.builder()
            .appComponent(appComponent as component.AppComponent)
            .circleAskQuestionModule(CircleAskQuestionPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_circle_ask_question

    override fun initData(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }
        tv_submit.setOnClickListener { submit() }
        tv_undo.setOnClickListener { focusedEdit()?.undo() }
        tv_redo.setOnClickListener { focusedEdit()?.redo() }
        // Post starts disabled, and only setSubmitEnabled turns it on.
        tv_submit.isEnabled = false
        // -1 means no type; start writes -1 when its type argument is null.
        val askType = intent.getIntExtra(EXTRA_TYPE, -1)
        // After a recreation the fragment manager has already restored the form into fl_container,
        // so only the type list is hidden. Building a new form here would replace the restored one
        // and lose its input.
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.fl_container) != null) {
            rv_ask_type.visibility = View.GONE
        } else if (askType >= 0) {
            // A type given at start skips the list entirely.
            showForm(askType)
        } else {
            showTypeList()
        }
    }

    private fun showTypeList() {
        rv_ask_type.visibility = View.VISIBLE
        rv_ask_type.layoutManager = LinearLayoutManager(this)
        rv_ask_type.adapter = mSelectQuestionTypeAdapter
        // The four rows carry the values showForm receives: 0, 1, 2 and 5, in that order.
        mSelectQuestionTypeAdapter.setList(
            listOf(
                SelectQuestionTypeData(R.drawable.ph_image, getString(R.string.circle_ask_type_text), 0),
                SelectQuestionTypeData(R.drawable.ph_image, getString(R.string.circle_ask_type_single), 1),
                SelectQuestionTypeData(R.drawable.ph_image, getString(R.string.circle_ask_type_multiple), 2),
                SelectQuestionTypeData(R.drawable.ph_image, getString(R.string.circle_ask_type_grade), 5)
            )
        )
        // A tap opens the form for that row's type; the is-check ignores any item that is not
        // SelectQuestionTypeData.
        mSelectQuestionTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mSelectQuestionTypeAdapter.getItem(position)
            if (item is SelectQuestionTypeData) {
                showForm(item.askType)
            }
        }
    }

    private fun showForm(askType: Int) {
        rv_ask_type.visibility = View.GONE
        // replace leaves at most one form in fl_container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, CircleAskMutilpleTypeFragment.newInstance(askType))
            .commit()
    }

    /** The form field that has the focus, with its undo history. */
    private fun focusedEdit(): PerformEdit? {
        // With no focused view there is nothing to act on. A focused view that is not a key of
        // undoMap also yields null.
        val focused = currentFocus ?: return null
        return undoMap?.get(focused)
    }

    private fun submit() {
        // Nothing is sent before setSubmitRequest has been called.
        val request = submitRequest ?: return
        mPresenter?.submitQuestion(request())
    }

    override fun onContentChanged(s: Editable?) {
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        tv_submit.isEnabled = enabled
    }

    override fun setUndoMap(map: HashMap<View, PerformEdit>) {
        undoMap = map
    }

    override fun setSubmitRequest(request: () -> InformationPostReq) {
        submitRequest = request
    }

    override fun onPostSuccess(resp: InformationPostResp?) {
        showMessage(getString(R.string.circle_ask_posted))
        // Other screens hear of the new question through this event. The RESULT_OK only matters to
        // a caller that started this screen for a result.
        EventBus2.getDefault().post(Constant.EventNames.ASK_QUESTION_SUCCESS)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() {
        // Lazy creation, so repeated loading cycles share one dialog.
        if (loadingDialog == null) {
            loadingDialog = SpUtils.createLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    companion object {
        private const val EXTRA_CIRCLE_ID = "EXTRA_COMMON"
        private const val EXTRA_DRAFT_ID = "EXTRA_COMMON_1"
        private const val EXTRA_TYPE = "EXTRA_COMMON_2"

        /**
         * Opens the screen for the circle; with an id the question (draft) of that id is edited,
         * with a type its form opens at once (null: the user picks the type).
         */
        @JvmStatic
        fun start(context: Context, id: String?, type: Int?, circleId: Int) {
            val intent = Intent(context, CircleAskQuestionActivity::class.java)
            // Stored as a Long, so readers must use getLongExtra.
            intent.putExtra(EXTRA_CIRCLE_ID, circleId.toLong())
            if (id != null) {
                intent.putExtra(EXTRA_DRAFT_ID, id)
            }
            // -1 for no type, which initData reads as "show the type list".
            intent.putExtra(EXTRA_TYPE, type ?: -1)
            // A context that is not an Activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
