/*
 * Shows a paged list of answers to one fill-in survey question, with the user's own answer pinned
 * at the top. start packs the question id, title, order and own answer into intent extras.
 * initData reads them, wires the views and asks the presenter for the first page. The presenter
 * then calls showAnswers, setRefreshEnabled and hideLoading. A refresh rebuilds the adapter's
 * list, while load-more appends to that same shared list.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import adapter.CompletionQuestionAnswerAdapter
import com.jess.arms.di.component.AppComponent
import app.contract.CompletionQuestionResultContract
import app.di.CompletionQuestionResultComponentImpl
import app.inject.CompletionQuestionModule

import com.jess.arms.base.BaseActivity
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp
import com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter

import kotlinx.android.synthetic.main.act_completion_question_result.*

import util.ToastUtils2

class CompletionQuestionResultActivity  : BaseActivity<CompletionQuestionResultPresenter>(),
        CompletionQuestionResultContract.CompletionQuestionResultRepository {

    companion object
    {
        // These extra keys must match the ones read in initData.
        fun start(act:Activity,questionId:String,questionTitle:String?,showOrder:String?,answerContent:String?)
        {
            act.startActivity(
                Intent(act,CompletionQuestionResultActivity::class.java)
                .putExtra("EXTRA_COMMON",questionId)
                .putExtra("EXTRA_COMMON_1",questionTitle)
                .putExtra("EXTRA_COMMON_2",showOrder)
                .putExtra("EXTRA_COMMON_3",answerContent)
            )
        }
    }

    private var mShowOrder: String? = null
    private var mQuestionTitle: String? = null
    private var mAnswerContent: String? = null
    /**
     * Set in initData before initView wires the refresh listeners that read it.
     */
    private lateinit var mQuestionId:String
    private val mAdapter = CompletionQuestionAnswerAdapter(arrayListOf())

    override fun showMessage(message: String) {
        ToastUtils2.showShort(message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CompletionQuestionResultComponentImpl.builder().appComponent(appComponent as xe.a_2)
                .completionQuestionResultModule(CompletionQuestionModule(this))
                .build().inject(this)
    }

    override fun killMyself() {
        finish()
    }

    fun initView(){
        iv_bak_1.setOnClickListener {
            finish()
        }
        // Example: order "3" and title "Age" give "3. Age". With no order only the title is shown,
        // and a null title becomes an empty string.
        val displayTitle = if(mShowOrder.isNullOrEmpty()) { mQuestionTitle ?: "" }
        else { String.format("%s. %s", mShowOrder, mQuestionTitle ?: "") }
        tv_question_title.text = displayTitle

        // true reloads from the first page and false fetches the next one, both for the same
        // question id.
        trl_refresh.setOnRefreshListener { mPresenter?.loadAnswers(true, mQuestionId) }
        trl_refresh.setOnLoadMoreListener { mPresenter?.loadAnswers(false, mQuestionId) }

        rv_content.adapter = mAdapter
    }

    override fun hideLoading(){
        // Both are finished because either gesture may have started the indicator.
        trl_refresh.finishRefresh()
        trl_refresh.finishLoadMore()
    }

    override fun showAnswers(isRefresh: Boolean,
                             resp: List<SurveyCompletionQuestionAnswerItemResp>){
        // A refresh clears the list and re-adds the own answer first, so it stays at index 0 ahead
        // of the page.
        if(isRefresh){
            mAdapter.data.clear()
            if(!mAnswerContent.isNullOrEmpty()){
                mAdapter.data.add(SurveyCompletionQuestionAnswerItemResp("-1", mAnswerContent))
            }
        }
        if(!mAnswerContent.isNullOrEmpty()){
            // The own answer is pinned at the top, so its first copy in the page is dropped
            val mutable = resp.toMutableList()
            // Only the first exact content match is removed. For example, page [A, B, A] with own
            // answer A appends [B, A]. This also runs for load-more pages.
            val selectIndex = mutable.indexOfFirst { it.answerContent == mAnswerContent }
            if(selectIndex >= 0){
                mutable.removeAt(selectIndex)
            }
            mAdapter.data.addAll(mutable)
        }else{
            mAdapter.data.addAll(resp)
        }
        mAdapter.notifyDataChanged()
    }

    override fun setRefreshEnabled(isEnable: Boolean) {
        // Passing false marks that there is no more data, which stops further load-more.
        trl_refresh.setNoMoreData(!isEnable)
    }

    override fun launchActivity(intent: Intent){
        ToastUtils2.share(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getStringExtra gives null for a missing extra, and the cast to String then throws.
        mQuestionId = intent.getStringExtra("EXTRA_COMMON") as String
        mQuestionTitle = intent.getStringExtra("EXTRA_COMMON_1")
        mShowOrder = intent.getStringExtra("EXTRA_COMMON_2")
        mAnswerContent = intent.getStringExtra("EXTRA_COMMON_3")
        initView()
        // initView runs first so the adapter and listeners exist before any results arrive.
        mPresenter?.loadAnswers(true, mQuestionId)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_completion_question_result
    }

    override fun showLoading() {
    }
}
