/*
 * Runs one keyword across four result tabs. Each Tab has its own result list, SearchAdapter and
 * load-more flag, kept in three maps that initData fills for every tab. searchKeyword stores the
 * keyword, clears every tab and requests the first page of the shown tab. Other tabs are searched
 * only when they are first shown with empty results. The presenter answers through callbacks that
 * name their tab, so data for a hidden tab is stored without touching the empty label, and showTab
 * applies it when that tab is shown.
 */
package com.renvenia.yiping.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.circle.dialog.GroupVoteEntryPopup
import app.contract.SearchContract
import app.di.SearchComponentImpl
import app.inject.SearchModule
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.view.SearchItemWrap
import com.renvenia.yiping.mvp.presenter.SearchPresenter
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.adapter.SearchAdapter
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import utils.KeyboardUtils2
import utils.ToastUtils2

/**
 * The global search: a keyword is searched in one tab at a time (all kinds, circles, contents or
 * users); each tab keeps its own results and pages. Users found can be followed from their row.
 */
class SearchActivity : BaseActivity<SearchPresenter>(), SearchContract.SearchView2 {

    /**
     * Each tab is tied to its radio button id; the checked-change listener finds the tab by this
     * id.
     */
    enum class Tab(val buttonId: Int) {
        All(R.id.rb_search_all),
        Circle(R.id.rb_search_circle),
        Vote(R.id.rb_search_content),
        Users(R.id.rb_search_user)
    }

    companion object {
        @JvmStatic
        fun start(act: Activity, tab: Tab) {
            // A Kotlin enum is Serializable, so initData can read the tab back with
            // getSerializableExtra under the same key.
            act.startActivity(Intent(act, SearchActivity::class.java).putExtra("EXTRA_COMMON", tab))
        }
    }

