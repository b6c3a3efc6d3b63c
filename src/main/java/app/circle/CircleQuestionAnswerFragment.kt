/*
 * Shows the question list of one circle, whose id comes from the "ARG_COMMON" argument that
 * newInstance sets. The injected adapter and presenter are wired in initData, which then asks the
 * presenter for the first page. Pull-to-refresh, load-more, the status layout's retry and certain
 * String events all go through fetchQuestions, which does nothing while circleId is null. Each
 * row's menu button opens a CircleManagerDialog whose entries come from the item's auth state,
 * share URL and authorship. The list, refresh layout and status manager are cached for each view
 * and cleared in onDestroyView.
 */
package app.circle

import adapter.CircleQuestionAnswerAdapter
import adapter.SkeletonItemProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.circle.dialog.AlertDialogBuilder
import app.circle.dialog.CircleManagerDialog
import app.comment.AccountHelper
import app.comment.ShareDialogs
import app.contract.BasicContract
import app.di.CircleQuestionAnswerComponent
import app.inject.CircleQuestionAnswerModule
import base.BaseMvpFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import core.AppComponent2
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_circlequestionanswer.*
import org.simple.eventbus.Subscriber
import status.OnRetryListener
import status.StatusLayoutManager
import utils.ToastUtils2

/**
 * Passive MVP view: it forwards user actions to mPresenter and lets the presenter drive the list
 * through getRecyclerView, getRefreshLayout and getStatusLayoutManager.
 */
