/*
 * Shows a paged, pull-to-refresh list of information items for one entry kind and user, both read
 * from the arguments that newInstance builds. initData reads those arguments, builds the content
 * adapter, wires its listeners and the refresh layout in setupList, starts the first load and
 * joins the event bus. The presenter then calls back into showData, finishRefreshing,
 * setNoMoreData, removeItem and notifyItemChanged. An optional header adapter is placed ahead of
 * the content and filled from circle-list bus events. Bus membership runs from initData to
 * onDestroyView.
 */
package vote.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp
import com.renvenia.yiping.mvp.presenter.ContentPresenter
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.adapter.ContentAdapter
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment

import adapter.HeaderAdapter

import app.circle.dialog.GroupVoteEntryPopup
import app.circle.dialog.ShareDialog
import app.contract.InformationContract2
import app.di.ContentComponent
import app.inject.ContentPresenterModule

import authui.ScreenUtils

import base.BaseListAdapter
import base.BaseMvpFragment

import component.AppComponent2

import event.EventBus2

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

import org.simple.eventbus.Subscriber

import utils.UiUtils

class VoteListFragment2 : BaseMvpFragment<ContentPresenter>(),
    InformationContract2.ContentView {
    /**
     * Set in initData before setupList or loadList run, because both read it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mEntry: InformationBriefEntry.Entry
    private lateinit var mUserId: String
    private lateinit var mAdapter: ContentAdapter
    /**
     * Non-null only when the needHeader argument is true; setupList uses its presence to decide
     * whether the list gets a ConcatAdapter.
     */
    private var mHeaderAdapter: HeaderAdapter? = null
    /**
     * Built on first request in getStatusLayoutManager and reused after that.
     */
    private var statusLayoutManager: StatusLayoutManager? = null
    private val mShareDlg = ShareDialog()
    private val mBlockConfirmDlg = ConfirmDialog()
    /**
     * Gives code in the same module the injected presenter, which may be null.
     */
    internal val contentPresenter: ContentPresenter? get() = mPresenter

    /**
     * Pushes the empty view below the header: 180dp when the header holds items, otherwise 100dp.
     * The centre-vertical rule is removed so the top margin takes effect, and the cast requires
     * ll_empty's parent to be a RelativeLayout.
     */
    private fun adjustEmptyViewMargin() {
        val data = mHeaderAdapter?.getItems()
        val dp = if (data != null && data.isNotEmpty()) {
            180f
        } else {
            100f
        }
        val rl = requireView().findViewById<LinearLayout>(R.id.ll_empty)
        val param = rl.layoutParams as RelativeLayout.LayoutParams
        param.topMargin = ScreenUtils.dipToPx(context, dp)
        param.removeRule(RelativeLayout.CENTER_VERTICAL)
        rl.layoutParams = param
    }

    /**
     * Builds the component with a module that receives this fragment as the view, then injects
     * mPresenter, which the load and delete calls below depend on.
     */
    override fun injectComponent(appComponent: AppComponent2) {
        ContentComponent.builder()
            .appComponent(appComponent)
            .contentModule(ContentPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        UiUtils.showMessage(message)
    }

    /**
     * Passes the entry and user id with each request; if no presenter is injected, nothing is
     * loaded.
     */
    private fun loadList(isRefresh: Boolean = false, isFirstLoad: Boolean = false) {
        mPresenter?.loadList(isRefresh, mEntry, mUserId, isFirstLoad)
    }

    override fun setupList() {
        // Pull-to-refresh reloads from the start (isRefresh true), while load-more asks for the
        // next page and appends it.
        requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh).setOnRefreshListener(OnRefreshListener { refreshLayout -> loadList(true, false) })
        requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh).setOnLoadMoreListener(OnLoadMoreListener { refreshLayout -> loadList(false, false) })
        // Only the Collection list reacts to favourite toggles: a true flag calls
        // deleteInformation and a false flag calls cancelCollection.
        if (mEntry == InformationBriefEntry.Entry.Collection) {
            mAdapter.setFavChangedListener(object : ContentAdapter.FavChangedListener {
                override fun onFavChanged(isFav: Boolean, indexItem: InformationBriefItemResp) {
                    if (isFav) {
                        mPresenter?.deleteInformation(indexItem.id ?: "x")
                    } else {
                        mPresenter?.cancelCollection(indexItem.id ?: "")
                    }
                }
            })
        }
        mAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, viewType: Int, data: Any, position: Int) {
                // Every clicked item must be an InformationBriefItemResp, or the cast throws
                // ClassCastException.
                val item = data as InformationBriefItemResp
                activity?.let { 
                    // Opens the detail page as GroupVote when the item's type code equals the
                    // GroupVote code, and as Vote for any other code.
                    VoteDetailActivity.start(it, item.id,
                        if (item.type == Constant.Dict.InformationType.GroupVote.code) VoteDetailActivity.Type.GroupVote
                        else VoteDetailActivity.Type.Vote) }
            }
        })
        mAdapter.setPrivateVoteOperation(object : ContentAdapter.PrivateVoteOperation {
            override fun onPrivateVoteClick(voteId: String) {
                // A private vote first shows a password popup; once the popup reports the detail
                // as loaded, the detail page opens as GroupVote for the same vote id.
                val entryPopup = GroupVoteEntryPopup(GroupVoteEntryFragment.Type.VerityVotePwd)
                entryPopup.setVoteId(voteId)
                entryPopup.setCallback(object : GroupVoteEntryFragment.Callback {
                    override fun onDetailLoaded(data: InformationDetailResp) {
                        activity?.let { 
                            VoteDetailActivity.start(it, voteId, VoteDetailActivity.Type.GroupVote) 
                        }
                    }

                    override fun onResetPwd(newPwd: String) {

                    }

                    override fun onEntryComplete() {
                    }
                })
                entryPopup.show(fragmentManager)
            }
        })
        mAdapter.setOperation(ContentListener(this))

        // With a header, its rows come before the content rows in one RecyclerView, and the
        // divider helper receives an extra argument of 2 that the header-less branch omits.
        if (mHeaderAdapter != null) {
            val rv = requireView().findViewById<RecyclerView>(R.id.rv_content)
            rv.adapter = ConcatAdapter(mHeaderAdapter!!, mAdapter)
            SpUtils.setDivider(
                mContext, rv, R.drawable.bg_base_divider_f5f6f5_8dp, 2
            )
        } else {
            val rv = requireView().findViewById<RecyclerView>(R.id.rv_content)
            rv.adapter = mAdapter
            SpUtils.setDivider(
                mContext, rv, R.drawable.bg_base_divider_f5f6f5_8dp
            )
        }

        // Picks the empty-view icon and text for each entry kind; any other kind keeps whatever
        // the layout already shows.
        when (mEntry) {
            InformationBriefEntry.Entry.Release -> SpUtils.setEmptyView(
                requireView().findViewById<RecyclerView>(R.id.rv_content).context, SpUtils.EmptyViewType.EmptyViewTypePublish,
                requireView().findViewById<ImageView>(R.id.iv_emptyview),
                requireView().findViewById<TextView>(R.id.tv_emptyview)
            )

            InformationBriefEntry.Entry.Browse -> SpUtils.setEmptyView(
                requireView().findViewById<RecyclerView>(R.id.rv_content).context,
                SpUtils.EmptyViewType.EmptyViewTypeBrowse,
                requireView().findViewById<ImageView>(R.id.iv_emptyview),
                requireView().findViewById<TextView>(R.id.tv_emptyview)
            )

            InformationBriefEntry.Entry.Collection -> SpUtils.setEmptyView(
                requireView().findViewById<RecyclerView>(R.id.rv_content).context,
                SpUtils.EmptyViewType.EmptyViewTypeCollection,
                requireView().findViewById<ImageView>(R.id.iv_emptyview),
                requireView().findViewById<TextView>(R.id.tv_emptyview)
            )

            InformationBriefEntry.Entry.BlackList -> SpUtils.setEmptyView(
                requireView().findViewById<RecyclerView>(R.id.rv_content).context,
                SpUtils.EmptyViewType.EmptyViewTypeBlacklist,
                requireView().findViewById<ImageView>(R.id.iv_emptyview),
                requireView().findViewById<TextView>(R.id.tv_emptyview)
            )

            else -> {}
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every findViewById in this class looks up ids in this layout (trl_refresh, rv_content,
        // ll_empty, iv_emptyview, tv_emptyview, tv_tips).
        return inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false)
    }

    /**
     * Both animations are ended because this callback does not say whether a refresh or a
     * load-more was running.
     */
    override fun finishRefreshing() {
        view?.findViewById<SmartRefreshLayout>(R.id.trl_refresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.trl_refresh)?.finishLoadMore()
    }

    /**
     * A refresh replaces the list and a page load appends to it. For example, 10 items plus a
     * 5-item page gives 15, while a refresh that returns nothing leaves 0 and shows ll_empty.
     */
    override fun showData(isRefresh: Boolean, data: List<InformationBriefItemResp>) {
        if (isRefresh) {
            mAdapter.getItems().clear()
        }
        mAdapter.getItems().addAll(data)
        mAdapter.notifyDataSetChanged()

        if (mAdapter.getItems().size == 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        }
        if (mEntry == InformationBriefEntry.Entry.Release) {
            adjustEmptyViewMargin()
        }
        // The tips line appears only for an empty BlackList after a refresh; an empty page from
        // load-more hides it.
        if (mEntry == InformationBriefEntry.Entry.BlackList && isRefresh && data.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        }
    }

    override fun setNoMoreData(isLoadable: Boolean) {
        // Takes the inverse flag: when isLoadable is false, setNoMoreData(true) stops further
        // load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh).setNoMoreData(!isLoadable)
    }

    override fun handleIntent(intent: Intent) {
        UiUtils.startActivity(intent)
    }

    /**
     * Only notifies the adapter. The backing list is not changed here, so the item must already be
     * gone from mAdapter.getItems() or RecyclerView's counts will not match.
     */
    override fun removeItem(position: Int) {
        mAdapter.notifyItemRemoved(position)
    }

    override fun notifyItemChanged(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Reloads from the start and broadcasts a string. This fragment's own String subscriber
     * ignores that string, since it reacts only to BC_VOTE_UPDATE_TP_SUCCESS.
     */
    override fun onPostDeleted() {
        loadList(true, false)
        EventBus2.getInstance().post("BC_MY_POST_DELETED")
    }

    /**
     * Has no effect when the fragment was created without a header.
     */
    fun setHeaderEnabled(isEnabled: Boolean) {
        mHeaderAdapter?.setEnabled(isEnabled)
    }

    /**
     * Arguments are read first because the adapter, setupList and loadList all need mEntry and
     * mUserId. Missing arguments make the cast of null to Entry throw. A null userId from
     * newInstance is read back as "", since Bundle.getString returns the default for a null value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments.let {
            mEntry = it?.getSerializable("entry")
                    as InformationBriefEntry.Entry
            mUserId = it.getString("userId", "")
            if (it.getBoolean("needHeader", false)) {
                mHeaderAdapter = HeaderAdapter(mutableListOf())
            }
        }
        mAdapter =
            ContentAdapter(mEntry, mutableListOf())
        setupList()
        // The first load passes both isRefresh and isFirstLoad as true; later refreshes pass
        // isFirstLoad false.
        loadList(true, true)
        // Joins the bus only after the adapter and list exist, because both subscribers touch
        // them.
        EventBus2.getInstance().register(this)
    }

    override fun onResult(data: Any?) {
    }

    override fun onFinish() {
    }

    override fun onReload() {
    }

    /**
     * Any other broadcast string is ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        if (bc == "BC_VOTE_UPDATE_TP_SUCCESS") {
            loadList(true, false)
        }
    }

    /**
     * A null list is ignored. A non-empty list makes the header non-empty, so for Release the
     * empty view moves to the 180dp offset.
     */
    @Subscriber
    fun onDataChange(data: List<UserCircleResp>?) {
        data?.let { list ->
            mHeaderAdapter?.getItems()?.clear()
            // the header shows the whole circle list as a single item
            mHeaderAdapter?.getItems()?.addAll(mutableListOf(list))
            mHeaderAdapter?.notifyDataSetChanged()
            if (mEntry == InformationBriefEntry.Entry.Release) {
                adjustEmptyViewMargin()
            }
        }
    }

    /**
     * Wraps the refresh layout and so needs the fragment's view to exist. Tapping the error view
     * retries with the same flags as the first load.
     */
    override fun getStatusLayoutManager(): StatusLayoutManager? {
        if (statusLayoutManager == null) {
            statusLayoutManager = StatusLayoutManager.Builder(
                requireView().findViewById<SmartRefreshLayout>(R.id.trl_refresh)
            )
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onErrorChildClick(view: View?) {
                        loadList(true, true)
                    }

                    override fun onEmptyChildClick(view: View?) {
                        
                    }

                    override fun onCustomerChildClick(view: View?) {
                        
                    }

                })
                .build()
        }
        return statusLayoutManager
    }

    /** The events need the view: off the bus while the pager has destroyed it (initData puts it back). */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus2.getInstance().unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            entry: InformationBriefEntry.Entry,
            userId: String?,
            needHeader: Boolean = false
        ): VoteListFragment2 {
            // The keys "entry", "userId" and "needHeader" must match those that initData reads;
            // needHeader defaults to false, so no header adapter is made.
            val frag = VoteListFragment2()
            val bd = Bundle()
            bd.putSerializable("entry", entry)
            bd.putString("userId", userId)
            bd.putBoolean("needHeader", needHeader)
            frag.arguments = bd
            return frag
        }
    }
}
