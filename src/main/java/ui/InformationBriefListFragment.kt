/*
 * Shows a paged, pull-to-refresh list of brief items for one entry kind and user, both passed in
 * through the fragment arguments. i0 reads those arguments, builds the adapter, wires the views in
 * setupViews and starts the first load through the presenter. The presenter answers through the
 * view callbacks: onBriefListLoaded fills or extends the list, onNoMoreData stops paging, and
 * onInformationDetailLoaded opens the question screen. mEntry, mUserId and mAdapter are lateinit,
 * so i0 must run before setupViews, loadData or any callback reads them.
 */
package ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry

import app.vote.BriefListAdapter
import app.contract.AnswerBriefContract
import di.DaggerAnswerBriefListComponent
import dialog.ShareDialog
import event.EventBus2
import base.BaseRecyclerAdapter
import api.RefreshLayout
import listener.OnLoadMoreListener
import listener.OnRefreshListener
import ui.ToastUtils2
import kotlinx.android.synthetic.main.inc_base_refreshable_list_with_tips.*
import app.inject.AnswerBriefListPresenterModule
import authui.ScreenUtils

/**
 * 简讯列表
 */
class InformationBriefListFragment : ve.e<AnswerBriefListPresenter>(), AnswerBriefContract.View2{
    /**
     * One dialog instance is reused for every item click outside the Release entry.
     */
    private val mShareDlg = ShareDialog()
    companion object {
        @JvmStatic
        fun createInstance(entry: InformationBriefEntry.Entry, userId: String?) =
                InformationBriefListFragment().apply {
                    // The keys "entry" and "userId" must match the ones i0 reads back; a null
                    // userId becomes "" there.
                    arguments = Bundle().apply {
                        putSerializable("entry", entry)
                        putString("userId", userId)
                    }
                }
    }

    /**
     * Assigned in i0; reading any of these three fields earlier throws.
     */
    private lateinit var mEntry: InformationBriefEntry.Entry
    private lateinit var mUserId: String
    private lateinit var mAdapter: BriefListAdapter

    /**
     * With the defaults, a call replaces the list. Only i0 and the status-layout retry pass
     * isFirstLoad as true.
     */
    private fun loadData(isRefresh: Boolean = true, isFirstLoad: Boolean = false){
        mPresenter?.loadBriefList(isRefresh, mEntry, mUserId,isFirstLoad)
    }

    override fun onInformationDetailLoaded(resp: InformationDetailResp) {
        // Nothing opens if the fragment is no longer attached to an activity.
        activity?.let {
            // The type is 0 when questionItems is null or empty. Otherwise it is the first item's
            // type as an Int, or null if that item has no type.
            val type = if(resp.questionItems.isNullOrEmpty()){
                0
            }else{
                resp.questionItems?.firstOrNull()?.type?.toInt()
            }
            CircleAskQuestionActivity.start(it, resp.id, type, resp.circleId)
        }

    }

    override fun F0(appComponent: xe.a) {
        // Passes this fragment as the view to the presenter module and injects mPresenter.
        DaggerAnswerBriefListComponent.builder().appComponent(appComponent).answerBriefListPresenterModule(AnswerBriefListPresenterModule(this)).build().inject(this)
    }

    override fun P0(message: String) {
        ToastUtils2.showMessage(message)
    }

