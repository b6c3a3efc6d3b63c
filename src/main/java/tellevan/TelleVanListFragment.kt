/*
 * Shows a paged, pull-to-refresh list of dynamic entries for one Entry mode and user id, and lets
 * the user delete an item after confirming. newInstance stores both values in the fragment
 * arguments, and initData reads them back, builds the adapter, wires the views and asks the
 * presenter for the first page. The presenter then drives the view through showList,
 * stopRefreshing, onNoMoreData and refreshAfterDelete. initViews reads mEntry and mAdapter, so it
 * must run only after initData has set them.
 */
package tellevan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp
import com.renvenia.yiping.mvp.presenter.TelleVanListPresenter
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry.Entry

import event.EventBus2

import app.vote.TelleVanAdapter
import dialog.ConfirmDialog
import app.di.TelleVanListComponent
import app.inject.TelleVanListModule
import app.contract.TelleVanListContract
import authui.ScreenUtils
import common.ToastUtils2
import base.BaseMvpFragment
import di.AppComponent2

import kotlinx.android.synthetic.main.inc_base_refreshable_list_with_tips.*

/**
 * 简介：动态摘要列表
 */
class TelleVanListFragment :
    BaseMvpFragment<TelleVanListPresenter>(), TelleVanListContract.TelleVanListView {

    // These lateinit fields are set only in initData, and reading them before that throws.
    private lateinit var mEntry: Entry
    private lateinit var mUserId: String
    private lateinit var mAdapter: TelleVanAdapter

    companion object {
        @JvmStatic
        fun newInstance(
            entry: Entry, userId: String?
        ): TelleVanListFragment {
            // Keeping the values in arguments lets them survive when the fragment is recreated. A
            // null userId is stored as null and later read back as an empty string.
            return TelleVanListFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("entry", entry)
                    it.putString("userId", userId)
                }

            }
        }
    }

    override fun inject(appComponent: AppComponent2) {
        TelleVanListComponent.builder().appComponent(appComponent)
            .telleVanListModule(TelleVanListModule(this)).build().inject(this)
    }

    override fun showToast(message: String) {
        ToastUtils2.show(message)
    }

    override fun onRetry() {
    }

    override fun initViews() {
        // A refresh clears the no-more-data flag first, so load-more works again after an earlier
        // page ran out. Passing true asks for the first page.
        this.trl_refresh.setOnRefreshListener() {
            trl_refresh.setNoMoreData(false)
            presenter?.loadDynamicList(true, mEntry, mUserId)
        }

        // Passing false asks the presenter for the next page, which showList appends.
        this.trl_refresh.setOnLoadMoreListener {
            presenter?.loadDynamicList(false, mEntry, mUserId)
        }

        mAdapter.setOnDeleteListener(object : TelleVanAdapter.OnDeleteListener {
            override fun onDelete(data: DynamicListResp) {
                val alertDialog = ConfirmDialog.Builder().setMessage(
                    ToastUtils2.getString(
                        context, R.string.act_vote_detail_reminder_delete_dynamic
                    )
                ).setPositiveButton(ToastUtils2.getString(context, R.string.base_action_delete),
                    View.OnClickListener {
                        // The positive button passes the item's id, converted to Long, to the
                        // presenter. The negative button has no listener.
                        presenter?.requestUserCircleInfo(data.id.toLong())
                    }).setNegativeButton(
                    ToastUtils2.getString(context, R.string.base_action_cancel), null
                ).build()
                alertDialog.show(requireFragmentManager())
            }
        })

        // Picks the empty-view artwork and text for each Entry once. showList later only toggles
        // ll_empty.
        when (mEntry) {
            Entry.Release -> SpUtils.showEmptyView(
                rv_content.context,
                SpUtils.EmptyViewType.EmptyViewTypePublish,
                iv_emptyview,
                tv_emptyview
            )
            Entry.Browse -> SpUtils.showEmptyView(
                rv_content.context,
                SpUtils.EmptyViewType.EmptyViewTypeBrowse,
                iv_emptyview,
                tv_emptyview
            )
            Entry.Collection -> SpUtils.showEmptyView(
                rv_content.context,
                SpUtils.EmptyViewType.EmptyViewTypeCollection,
                iv_emptyview,
                tv_emptyview
            )
            Entry.BlackList -> SpUtils.showEmptyView(
                rv_content.context,
                SpUtils.EmptyViewType.EmptyViewTypeBlacklist,
                iv_emptyview,
                tv_emptyview
            )
        }

        rv_content.adapter = mAdapter
        SpUtils.addDivider(mContext, rv_content, R.drawable.bg_base_divider_f5f6f5_8dp)
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false)
    }

    override fun stopRefreshing() {
        // Both calls are made because this callback does not say whether a refresh or a load-more
        // ended.
        trl_refresh.finishRefresh()
        trl_refresh.finishLoadMore()
    }

    override fun onNoMoreData() {
        trl_refresh.setNoMoreData(true)
    }

    override fun showList(isRefresh: Boolean, data: List<DynamicListResp>) {
        // A refresh replaces the list, and any other load appends to it. For example, 20 loaded
        // items plus a next page of 10 gives 30.
        if (isRefresh) {
            mAdapter.data.clear()
        }
        mAdapter.data.addAll(data)
        mAdapter.notifyDataSetChanged()
        // The blacklist tip appears only when a refresh returns nothing.
        if (mEntry == Entry.BlackList && isRefresh && data.isEmpty()) {
            tv_tips.visibility = View.VISIBLE
        } else{
            tv_tips.visibility = View.GONE
        }
        // This checks the total count, so an empty load-more page after earlier items keeps the
        // empty view hidden.
        if (mAdapter.data.size == 0) {
            ll_empty.visibility = View.VISIBLE
        } else {
            ll_empty.visibility = View.GONE
        }

        // Release mode pins the empty view 100dp from the top instead of centering it vertically.
        // This runs on every showList call.
        if (mEntry == Entry.Release) {
            val layoutParams = ll_empty.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dipToPx(context, 100F)
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            ll_empty.layoutParams = layoutParams
        }

    }

    override fun openIntent(intent: Intent) {
        ToastUtils2.startIntent(intent)
    }

    override fun autoRefresh() {
        trl_refresh.autoRefresh()
    }

    // Reloads the first page and posts a string event for other subscribers.
    override fun refreshAfterDelete() {
        presenter?.loadDynamicList(true, mEntry, mUserId)
        EventBus2.getDefault().post("BC_MY_POST_DELETED")
    }

    override fun initData(savedInstanceState: Bundle?) {
        val argument = arguments

        // This requires arguments built by newInstance, because the cast has no fallback.
        mEntry = argument?.getSerializable("entry") as Entry
        // Bundle.getString returns the default both when the key is missing and when it holds
        // null.
        mUserId = argument.getString("userId","")

        mAdapter = TelleVanAdapter(mEntry, ArrayList())
        initViews()
        // The first load starts only after the views and listeners are wired.
        presenter?.loadDynamicList(true, mEntry, mUserId)
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
    }
}