    /**
     * Empty until the first non-blank search. While it is empty, pull-to-refresh does nothing and
     * switching tabs starts no search.
     */
    private var keyword = ""
    private var mTab = Tab.All
    /**
     * Each list is also the one its adapter was built with, so changes made here show after
     * notifyDataSetChanged.
     */
    private val mResults = HashMap<Tab, ArrayList<SearchItemWrap>>()
    private val mAdapters = HashMap<Tab, SearchAdapter>()
    /**
     * A tab with no entry counts as not loadable.
     */
    private val mLoadable = HashMap<Tab, Boolean>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        SearchComponentImpl
            .builder()
            .appComponent(appComponent as component.AppComponent)
            .searchModule(SearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.act_search

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra, or one of another type, opens the All tab.
        mTab = intent.getSerializableExtra("EXTRA_COMMON") as? Tab ?: Tab.All
        for (tab in Tab.values()) {
            val results = ArrayList<SearchItemWrap>()
            val adapter = SearchAdapter(results)
            adapter.setOperationListener(object : SearchAdapter.OperationListener {
                override fun onFollowChanged(userId: String, isFollowed: Boolean) {
                    // The adapter passes the row's new state: true follows the user and false
                    // unfollows.
                    if (isFollowed) mPresenter?.followUser(userId) else mPresenter?.unfollowUser(userId)
                }
            })
            adapter.setPrivateVoteListener(object : SearchAdapter.PrivateVoteListener {
                override fun onPrivateVoteClick(voteId: String) = openPrivateVote(voteId)
            })
            mResults[tab] = results
            mAdapters[tab] = adapter
        }
        // On the All tab a kind's header leads to that kind's own tab.
        mAdapters[Tab.All]?.setGotoListener(object : SearchAdapter.GotoListener {
            override fun onGotoClick(type: SearchItemWrap.Type) {
                // Exhaustive over the three header kinds, so every header maps to a tab.
                val tab = when (type) {
                    SearchItemWrap.Type.Circle -> Tab.Circle
                    SearchItemWrap.Type.Vote -> Tab.Vote
                    SearchItemWrap.Type.Users -> Tab.Users
                }
                // Checking the button fires the checked-change listener, so the header goes
                // through the same showTab and lazy search as a tap on the tab.
                findViewById<RadioGroup>(R.id.rg_search_tabs).check(tab.buttonId)
            }
        })

        findViewById<View>(R.id.iv_bak_1).setOnClickListener { finish() }
        val field = findViewById<EditText>(R.id.et_search)
        findViewById<View>(R.id.iv_search).setOnClickListener { searchKeyword(field.text.toString()) }
        // Only the keyboard's search action is consumed and closes the keyboard; other actions
        // return false to get the default handling.
        field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword(field.text.toString())
                KeyboardUtils2.hideKeyboard(this, field)
                return@setOnEditorActionListener true
            }
            false
        }

        val list = findViewById<RecyclerView>(R.id.rv_search)
        list.layoutManager = LinearLayoutManager(this)
        val refresh = findViewById<SmartRefreshLayout>(R.id.srl_search)
        // Kept off until the presenter reports that the shown tab has more pages.
        refresh.setEnableLoadMore(false)
        // With no keyword, the indicator is stopped at once. Otherwise the first page of the shown
        // tab is reloaded.
        refresh.setOnRefreshListener { if (keyword.isEmpty()) finishLoading() else mPresenter?.search(true, mTab, keyword, false) }
        // Asks for the next page of the shown tab with the current keyword.
        refresh.setOnLoadMoreListener { mPresenter?.search(false, mTab, keyword, false) }

        val tabs = findViewById<RadioGroup>(R.id.rg_search_tabs)
        // check runs before the listener is set, so it does not fire; showTab is called directly
        // instead.
        tabs.check(mTab.buttonId)
        showTab(mTab)
        tabs.setOnCheckedChangeListener { _, checkedId ->
            val tab = Tab.values().firstOrNull { it.buttonId == checkedId } ?: return@setOnCheckedChangeListener
            showTab(tab)
            // A tab is searched when it is first shown for the keyword.
            if (keyword.isNotEmpty() && mResults[tab].isNullOrEmpty()) {
                mPresenter?.search(true, tab, keyword, true)
            }
        }
    }

    /** Starts a search of the trimmed keyword in the shown tab; the other tabs forget their results. */
    private fun searchKeyword(text: String) {
        // Blank input is ignored and keeps the previous keyword and results.
        val word = text.trim()
        if (word.isEmpty()) {
            return
        }
        keyword = word
        for (tab in Tab.values()) {
            // Every tab is emptied so each one is searched again for the new keyword when it is
            // next shown.
            mResults[tab]?.clear()
            mAdapters[tab]?.setKeyword(word)
            mAdapters[tab]?.notifyDataSetChanged()
        }
        // Only the shown tab is requested now.
        mPresenter?.search(true, mTab, keyword, true)
    }

    private fun showTab(tab: Tab) {
        mTab = tab
        // Switching the adapter switches the rows at once; no tab's data is reloaded here.
        findViewById<RecyclerView>(R.id.rv_search).adapter = mAdapters[tab]
        findViewById<SmartRefreshLayout>(R.id.srl_search).setEnableLoadMore(mLoadable[tab] ?: false)
        // The empty label appears only after a keyword has been searched, never on a fresh screen.
        showEmpty(tab, mResults[tab].isNullOrEmpty() && keyword.isNotEmpty())
    }

    private fun showEmpty(tab: Tab, empty: Boolean) {
        // A hidden tab's state is ignored here; showTab works it out again when that tab is shown.
        if (tab != mTab) {
            return
        }
        val view = findViewById<TextView>(R.id.tv_search_empty)
        // The label's string resource has the keyword filled into it.
        view.text = getString(R.string.act_search_empty, keyword)
        view.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** A private vote opens once its password is entered. */
    private fun openPrivateVote(voteId: String) {
        // Asks for the vote's password; once the vote detail loads, the vote opens as a group
        // vote. The reset and completion callbacks do nothing.
        val entryPopup = GroupVoteEntryPopup(GroupVoteEntryFragment.Type.VerityVotePwd)
        entryPopup.setVoteId(voteId)
        entryPopup.setCallback(object : GroupVoteEntryFragment.Callback {
            override fun onDetailLoaded(data: InformationDetailResp) {
                VoteDetailActivity.start(this@SearchActivity, voteId, VoteDetailActivity.Type.GroupVote)
            }

            override fun onResetPwd(newPwd: String) {
            }

            override fun onEntryComplete() {
            }
        })
        entryPopup.show(supportFragmentManager)
    }

    override fun setTabLoadable(tab: Tab, loadable: Boolean) {
        // Stored even for a hidden tab, so showTab can apply it later.
        mLoadable[tab] = loadable
        if (tab == mTab) {
            findViewById<SmartRefreshLayout>(R.id.srl_search).setEnableLoadMore(loadable)
        }
    }

    override fun finishLoading() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.srl_search)
        // Both are stopped because either pull-to-refresh or load-more may be running.
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun showTabEmpty(tab: Tab) {
        showEmpty(tab, mResults[tab].isNullOrEmpty())
    }

    override fun showSearchResults(isRefresh: Boolean, tab: Tab, items: List<SearchItemWrap>) {
        // Returns only for a tab with no list, which cannot happen once initData has run.
        val results = mResults[tab] ?: return
        // A refresh replaces the list, and a further page appends to it. For example, 20 rows plus
        // a second page of 20 gives 40.
        if (isRefresh) {
            results.clear()
        }
        results.addAll(items)
        mAdapters[tab]?.notifyDataSetChanged()
        // Applied only when this tab is shown, through showEmpty.
        showEmpty(tab, results.isEmpty())
    }

    override fun showKeywordHistory(isRefresh: Boolean, tab: Tab, keyword: String) {
        // Only the empty label is updated, from the tab's current results.
        showEmpty(tab, mResults[tab].isNullOrEmpty())
    }

    override fun showKeywordResults(isRefresh: Boolean, tab: Tab, keyword: String) {
        // Like showKeywordHistory, this only updates the empty label.
        showEmpty(tab, mResults[tab].isNullOrEmpty())
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        // Starting the activity is handed to ToastUtils2.startIntent and not done by this
        // activity.
        ToastUtils2.startIntent(intent)
    }

    override fun killMyself() {
        finish()
    }
}
