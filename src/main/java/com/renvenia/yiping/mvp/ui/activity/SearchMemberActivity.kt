/*
 * Shows a keyword search over the members of one circle, with pull-to-refresh and paged loading of
 * the results. launch puts the circle id into the intent, and initData reads it back, wires the
 * search box, list and refresh layout, then asks the presenter to check the circle. A search
 * stores the trimmed text in keyword and goes through requestRefresh to the presenter's
 * loadMembers. The presenter answers through showMembers, showEmptyView and setLoadMoreEnabled.
 * The same stored keyword drives later refreshes, load-more and event-triggered reloads, so these
 * reuse the last submitted search rather than whatever is currently typed.
 */
package com.renvenia.yiping.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList
import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter
import com.renvenia.yiping.mvp.ui.dialog.CircleMemberFillBottomDialogFragment
import utils.KeyboardUtils2
import utils.ToastUtils2
import app.comment.PostNavigator
import app.di.DaggerSearchMemberComponent
import app.inject.SearchMemberPresenterModule
import app.contract.SearchMemberContract
import app.circle.dialog.CircleMemberEditDialog
import kotlinx.android.synthetic.main.activity_searchmember.*
import org.simple.eventbus.Subscriber
import java.util.Timer
import java.util.TimerTask

class SearchMemberActivity : BaseActivity<SearchMemberPresenter>(), SearchMemberContract.View {

    /**
     * Last submitted search text; while it stays empty, requestRefresh sends nothing.
     */
    private var keyword = ""
    /**
     * Set in readCircleId from the intent; loads and the circle check run only when it is
     * non-null.
     */
    private var circleId: Long? = null
    private val memberListAdapter = CircleMemberListAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchMemberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent as app.component.AppComponent2)
                .searchMemberModule(SearchMemberPresenterModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_searchmember

    override fun initData(savedInstanceState: Bundle?) {
        readCircleId()
        initSearchListeners()
        initRecyclerView()
        initRefreshLayout()
        circleId?.apply {
            mPresenter?.checkCircleAdded(this)
        }
    }

    private fun readCircleId() {
        // An intent without the extra yields 0 here, not null, so the later null checks still pass
        // with id 0.
        circleId = intent.getLongExtra("EXTRA_COMMON", 0)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.startIntent(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun initSearchListeners() {
        iv_bak_1.setOnClickListener {
            finish()
        }
        // Blank or whitespace-only input is ignored, so keyword keeps its previous value.
        iv_search.setOnClickListener {
            if (et_search.text.trim().isNotEmpty()) {
                keyword = et_search.text.trim().toString()
                requestRefresh(true)
            }
        }
        iv_search_close.setOnClickListener {
            et_search.setText("")
        }
        // The clear icon is shown only while the field holds non-whitespace text.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when {
                    s?.trim().isNullOrEmpty() -> {
                        iv_search_close.visibility = View.INVISIBLE
                    }
                    else -> {
                        iv_search_close.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // A search action submits the query only if it is non-blank, but always hides the keyboard
        // and consumes the event; every other action returns false so default handling continues.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (et_search.text.trim().isNotEmpty()) {
                    keyword = et_search.text.trim().toString()
                    requestRefresh(true)
                }
                KeyboardUtils2.hideKeyboard(this, et_search)
                return@setOnEditorActionListener true
            }
            false
        }
        et_search.requestFocus()
        // The keyboard is shown about 200 ms after focus is requested, and the one-shot timer then
        // cancels itself.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                KeyboardUtils2.showKeyboard(this@SearchMemberActivity, et_search)
                timer.cancel()
            }
        }, 200)
    }


    private fun initRecyclerView() {
        recyclerView.adapter = memberListAdapter
        memberListAdapter.setOnItemClickListener { adapter, _, position ->
            val memberInfo = adapter.getItem(position) as CircleMemberList
            // The profile sheet opens only for members who are not the local user and who have a
            // non-empty personal profile; other taps do nothing.
            if ((!PostNavigator.isLocalUser(memberInfo.userId)) && (!memberInfo.personalProfile.isNullOrEmpty())) {
                CircleMemberFillBottomDialogFragment.newInstance(memberInfo).show(supportFragmentManager)
            }
        }
        memberListAdapter.setOnMemberActionListener(object : CircleMemberListAdapter.OnMemberActionListener {
            override fun onFollowChanged(userId: String, hasFollowed: Boolean) {
                // hasFollowed is the current state, so true sends an unfollow and false sends a
                // follow.
                if (hasFollowed) {
                    mPresenter?.unfollowMember(userId)
                } else {
                    mPresenter?.followMember(userId)
                }
            }

            override fun onEditClick(info: CircleMemberList) {
                CircleMemberEditDialog.newInstance(info).show(supportFragmentManager)
            }
        })

        // Before any search the empty view uses the blank style; showEmptyView later rebinds it to
        // the default style.
        getEmptyView()?.apply {
            SpUtils.bindEmptyView(this@SearchMemberActivity, SpUtils.EmptyViewType.EmptyViewTypeBlank, findViewById(R.id.iv_empty_view), findViewById(R.id.tv_empty_view))
            memberListAdapter.setEmptyView(this)
        }

    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads from the start and load-more appends, both with the stored
        // keyword.
        refreshLayout.setOnRefreshListener {
            requestRefresh(true)
        }
        refreshLayout.setOnLoadMoreListener {
            requestRefresh(false)
        }
    }

    /**
     * Does nothing until a keyword has been submitted; isRefresh tells the presenter to restart
     * paging (true) or fetch the next page (false).
     */
    private fun requestRefresh(isRefresh: Boolean) {
        if (keyword.isNotEmpty()) {
            circleId?.apply {
                mPresenter?.loadMembers(isRefresh, this, keyword)
            }
        }
    }

    override fun showEmptyView() {
        getEmptyView()?.apply {
            SpUtils.bindEmptyView(this@SearchMemberActivity, SpUtils.EmptyViewType.EmptyViewTypeDefault, findViewById(R.id.iv_empty_view), findViewById(R.id.tv_empty_view))
            memberListAdapter.setEmptyView(this)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    /**
     * The keyword is handed to the adapter before the data changes, so rows bound afterwards see
     * the current search. A refresh replaces the list, while load-more appends to it.
     */
    override fun showMembers(isRefresh: Boolean, resp: List<CircleMemberList>) {
        memberListAdapter.setKeyword(keyword)
        if (isRefresh) {
            memberListAdapter.setList(resp)
        } else {
            memberListAdapter.addData(resp)
        }
        memberListAdapter.notifyDataSetChanged()
    }

    /**
     * Lets the presenter turn off further paging on the adapter.
     */
    override fun setLoadMoreEnabled(enabled: Boolean) {
        memberListAdapter.setEnableLoadMore(enabled)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.refreshLayout)
    }
    /**
     * Receives string events from the event bus; any of the three listed tags reloads the current
     * search from the start, and all other strings are ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        when (bc) {
            "CIRCLE_FREE_JOIN_SUCCESS", "BC_FOLLOWED_UPDATE", "BC_MEMBER_UPDATE" -> {
                requestRefresh(true)
            }
        }
    }

    companion object {

        /**
         * Starts this screen with the circle id under the same extra key that readCircleId reads.
         */
        fun launch(context: Context, circleId: Long) {
            val intent = Intent(context, SearchMemberActivity::class.java)
            intent.putExtra("EXTRA_COMMON", circleId)
            context.startActivity(intent)
        }

    }

    override fun getActivity(): Activity {
        return this
    }
}
