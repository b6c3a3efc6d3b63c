/*
 * Shows a pull-to-refresh, pageable list of followed users for one user id, where each row can be
 * followed or unfollowed and tapped to open that user's screen. initData reads the user id and
 * followable flag from saved state or arguments, builds the adapter, wires the views through
 * initView and asks the presenter for the first page. The presenter answers through showFans,
 * finishRefreshing and onNoMoreData. Event-bus strings trigger a reload. The adapter must exist
 * before initView runs, since initView uses it.
 */
package app.fans

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseMvpFragment
import base.BaseRecyclerAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap
import com.renvenia.yiping.mvp.presenter.FollowedPresenter
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity
import com.renvenia.yiping.mvp.ui.adapter.my.FollowedAdapter
import contract.FollowedContract
import core.AppComponent2
import app.di.FollowedComponentImpl
import app.inject.FollowedModule
import org.simple.eventbus.Subscriber
import authui.ScreenUtils
import utils.ToastUtils
import kotlin.jvm.JvmStatic

class FollowedFragment: BaseMvpFragment<FollowedPresenter>(), FollowedContract.View {
    /**
     * Assigned in initData before initView, so any call that reaches it earlier throws.
     */
    private lateinit var mAdapter: FollowedAdapter
    /**
     * Stays empty when no bundle supplies a user id, and is passed unchanged to every presenter
     * load.
     */
    private var mUserId = ""
    /**
     * Fixed when the adapter is built and written back in onSaveInstanceState.
     */
    private var mFollowable: Boolean = false

    /**
     * Builds the component with a module that holds this view, then injects the presenter into
     * this fragment.
     */
    override fun injectDependencies(appComponent: AppComponent2) {
        FollowedComponentImpl
            .builder()
            .appComponent(appComponent)
            .followedModule(FollowedModule(this))
            .build()
            .inject(this)
    }

    /**
     * A refresh replaces the list and a load-more appends to it. For example, 20 shown items plus
     * a 10-item page gives 30, while a refresh that returns 0 items empties the list and shows the
     * empty view.
     */
    override fun showFans(isRefresh: Boolean, result: List<FanItemWrap>) {
        if (isRefresh) {
            mAdapter.getItems().clear()
        }
        mAdapter.getItems().addAll(result)
        mAdapter.notifyDataSetChanged()

        if (mAdapter.getItems().size == 0) {
            val layout = getView()!!.findViewById<LinearLayout>(R.id.ll_empty)
            layout.visibility = View.VISIBLE
        } else {
            val layout = getView()!!.findViewById<LinearLayout>(R.id.ll_empty)
            layout.visibility = View.GONE
        }
        // Pin the empty view below the top instead of centering it vertically
        var id = R.id.ll_empty
        // This runs on every call, so the 100dp margin is converted to pixels and reapplied each
        // time; setting the params back makes the change take effect.
        val layout = getView()!!.findViewById<LinearLayout>(id)
        val params = layout.getLayoutParams() as RelativeLayout.LayoutParams
        params.topMargin = ScreenUtils.dipToPx(context, 100F)
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
        getView()!!.findViewById<LinearLayout>(id).setLayoutParams(params)

    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun initView() {
        val trlRefresh = getView()!!.findViewById<SmartRefreshLayout>(R.id.trl_refresh)
        trlRefresh.setOnRefreshListener(object : bg.d {
            override fun q(it: xf.j) {
                // Clears an earlier onNoMoreData so load-more works again after the list restarts
                // from the first page.
                trlRefresh.setNoMoreData(false)
                presenter?.loadFansList(true, mUserId)
            }
        })

        trlRefresh.setOnLoadMoreListener(object : bg.b {
            override fun n(it: xf.j) {
                // Passes false so showFans appends the next page.
                presenter?.loadFansList(false, mUserId)
            }
        })

        // The flag from the adapter chooses between the follow request and the unfollow request
        // for that row's user.
        mAdapter!!.setOnFollowClickListener(object : FollowedAdapter.OnFollowClickListener {
            override fun onFollowClick(userId: String, follow: Boolean) {
                if (follow) {
                    presenter?.followUser(userId)
                } else {
                    presenter?.unfollowUser(userId)
                }
            }
        })

        mAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, position: Int, data: Any, index: Int) {
                // Does nothing when the fragment is detached; a null user id is sent as an empty
                // string.
                activity?.let {
                    UserPostAndFanActivity.start(it, (data as FanItemWrap).userId ?: "")
                }
            }
        })

        val recyclerView = getView()!!.findViewById<RecyclerView>(R.id.rv_content)
        recyclerView.setAdapter(mAdapter)


        // Sets up the empty view with the no-follow variant.
        SpUtils.setupEmptyView(
            getView()!!.findViewById<ImageView>(R.id.iv_emptyview).context,
            SpUtils.EmptyViewType.EmptyViewTypeNoFollow,
            getView()!!.findViewById<ImageView>(R.id.iv_emptyview),
            getView()!!.findViewById<TextView>(R.id.tv_emptyview)
        )
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host adds the view itself.
        return inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false)
    }

    override fun finishRefreshing() {
        // Both calls are made so whichever gesture is running stops.
        val trlRefresh = getView()!!.findViewById<SmartRefreshLayout>(R.id.trl_refresh)
        trlRefresh.finishLoadMore()
        trlRefresh.finishRefresh()
    }

    override fun onNoMoreData() {
        // Blocks further load-more until a pull-to-refresh resets it.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.trl_refresh).setNoMoreData(true)
    }

    override fun startIntent(intent: Intent) {
        ToastUtils.startActivity(intent)
    }

    override fun autoRefresh() {
        getView()!!.findViewById<SmartRefreshLayout>(R.id.trl_refresh).autoRefresh()
    }

    override fun onDataReceived(data: Any?) {
    }

    override fun onLoadComplete() {
    }

    override fun onRetryClick() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Saved state wins over the arguments, so values restored after recreation are used. The
        // steps must run in order: adapter, then views, then the first load.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            mUserId = bundle.getString("userId", "") ?: ""
            mFollowable = bundle.getBoolean("followable", false)
        }
        val emptyList = arrayListOf<FanItemWrap>()
        mAdapter = FollowedAdapter(emptyList, mFollowable)
        initView()
        presenter?.loadFansList(true, mUserId)
    }

    @Subscriber
    fun onDataChange(bc: String) {
        // Only these two strings reload the list from the first page; any other string is ignored.
        if (bc == "BC_FOLLOWED_UPDATE_BY_FAN_LIST" || bc == "BC_FOLLOWED_UPDATE_BY_USER") {
            presenter?.loadFansList(true, mUserId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones initData reads back.
        outState.putString("userId", mUserId)
        outState.putBoolean("followable", mFollowable)
    }

    companion object Factory {
        /** The companion under the name Java callers use. */
        @JvmField
        val Companion: Factory = this

        /** newInstance under the name the screens call. */
        fun createFragment(userId: String?, followable: Boolean): FollowedFragment = newInstance(userId, followable)

        @JvmStatic
        fun newInstance(userId: String?, followable: Boolean): FollowedFragment {
            val fragment = FollowedFragment()
            val b = Bundle()
            b.putString("userId", userId)
            b.putBoolean("followable", followable)
            fragment.arguments = b
            return fragment
        }
    }

}
