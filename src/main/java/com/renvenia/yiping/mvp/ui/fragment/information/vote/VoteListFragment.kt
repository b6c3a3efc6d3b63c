/*
 * Shows votes page by page through VoteListPresenter, filtered by the topic, category, tag and
 * state that newInstance packs into the arguments. initData reads those arguments, builds a
 * VoteInfoAdapter over the shared mData list, and hooks refresh and load-more to loadVotes. The
 * presenter fills mData through showVotes or showRecommendList, ends the spinners through
 * hideLoading, and removes a blocked item through onBlocked. A vote cast in a row goes to the
 * presenter, and the option results it returns replace that row's options.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.vote

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.ShareDialogs
import app.contract.VoteListContract
import app.di.VoteListComponent
import app.inject.VoteListModule
import app.vote.VoteInfoAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp
import com.renvenia.yiping.mvp.presenter.VoteListPresenter
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import com.renvenia.yiping.mvp.ui.widget.mutichart.VoteAndResultView
import dialog.OtherMenuDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.functions.Consumer
import utils.ToastUtils2

/**
 * A list of votes: the votes of a topic, a category or a tag, each page loaded from the server,
 * with voting, "see more" and blocking on the items. The style says which page hosts the list.
 */
class VoteListFragment : BaseFragment<VoteListPresenter>(), VoteListContract.VoteListView {

    /** The pages that show a vote list. */
    enum class ContentListStyle {
        ContentListStyleMainPage,
        ContentListStyleTagPage,
        ContentListStyleTopicPage,
        ContentListStyleCategoryPage,
        ContentListStyleCircleContentPage
    }

    /** Where the list stands: the last page loaded and how many pages there are. */
    class PageInfo(var page: Int = 0, var pages: Int = 0)

    /**
     * Updated by showVotes. After a refresh page is 1, and it grows by one with each page that
     * arrives.
     */
    val pageInfo = PageInfo()

    private lateinit var mStyle: ContentListStyle
    /**
     * A missing topicId or categoryId argument becomes an empty string, and that value is what
     * reqVotes receives.
     */
    private var mTopicId: String = ""
    private var mCategoryId: String = ""
    private var mTag: String? = null
    private var mStateFilter: String? = null
    private val mData = arrayListOf<InformationDetailResp>()
    private lateinit var mAdapter: VoteInfoAdapter