class CircleQuestionAnswerFragment : BaseMvpFragment<CircleQuestionAnswerPresenter>(),
        BasicContract.BasicView {

    /**
     * Filled by injectDependencies; as a lateinit it throws UninitializedPropertyAccessException
     * if setupRecyclerView reads it before injection.
     */
    @Inject
    lateinit var mCircleQuestionAnswerAdapter: CircleQuestionAnswerAdapter
    /**
     * Stays null only when the fragment has no arguments bundle, because getLong returns 0 for a
     * missing key; while null, fetches and the ask button do nothing.
     */
    private var circleId: Long? = null

    private var statusLayoutManager: StatusLayoutManager? = null

    private fun shareItem(item: InformationDetailResp) {
        // Skips sharing when the fragment is no longer attached to an activity.
        ShareDialogs.share(activity ?: return, item)
    }

    private fun startAskQuestion(ctx: Context, item: InformationDetailResp) {
        // Opens the ask screen with the item's own id, askType and circleId, so it edits that
        // question; the ask button passes nulls instead to start a new one.
        CircleAskQuestionActivity.start(ctx, item.id, item.askType, item.circleId)
    }

    override fun injectDependencies(appComponent: AppComponent2) {
        // The module gets this fragment as its view, so the presenter it builds reports back here.
        CircleQuestionAnswerComponent.builder()
                .appComponent(appComponent)
                .circleQuestionAnswerModule(CircleQuestionAnswerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_circlequestionanswer, container, false)
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinish() {

    }

    override fun killMyself() {

    }

    override fun onDataLoaded(any: Any?) {

    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun getRecyclerView(): RecyclerView {
        // requireView throws if this is called before the view exists or after onDestroyView.
        return recyclerViewView ?: requireView().findViewById<RecyclerView>(R.id.recyclerView).also { recyclerViewView = it }
    }

    // Looked up once for each view: the status layout may take the list out of the window later.
    private var recyclerViewView: RecyclerView? = null

    override fun getHostActivity(): Activity {
        // Assumes the fragment is attached; the !! throws NullPointerException otherwise.
        return activity!!
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refreshLayoutView ?: requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).also { refreshLayoutView = it }
    }

    // Looked up once for each view: the status layout may take the list out of the window later.
    private var refreshLayoutView: SmartRefreshLayout? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A view made again (a pager drops and rebuilds the page) is looked up and wrapped anew.
        recyclerViewView = null
        refreshLayoutView = null
        // Cleared so the next getStatusLayoutManager call wraps the new view's refreshLayout
        // instead of the destroyed one.
        statusLayoutManager = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before fetchQuestions, which reads circleId.
        readArguments()

        setupRecyclerView()
        setupRefreshLayout()
        // a member asks a new question of the circle
        tv_ask_question.setOnClickListener { circleId?.let { CircleAskQuestionActivity.start(requireContext(), null, null, it.toInt()) } }

        // First load of a fresh view: isRefresh and isFirstLoad are both true.
        fetchQuestions(true, true)
    }

    private fun readArguments() {
        circleId = arguments?.getLong("ARG_COMMON")
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = mCircleQuestionAnswerAdapter
        mCircleQuestionAnswerAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (adapter.getItem(position) as InformationDetailResp).let {
                    context?.let { ctx -> RefreshQADetailActivity.start(ctx, it.id) }
                }
            }
        })
        // Only views registered here trigger the child click listener below.
        mCircleQuestionAnswerAdapter.addChildClickViewIds(R.id.iv_show_dialog)
        mCircleQuestionAnswerAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val item: InformationDetailResp = mCircleQuestionAnswerAdapter.getItem(position)
            if (view.id == R.id.iv_show_dialog) {
                // Menu entries depend on the item's auth state and on whether the current user posted it
                val dialog = if (item.isAuth == 1 || item.isAuth == 2) {
                    // Auth items: delete is always offered, share only with a share URL, and edit
                    // only for the poster's own unanswered item. For example, isAuth 1, own item,
                    // isReply 0 and a share URL give delete, share and edit.
                    val list = ArrayList<Int>()
                    list.add(R.id.fl_delete_content)
                    if (!item.shareUrl.isNullOrEmpty()) {
                        list.add(R.id.fl_share)
                    }
                    if (AccountHelper.isCurrentUser(item.userId) && item.isReply == 0) {
                        list.add(R.id.fl_edit_content)
                    }
                    CircleManagerDialog.factory.create(list)
                } else {
                    // Other items: share needs a URL, report is for other users' items, and delete
                    // plus edit are for the poster's own unanswered item. For example, another
                    // user's item without a URL gives only report.
                    val list = ArrayList<Int>()
                    if (!item.shareUrl.isNullOrEmpty()) {
                        list.add(R.id.fl_share)
                    }
                    if (!AccountHelper.isCurrentUser(item.userId)) {
                        list.add(R.id.fl_report)
                    }
                    if (AccountHelper.isCurrentUser(item.userId) && item.isReply == 0) {
                        list.add(R.id.fl_delete_content)
                        list.add(R.id.fl_edit_content)
                    }
                    CircleManagerDialog.factory.create(list)
                }
                // Nothing is shown when the factory returns no dialog.
                if (dialog != null) {
                    dialog.setOperation(object : CircleManagerDialog.Operations {
                        override fun cancelPlaceTop() {

                        }

                        override fun placeTop() {

                        }

                        override fun share() {
                            shareItem(item)
                        }

                        override fun delete() {
                            context?.also {
                                // Deletion needs a confirmation first; the confirm button passes
                                // the id and the row position captured at click time to the
                                // presenter.
                                val alertDialog = AlertDialogBuilder.ConfirmDialogBuilder()
                                        .setMessage(ToastUtils2.getString(it, R.string.act_reminder_delete_content))
                                        .setPositiveButton(ToastUtils2.getString(it, R.string.base_action_delete), View.OnClickListener { mPresenter?.deleteContent(item.id, position) })
                                        .setNegativeButton(ToastUtils2.getString(it, R.string.base_action_cancel), null)
                                        .build()
                                alertDialog.showDialog(requireFragmentManager())
                            }
                        }

                        override fun edit() {
                            context?.let { startAskQuestion(it, item) }
                        }

                        override fun report() {
                            // Reporting needs both an id and a nickname; if either is null, no
                            // report screen opens.
                            item.id?.let {
                                UserReportActivity.start(activity ?: return, "2", item.nickName
                                        ?: return, item.id.toString())

                            }
                        }
                    })
                    // fragmentManager is nullable, unlike requireFragmentManager used for the
                    // confirmation dialog.
                    dialog.show(fragmentManager)
                }
            }
        })
    }

    private fun setupRefreshLayout() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull refreshes with isRefresh true, while load-more passes false to ask for
                // the following page.
                fetchQuestions(true)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchQuestions(false)
            }
        })
    }

    /**
     * Single entry point for every reload; isFirstLoad defaults to false and is true only for the
     * initial load and the status layout's retry.
     */
    fun fetchQuestions(isRefresh: Boolean, isFirstLoad: Boolean = false) {
        circleId?.let {
            mPresenter?.getQuestionList(isRefresh, it, isFirstLoad)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(cId: Long): CircleQuestionAnswerFragment {
            // The circle id travels in the arguments bundle, so readArguments can read it again
            // after the fragment is recreated.
            return CircleQuestionAnswerFragment().apply {
                arguments = Bundle().apply {
                    putLong("ARG_COMMON", cId)
                }
            }
        }
    }

    @Subscriber
    fun onDataChange(msg: String) {
        // Any of these three messages reloads the list from the start; all other strings are
        // ignored.
        when (msg) {
            "ASK_QUESTION_SUCCESS", "ANSWER_SUCCESS", "DELETE_ANSWER_SUCCESS" -> {
                fetchQuestions(true)
            }
        }
    }

    override fun getStatusLayoutManager(): StatusLayoutManager? {
        // The manager is built once for each view around refreshLayout and reused on later calls.
        if (statusLayoutManager == null) {
            // Built once per view around refreshLayout, showing six skeleton rows while loading.
            // Retry repeats the first-load fetch, and empty or custom clicks do nothing.
            statusLayoutManager = StatusLayoutManager.Builder(refreshLayout)
                    .setErrorLayout(R.layout.layout_status_layout_manager_error_top)
                    .setEmptyLayout(R.layout.layout_status_layout_manager_empty_top)
                    .setSystemErrorLayout(R.layout.layout_status_layout_manager_error_system_top)
                    .setSkeletonProvider(SkeletonItemProvider(R.layout.item_skeleton_search))
                    .setSkeletonCount(6)
                    .setOnRetryListener(object : OnRetryListener {
                        override fun onRetryClick(v: View?) {
                            fetchQuestions(true, true)
                        }

                        override fun onEmptyClick(v: View?) {
                        }

                        override fun onCustomClick(v: View?) {
                        }
                    })
                    .build()
        }
        return statusLayoutManager
    }

}
