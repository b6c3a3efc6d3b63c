/*
 * Runs the circle home screen: a short list of the user's own circles, a paged discovery list
 * loaded through CircleHomePresenter, and buttons for search, creating a circle and viewing all
 * circles. initView wires every view and then starts the first discovery load. The presenter
 * answers through showCircleHome, showUserCircles and onRefreshComplete. The mutable cIds list is
 * shared state: showUserCircles fills it, every refreshing load clears it, and the same list
 * object is passed to the presenter on each load. Event-bus strings re-run these loads after
 * login, joining or leaving.
 */
package app.circle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import adapter.MyCircleAdapter
import adapter.SkeletonItemProvider
import adapter.UserCircleAdapter
import com.renvenia.yiping.app.base.SpVoteApplication
import app.circle.dialog.AlertDialogBuilder
import app.contract.CircleHomeContract
import di.AppComponent2
import app.di.CircleHomeComponent
import event.CircleRefreshEvent
import app.inject.CircleHomeModule
import com.renvenia.yiping.app.utils.SpUtils
import utils.ToastUtils2
import widget.OnRetryListener
import widget.StatusLayoutManager
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp
import com.renvenia.yiping.mvp.presenter.CircleHomePresenter
import com.renvenia.yiping.mvp.ui.activity.SearchActivity
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity
import com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity
import base.BaseMvpFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_circle_home.*

import org.simple.eventbus.Subscriber

/**
 * Acts as the presenter's View2, so the presenter drives the loading dialog, the skeleton,
 * messages and list contents through the overrides below.
 */
class RefreshHomeFragment : BaseMvpFragment<CircleHomePresenter>(), CircleHomeContract.View2 {
    /**
     * Filled by injectComponent; lateinit, so initDiscoveryList fails if injection has not run
     * first.
     */
    @Inject
    lateinit var discoveryCircleAdapter: UserCircleAdapter

    private lateinit var mLoadingDlg: KProgressHUD

    /**
     * Created in initMyCircleList; the safe calls elsewhere make updates before that point do
     * nothing.
     */
    private var myCircleAdapter: MyCircleAdapter? = null

    /**
     * Built lazily and cached by getSkeletonScreen.
     */
    private var mCicleChannelStatusView: StatusLayoutManager? = null

    /**
     * Holds circle ids added by showUserCircles, and is emptied whenever loadCircles runs with
     * isRefresh true.
     */
    private var cIds = mutableListOf<Long>()

