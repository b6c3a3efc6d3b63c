/*
 * Shows the text answers given to one survey completion question in a pull-to-refresh list, with
 * pages loaded through the presenter. start passes the question id and title as extras, and
 * initData reads them before it calls initView, so the id is set before any refresh listener can
 * use it. Each refresh or load-more asks the presenter for a page, and onDataResp then replaces or
 * extends the adapter's list. The presenter also turns load-more on or off through
 * configRefreshViewLoadable, and hideLoading ends the refresh layout's current state.
 */
package com.renvenia.vote.mvp.ui.activity.information.survey

import helper.RecyclerViewHelper
import component.DaggerCompletionQuestionResultComponent
import module.CompletionQuestionResultModule
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.renvenia.vote.R
import contract.CompletionQuestionResultContract
import com.renvenia.vote.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp
import com.renvenia.vote.mvp.presenter.CompletionQuestionResultPresenter
import adapter.CompletionQuestionResultAdapter
import kotlinx.android.synthetic.main.activity_completion_question_result.*
import util.ScreenUtils

class CompletionQuestionResultActivity : BaseActivity<CompletionQuestionResultPresenter>(), CompletionQuestionResultContract.View {
    companion object {
        /**
         * The title may be null and then shows as empty text, but the question id must not be
         * null.
         */
        fun start(act: Activity, questionId: String, questionTitle: String?) {
            act.startActivity(
                    Intent(act, CompletionQuestionResultActivity::class.java)
                            .putExtra("EXTRA_COMMON", questionId)
                            .putExtra("EXTRA_COMMON_1", questionTitle)
            )
        }
    }

    private lateinit var mQuestionId: String

    private var mQuestionTitle: String? = null

    /**
     * The adapter is built once with an empty list, and that list is changed in place on each
     * response.
     */
    private val mAdapter = CompletionQuestionResultAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_completion_question_result

    override fun initView() {
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener { finish() }
        tv_question_title.text = mQuestionTitle ?: ""
        trl_refresh.apply {
            RecyclerViewHelper.configRefreshLayout(this@CompletionQuestionResultActivity, this, true, false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    // Pull-down asks for the first page again (true), and pull-up asks for the
                    // next page (false).
                    mPresenter?.loadQuestionAnswerDetail(true, mQuestionId)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    mPresenter?.loadQuestionAnswerDetail(false, mQuestionId)
                }
            })
        }
        rv_content.adapter = mAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompletionQuestionResultComponent
                .builder()
                .appComponent(appComponent)
                .completionQuestionResultModule(CompletionQuestionResultModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is missing, and the cast to String then
        // throws, so callers must go through start.
        mQuestionId = intent.getStringExtra("EXTRA_COMMON") as String
        mQuestionTitle = intent.getStringExtra("EXTRA_COMMON_1")
        // This is called only after both fields are read, because the title text and the listeners
        // use them.
        initView()
        // The first load is a refresh, so the list starts empty and then holds the first page.
        mPresenter?.loadQuestionAnswerDetail(true, mQuestionId)
    }

    override fun configRefreshViewLoadable(isEnable: Boolean) {
        // The presenter decides whether more pages exist. When load-more is disabled, pull-up no
        // longer calls onLoadMore.
        trl_refresh.setEnableLoadmore(isEnable)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        trl_refresh.f()
        trl_refresh.e()
    }

    override fun showMessage(message: String) = ScreenUtils.showMessage(message)

    override fun launchActivity(intent: Intent) = ScreenUtils.launchActivity(intent)

    override fun killMyself() = finish()

    /**
     * A refresh replaces the list, and any other response is appended to it. For example, with 10
     * rows shown, a load-more of 10 gives 20 rows, but a refresh of 10 leaves 10.
     */
    override fun onDataResp(isRefresh: Boolean, resp: List<SurveyCompletionQuestionAnswerItemResp>) {
        mAdapter.apply {
            if (isRefresh) {
                getDataList().clear()
            }
            getDataList().addAll(resp)
            notifyDataChanged()
        }
    }
}
