package app.fans

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import api.RefreshLayout
import base.BaseMvpFragment
import base.BaseRecyclerAdapter
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap
import com.renvenia.yiping.mvp.presenter.FansPresenter
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity
import com.renvenia.yiping.mvp.ui.adapter.my.FanAdapter
import component.AppComponent
import app.contract.FansContract
import app.di.DaggerFansComponent
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.inc_base_refreshable_list_with_tips.*
import listener.OnLoadMoreListener
import listener.OnRefreshListener
import app.inject.FansModule
import org.simple.eventbus.Subscriber
import ui.ToastUtils2
import authui.ScreenUtils

class FanListFragment(

) : BaseMvpFragment<FansPresenter>(), FansContract.FansView {

    /**
     * Created in initData before initView runs, because initView registers listeners on it and
     * reading this lateinit field earlier would throw.
     */
    private lateinit var mAdapter: FanAdapter
    /**
     * Starts empty; initData fills it from saved state or arguments, and every loadFans call
     * passes it.
     */
    private var mUserId = ""
    /**
     * Read only when the adapter is built, so changing it later has no effect on the rows shown.
     */
    private var mFollowable = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injection graph with a FansModule that is given this fragment, then injects
        // this fragment's dependencies.
        DaggerFansComponent
            .builder()
            .appComponent(appComponent)
            .fansModule(FansModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        trl_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // onNoMoreData sets this flag to true. Clearing it here lets load-more work again
                // after a pull-to-refresh.
                trl_refresh.setNoMoreData(false)
                // true marks a refresh, so showFans clears the old rows before adding the new
                // page.
                presenter?.loadFans(true, mUserId)
            }
        })
        trl_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false appends, so showFans keeps the rows already loaded.
                presenter?.loadFans(false, mUserId)
            }
        })

        mAdapter.setOnFollowClickListener(object : FanAdapter.OnFollowClickListener {
            override fun onFollowClick(userId: String, isFollowed: Boolean) {
                // isFollowed is the row's current state, so a click toggles it: a followed user is
                // unfollowed, and any other user is followed.
                if (isFollowed) {
                    presenter?.unfollowUser(userId)
                } else {
                    presenter?.followUser(userId)
                }
            }

        })
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, viewType: Int, data: Any, position: Int) {
                activity?.let {
                    // The item is cast to FanItemWrap. A null userId is passed on as an empty
                    // string.
                    UserPostAndFanActivity.start(it, (data as FanItemWrap).userId ?: "")
                }
            }

        })
        SpUtils.setupEmptyView(
            iv_emptyview.context,
            SpUtils.EmptyViewType.EmptyViewTypeNoFans,
            iv_emptyview,
            tv_emptyview
        )
        rv_content.adapter = mAdapter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        (savedInstanceState ?: arguments)?.apply {
            // Saved state takes precedence, and arguments are read only when there is none. A
            // missing or null value gives "".
            mUserId = getString("userId", "") ?: ""
            mFollowable = getBoolean("followable",false)
        }
        // Built here, after the flags are read and before initView, which needs the adapter to
        // exist.
        mAdapter = FanAdapter(mutableListOf(), mFollowable)
        initView()
        // The first load is a refresh, so the list starts from an empty state.
        presenter?.loadFans(true, mUserId)
    }

    override fun setData(data: Any?) {/*no-op*/
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun killMyself() {
        // no-op
    }

    override fun showMessage(message: String) {
        ToastUtils2.showMessage(message)
    }

    override fun onLoadingComplete() {
        // no-op
    }

    override fun finishRefreshing() {
        // Both finish calls run, so this one callback ends whichever gesture started the load.
        trl_refresh.finishRefresh()
        trl_refresh.finishLoadMore()
    }

    override fun onNoMoreData() {
        // Stays set until the next refresh clears it.
        trl_refresh.setNoMoreData(true)
    }

    override fun autoRefresh() {
        trl_refresh.autoRefresh()
    }

    override fun showFans(isRefresh: Boolean, fans: List<FanItemWrap>) {
        if (isRefresh) {
            // For example, two pages of 20 give 40 rows, and a refresh then resets the list to the
            // newest 20.
            mAdapter.data.clear()
        }
        mAdapter.data.addAll(fans)
        mAdapter.notifyDataSetChanged()
        // The empty view depends on the merged list, not on this page, so an empty last page still
        // keeps the rows visible.
        if (mAdapter.data.size == 0) {
            ll_empty.visibility = View.VISIBLE
        } else {
            ll_empty.visibility = View.GONE
        }

        // 控制空view 显示在topbar下面的状况
        val params = ll_empty.layoutParams as RelativeLayout.LayoutParams
        // A fixed 100dp top margin replaces vertical centering. The params must be assigned back
        // to the view for the change to apply.
        params.topMargin =
            ScreenUtils.dipToPx(context, 100f)
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
        ll_empty.layoutParams = params
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These match the keys that initData reads, so a recreated fragment reloads the same user
        // with the same follow setting.
        outState.putString("userId", mUserId)
        outState.putBoolean("followable", mFollowable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscriber
    fun onDataChange(bc : String) {
        // Only these two broadcast strings reload the list, and any other string is ignored. The
        // reload is a refresh, so the list is replaced, not appended to.
        if (bc == "BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST" || bc == "BC_FOLLOWED_UPDATE_BY_USER") {
            presenter?.loadFans(true, mUserId)
        }
    }

    /**
     * The companion is named Factory, and the Companion field exposes the same object.
     */
    companion object Factory {
        /** The companion under the name Java callers use. */
        @JvmField
        val Companion: Factory = this

        /** newInstance under the name the screens call. */
        fun createFragment(userId: String?, followable: Boolean): FanListFragment = newInstance(userId, followable)

        @JvmStatic
        fun newInstance(userId: String?,   followable: Boolean): FanListFragment {
            val fragment = FanListFragment()
            val bundle = Bundle()
            // initData reads these keys back, and a null userId there comes back as "".
            bundle.putString("userId", userId)
            bundle.putBoolean("followable", followable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