    override fun injectComponent(appComponent: AppComponent2) {
        CircleHomeComponent.builder()
            .appComponent(appComponent)
            .circleHomeModule(CircleHomeModule(this))
            .build()
            .inject(this)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circle_home, container, false)
    }

    /**
     * The loading dialog is set up first because showLoading and hideLoading use the lateinit
     * mLoadingDlg. The last step is the only call that passes isFirstLoad true, apart from the
     * skeleton's retry.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLoadingDialog()
        initMyCircleList()
        initDiscoveryList()
        initRefreshLayout()
        initRefreshButton()
        initCreateCircleView()
        initSearchButton()
        loadCircles(true, cIds, true)
    }

    /**
     * Builds the skeleton once over refreshLayout, with four placeholder rows. Retry repeats the
     * first load exactly, with isFirstLoad true. Error and empty callbacks do nothing.
     */
    override fun getSkeletonScreen(): StatusLayoutManager? {
        if (mCicleChannelStatusView == null) {
            mCicleChannelStatusView =
                StatusLayoutManager.Builder(refreshLayout).setSkeletonItem(SkeletonItemProvider(R.layout.item_skeleton_circle_channel)).setSkeletonCount(
                    4
                ).setOnRetryListener(object : OnRetryListener {
                    override fun onRetry(view: View?) {
                        loadCircles(true, cIds, true)
                    }

                    override fun onError(view: View?) {

                    }

                    override fun onEmpty(view: View?) {

                    }
                }).build()
        }
        return mCicleChannelStatusView
    }

    override fun showSkeleton() {

    }

    override fun hideLoading() {
        mLoadingDlg.dismiss()
    }

    override fun getHostActivity(): Activity {
        // Throws if the fragment is not attached.
        return activity!!
    }

    override fun showLoading() {
        mLoadingDlg.show()
    }

    override fun showData(data: Any?) {

    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        // requireView throws if the fragment's view does not exist yet or has been destroyed.
        return requireView().findViewById(R.id.refreshLayout)
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recyclerView)
    }

    override fun startIntent(intent: Intent) {
        ToastUtils2.handleIntent(intent)
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * Updates the "find all" label with the total count, then shows at most four of the user's
     * circles. For example, 7 circles show the first 4, 3 circles show all 3, and a null list
     * empties the adapter.
     */
    override fun showCircleHome(circleListHome: CircleListHome) {
        initFindAllTextView(circleListHome.circleCount)
        val userCircleResps = circleListHome.userCircleListResponse
        if (userCircleResps != null) {
            myCircleAdapter?.setList(null)
            if (userCircleResps.size > 4) {
                myCircleAdapter?.setList(userCircleResps.subList(0, 4))
            } else {
                myCircleAdapter?.setList(userCircleResps)
            }
        } else {
            myCircleAdapter?.setList(null)
        }
    }

    /**
     * Appends ids without removing existing entries. Calls made between two refreshing loads
     * therefore accumulate in cIds.
     */
    override fun showUserCircles(userCircleList: List<UserCircleResp>) {
        userCircleList.forEach {
            cIds.add(it.id)
        }
    }

    @Subscriber
    fun onDataChange(bc: String) {
        // After login, payment, a free join, leaving or dissolving, both the user's circles and the
        // discovery list are reloaded. The discovery reload clears cIds first.
        if (bc == "BC_LOGIN_SUCCESS"
            || bc == "CIRCLE_PAY_SUCCESS"
            || bc == "CIRCLE_FREE_JOIN_SUCCESS"
            || bc == "BC_QUIT_CIRCLE"
        ) {
            loadUserCircleList()
            loadCircles(true, cIds)
        }
        // Logout empties the user's list and sets the count to 0, which also turns the "find all"
        // click into a no-op.
        if (bc == "BC_LOGOUT_SUCCESS" || bc == "BC_FORCED_LOGIN") {
            myCircleAdapter?.setList(null)
            initFindAllTextView(0)
        }
        // Reloads only the user's circles; the discovery list is left as it is.
        if (bc == "CIRCLE_HOME_ENTER_SUCCESS") {
            loadUserCircleList()
        }
    }

    override fun onRefreshComplete() {
        // Ends only the pull-to-refresh on circelRefreshLayout; refreshLayout is not touched here.
        circelRefreshLayout.finishRefresh()
    }

    private fun initLoadingDialog() {
        mLoadingDlg = SpUtils.createLoadingDialog(mContext)
    }

    private fun initMyCircleList() {
        myCircleAdapter = MyCircleAdapter()
        rv_my_circle.adapter = myCircleAdapter
        myCircleAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserCircleResp
            context?.apply {
                CircleMainActivity.start(this, item.id)
            }
        }
    }

    private fun initDiscoveryList() {
        recyclerView.adapter = discoveryCircleAdapter
        discoveryCircleAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserCircleResp
            context?.apply {
                CircleMainActivity.start(this, item.id)
            }
        }
    }

    /**
     * Two layouts are involved. Pulling circelRefreshLayout reloads both lists from the start.
     * refreshLayout has pull-to-refresh disabled and only loads more, passing isRefresh false so
     * the cIds already collected are kept.
     */
    private fun initRefreshLayout() {
        circelRefreshLayout.setOnRefreshListener {
            discoveryCircleAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            loadCircles(true, cIds)
            loadUserCircleList()
        }
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            discoveryCircleAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            loadCircles(false, cIds)
        }
    }

    private fun initRefreshButton() {
        // Swaps in CircleRefreshEvent as the item animation and reloads the first discovery page
        // only; the user's circles are not reloaded.
        tv_refresh.setOnClickListener {
            discoveryCircleAdapter.adapterAnimation = CircleRefreshEvent()
            loadCircles(true, cIds)
        }
    }

    private fun initCreateCircleView() {
        // A null token and then an empty token both send the user to login. A null application
        // instance or a false isCreateCircleAllowed shows a dialog that leads to MyDetailActivity
        // instead of the create screen.
        iv_found_circle.setOnClickListener {
            if (SpVoteApplication.getInstance()?.getToken() == null) {
                ToastUtils2.launchActivity(LoginRegActivity::class.java)
                return@setOnClickListener
            }
            context?.let { ctx ->
                if (SpVoteApplication.getInstance()?.getToken().isNullOrEmpty()) {
                    ToastUtils2.launchActivity(LoginRegActivity::class.java)
                    return@setOnClickListener
                }

                if (SpVoteApplication.getInstance()?.isCreateCircleAllowed() != true) {
                    AlertDialogBuilder.ConfirmDialogBuilder()
                        .setMessage(ToastUtils2.getString(ctx, R.string.act_reminder_create_circle))
                        .setTextColor(ToastUtils2.getColor(ctx, R.color.mainColor))
                        .setPositiveButton(ToastUtils2.getString(ctx, R.string.dlg_goedit), View.OnClickListener {
                            startActivity(Intent(ctx, MyDetailActivity::class.java))
                        }).setNegativeButton(ToastUtils2.getString(ctx, R.string.base_action_cancel), null)
                        .build().showDialog(fragmentManager)
                } else {
                    CircleCreateActivity.start(ctx, null, false)
                }
            }
        }
    }

    /**
     * Sets the label to the string followed by the count, e.g. a count of 12 gives "...(12)". Each
     * call replaces the click listener, so the listener checks the latest count and opens the
     * channel list only when that count is above 0.
     */
    private fun initFindAllTextView(circleCount: Int) {
        tv_find_all.apply {
            text = "${ToastUtils2.getString(context, R.string.frg_circle_find_all)}($circleCount)"
            setOnClickListener {
                if (circleCount > 0) {
                    context?.apply {
                        CircleChannelActivity.start(this)
                    }
                }
            }
        }
    }

    private fun initSearchButton() {
        tv_search.setOnClickListener {
            activity?.let {
                SearchActivity.start(it, SearchActivity.Tab.All)
            }
        }
    }

    private fun loadUserCircleList() {
        mPresenter?.reqUserCircleList()
    }

    /**
     * The parameter shadows the field, but every caller passes the field itself. A refreshing load
     * therefore empties cIds before the presenter receives it. For example, ids [5, 9] become []
     * on refresh but stay [5, 9] for load-more.
     */
    private fun loadCircles(isRefresh: Boolean, cIds: MutableList<Long>, isFirstLoad: Boolean = false) {
        if (isRefresh) {
            cIds.clear()
        }
        mPresenter?.loadFoundCircles(isRefresh, cIds, isFirstLoad)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Plain factory; takes no arguments and sets no bundle.
         */
        fun createInstance(): RefreshHomeFragment = RefreshHomeFragment()
    }
}
