/*
 * Shows a scrollable list of user circles with pull-to-refresh and load-more, built on the
 * BaseActivity presenter pattern. Dependency injection supplies the presenter and the adapter, and
 * initData then wires the toolbar, the list and the refresh layout. Both refresh gestures and a
 * string event-bus message all end in the presenter's requestData. Tapping a row opens
 * CircleMainActivity for that row's circle id.
 */
package com.renvenia.yiping.mvp.ui.activity.circle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import adapter.CircleChannelAdapter
import app.contract.ScreenContract
import app.di.CircleChannelComponent
import app.inject.CircleChannelModule
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp
import com.renvenia.yiping.mvp.presenter.CircleChannelPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_circlechannel.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import utils.ArmsUtils

class CircleChannelActivity : BaseActivity<CircleChannelPresenter>(), ScreenContract.ScreenView {

    /**
     * Filled only by inject() in setupActivityComponent, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAdapter: CircleChannelAdapter

    override fun getActivity(): Activity? = this

    override fun showMessage(message: String) = ArmsUtils.snackbarText(message)
    override fun launchActivity(intent: Intent) = ArmsUtils.startActivity(intent)

    override fun setupActivityComponent(appComponent: AppComponent) =
            CircleChannelComponent.builder().appComponent(appComponent).circleChannelModule(CircleChannelModule(this)).build().inject(this)

    /**
     * Returns the layout id rather than inflating it, and the synthetic view fields used below
     * come from that layout.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_circlechannel
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRecyclerView() {
        recyclerView.adapter = mAdapter
        // The cast assumes every adapter item is a UserCircleResp; any other item type throws
        // ClassCastException on tap.
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val userCric = adapter.getItem(position) as UserCircleResp
            CircleMainActivity.start(this, userCric.id)
        })
    }

    private fun initRefreshLayout() {
        // If mPresenter is null, the safe call skips the request and the refresh indicator is left
        // as it is.
        refreshLayout.setOnRefreshListener { mPresenter?.requestData(isRefresh = true) }
        refreshLayout.setOnLoadMoreListener { mPresenter?.requestData(isRefresh = false) }
    }


    private fun initToolbar() {
        iv_bak.setOnClickListener { finish() }
        tv_name.text = ArmsUtils.getString(this, R.string.frg_circle)
    }

    /**
     * These lookups return the same views as the synthetic fields, exposed through ScreenView.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = findViewById(R.id.refreshLayout)
    override fun getRecyclerView(): RecyclerView = findViewById(R.id.recyclerView)
    override fun killMyself() = this.finish()

    companion object {
        fun start(ctx: Context) = ctx.startActivity(Intent(ctx, CircleChannelActivity::class.java))
    }

    // Reloads the list after the user has left a circle
    @Subscriber
    fun onDataChange(bc: String) {
        // Only this exact string triggers a reload; any other posted string is ignored.
        when (bc) {
            "BC_QUIT_CIRCLE" -> mPresenter?.requestData(isRefresh = true)
        }
    }

    override fun showLoading() {}
    override fun hideLoading() {}
}