    fun setupViews() {
        trl_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the flag set by onNoMoreData, so load-more works again after a refresh.
                trl_refresh.setNoMoreData(false)
                loadData()
            }
        })
        trl_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false appends the next page instead of replacing the list.
                loadData(false)
            }
        })

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<InformationBriefItemResp> {
            override fun onItemClick(view: View, viewType: Int, data: InformationBriefItemResp, position: Int) {
                // Release items fetch their detail, which comes back in onInformationDetailLoaded.
                // Items of every other entry open the share dialog.
                if (mEntry == InformationBriefEntry.Entry.Release) {
                    mPresenter?.loadInformationDetail(data.id)
                } else {
                    mShareDlg.showDialog(mContext, data.id)
                }
            }
        })

        // Picks the empty-view art per entry; any other entry keeps the layout's defaults.
        when (mEntry) {
            InformationBriefEntry.Entry.Release -> {
                SpUtils.setupEmptyView(rv_content.context, SpUtils.EmptyViewType.EmptyViewTypePublish,iv_emptyview,tv_emptyview)
            }
            InformationBriefEntry.Entry.Browse -> {
                    SpUtils.setupEmptyView(rv_content.context, SpUtils.EmptyViewType.EmptyViewTypeBrowse,iv_emptyview,tv_emptyview)
            }
            InformationBriefEntry.Entry.Collection -> {
                SpUtils.setupEmptyView(rv_content.context, SpUtils.EmptyViewType.EmptyViewTypeCollection,iv_emptyview,tv_emptyview)
            }
            InformationBriefEntry.Entry.BlackList -> {
                SpUtils.setupEmptyView(rv_content.context, SpUtils.EmptyViewType.EmptyViewTypeBlacklist,iv_emptyview,tv_emptyview)
            }
            else -> {

            }
        }
        rv_content.adapter = mAdapter
        SpUtils.addDivider(mContext,rv_content,R.drawable.bg_base_divider_f5f6f5_8dp)
    }

    override fun a1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false)
    }

    override fun a3() {
        // Both are finished because either gesture may be in progress.
        trl_refresh?.finishRefresh()
        trl_refresh?.finishLoadMore()
    }

    override fun onBriefListLoaded(isRefresh: Boolean, data: List<InformationBriefItemResp>) {
        // Example: 10 items shown and load-more returns 10, giving 20; a refresh returning 3
        // leaves 3.
        if (isRefresh) {
            mAdapter.data.clear()
        }
        mAdapter.data.addAll(data)
        mAdapter.notifyDataSetChanged()
        // The tip shows only for an empty first page of the blacklist, and a later non-empty load
        // hides it.
        if (mEntry == InformationBriefEntry.Entry.BlackList && isRefresh && data.isEmpty()) {
            tv_tips.visibility = View.VISIBLE
        } else {
            tv_tips.visibility = View.GONE
        }

        ///判定是否展示空页面
        if (mAdapter.data.size == 0){
            ll_empty.visibility = View.VISIBLE
        }else{
            ll_empty.visibility = View.GONE
        }

        // For Release, the empty view sits 100dp from the top instead of centred vertically; this
        // runs again on every load.
        if (mEntry == InformationBriefEntry.Entry.Release){
            val params = ll_empty.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = ScreenUtils.dipToPx(context,100f)
            params.removeRule(RelativeLayout.CENTER_VERTICAL)
            ll_empty.layoutParams = params
        }

    }

    override fun c2(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun autoRefresh() {
        trl_refresh.autoRefresh()
    }

    override fun onNoMoreData() {
        // Stays set until the next pull-to-refresh clears it.
        trl_refresh.setNoMoreData(true)
    }

    override fun onPostDeleted() {
        // Reloads the first page, then posts "BC_MY_POST_DELETED" on the event bus.
        loadData()
        EventBus2.getInstance().post("BC_MY_POST_DELETED")
    }

    override fun i0(bundle: Bundle?) {
        val arguments = arguments
        // The cast throws if the "entry" argument is missing.
        mEntry = arguments?.getSerializable("entry") as InformationBriefEntry.Entry
        mUserId = arguments.getString("userId", "")

        // The adapter must exist before setupViews attaches it and sets its click listener.
        mAdapter = BriefListAdapter(mEntry, arrayListOf())

        setupViews()
        loadData(isFirstLoad = true)
    }

    /**
     * Built once on the first request and wrapped around trl_refresh, then reused.
     */
    private var statusLayoutManager: gj.d? = null
    override fun getStatusLayoutManager(): gj.d? {
        if (statusLayoutManager == null) {
            statusLayoutManager = gj.d.e(trl_refresh)
                    .c0(object : gj.b {
                        override fun a(view: View?) {

                        }

                        override fun b(view: View?) {
                            // Reloads as a first-load refresh. The other two callbacks do nothing.
                            loadData(true, true)
                        }

                        override fun c(view: View?) {
                        }
                    })
                    .A()
        }
        return statusLayoutManager
    }

    /**
     * Left empty, as are X2 and t3 below.
     */
    override fun t0(obj: Any?) {
    }

    override fun X2() {
    }

    override fun t3() {
    }

}