    companion object {
        @JvmStatic
        fun newInstance(style: ContentListStyle, topicId: String?, categoryId: String?, tag: String? = null, stateFilter: String? = null) =
            VoteListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("style", style)
                    putString("topicId", topicId)
                    putString("categoryId", categoryId)
                    putString("tag", tag)
                    putString("stateFilter", stateFilter)
                }
            }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        VoteListComponent.builder()
            .appComponent(appComponent as xe.a_2)
            .setVoteListModule(VoteListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frg_vote_list, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        val args = arguments
        // A missing or wrongly typed style argument falls back to the main-page style.
        mStyle = args?.getSerializable("style") as? ContentListStyle ?: ContentListStyle.ContentListStyleMainPage
        mTopicId = args?.getString("topicId") ?: ""
        mCategoryId = args?.getString("categoryId") ?: ""
        mTag = args?.getString("tag")
        mStateFilter = args?.getString("stateFilter")

        mAdapter = VoteInfoAdapter(mStyle, "1", mData, object : VoteAndResultView.Listener {
            override fun onVoted(voteId: String, optionId: String) {
                // The item is found again by id when the result arrives, because the list may have
                // been refreshed or shortened meanwhile. If the vote is no longer listed, the
                // index is -1 and nothing changes.
                mPresenter?.reqVote(voteId, optionId, Consumer { results ->
                    val index = mData.indexOfFirst { it.id == voteId }
                    if (index >= 0) {
                        mData[index].voteQuestionOpt = results
                        mAdapter.notifyItemChanged(index)
                    }
                })
            }
        }, object : VoteInfoAdapter.ItemOperation {
            override fun onItemLongPress(id: String, position: Int) {
                // A position outside mData makes the long press do nothing.
                if (position in mData.indices) {
                    showMoreMenu(mData[position], position)
                }
            }

            override fun onSeeMore(data: InformationDetailResp, position: Int) {
                showMoreMenu(data, position)
            }
        })
        // The row view's context is cast to Activity, so this adapter must sit in a view hosted
        // directly by an activity.
        mAdapter.setOnItemClickListener { view, _, data, _ -> mAdapter.openDetail(view.context as Activity, data.id, data.type) }
        val list = requireView().findViewById<RecyclerView>(R.id.rv_vote_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = mAdapter
        list.setOnScrollChangeListener(LoadMoreScrollListener(3, this))

        val refresh = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.setOnRefreshListener { loadVotes(true) }
        refresh.setOnLoadMoreListener { loadVotes(false) }
        // The first load is a refresh, so it starts from an empty list and resets pageInfo.
        loadVotes(true)
    }

    /** The "more" menu of an item: report, share or block the vote. */
    private fun showMoreMenu(data: InformationDetailResp, position: Int) {
        // With no activity (fragment detached) no menu is shown.
        val act = activity ?: return
        ShareDialogs.show(act, data, object : OtherMenuDialog.Operation {
            override fun report() {
                UserReportActivity.start(act, "2", data.nickName ?: "", data.id)
            }

            override fun share() {
                ShareDialogs.share(act, data)
            }

            override fun blockUser(isAdd: Boolean) {
            }

            override fun blockContent(isAdd: Boolean) {
                // Only adding a block is sent. The position is passed along so that onBlocked can
                // drop that row once the presenter answers.
                if (isAdd) {
                    mPresenter?.reqBlock(position, data.id)
                }
            }
        })
    }

    private fun loadVotes(isRefresh: Boolean) {
        // reqVotes takes the other filters as arguments but not the tag, so the tag is written
        // into the presenter's shared request params before every request.
        mPresenter?.mVotesReqParams?.tag = mTag
        mPresenter?.reqVotes(isRefresh, mStateFilter, mTopicId, mCategoryId)
    }

    override fun setData(data: Any?) {
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(noMoreData)
    }

    override fun showVotes(isRefresh: Boolean, page: PageResp<InformationDetailResp>?) {
        // A refresh empties the list and sets page to 0, so the increment below leaves page at 1.
        if (isRefresh) {
            mData.clear()
            pageInfo.page = 0
        }
        // A null page adds nothing but still advances the page counter.
        page?.data?.let { mData.addAll(it) }
        pageInfo.page++
        val pageSize = mPresenter?.mVotesReqParams?.pageSize ?: 0
        // The page count is the ceiling of total over pageSize. For example, total 45 and pageSize
        // 20 give (45+19)/20 = 3. Without a page or a positive pageSize, pages is set equal to
        // page, so the list counts as being on its last page.
        pageInfo.pages = if (page != null && pageSize > 0) (page.total + pageSize - 1) / pageSize else pageInfo.page
        mAdapter.notifyDataSetChanged()
    }

    override fun showRecommendList(page: Int, list: List<InformationDetailResp>) {
        // Page 0 or 1 replaces the list; later pages append. pageInfo is not touched here.
        if (page <= 1) {
            mData.clear()
        }
        mData.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onCollected(collected: Boolean) {
    }

    override fun onBlocked(index: Int) {
        // The index is the position sent with reqBlock. One outside the current list is ignored,
        // and notifyItemRemoved updates only that row.
        if (index in mData.indices) {
            mData.removeAt(index)
            mAdapter.notifyItemRemoved(index)
        }
    }

    override fun hideLoading() {
        val refresh = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) ?: return
        // One callback ends both kinds of load, so both indicators are stopped.
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(context, message)
    }
}
