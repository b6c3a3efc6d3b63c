/*
 * Shows a circle question and its answers. The flow starts in initData, which reads the id extras
 * and asks the presenter for the detail. The presenter calls back into showInformationDetail,
 * which stores the response in mResp and then takes one of two layouts. When the question has no
 * questionItems, the page lists replies through the injected adapter with paged loading. Otherwise
 * it hosts an answer fragment and a comment fragment. Most other methods read mResp, so they do
 * nothing until a detail has arrived. The EventBus subscriber and the status layout's retry
 * listener both load the detail again.
 */
package com.renvenia.yiping.mvp.ui.activity.circle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CircleDetailPicsAdapter
import adapter.CircleDynamicAdapter
import adapter.CircleReplyAdapter
import adapter.SkeletonItemProvider
import app.circle.dialog.CircleManagerDialog
import app.circle.dialog.CommentInputDialog
import app.circle.dialog.ConfirmDialog
import app.comment.ImageLoader
import app.comment.ShareDialogs
import app.comment.TimeFormatter
import app.comment.UserUtils
import app.contract.InformationDetailContract
import app.di.DaggerCircleQADetailComponent
import app.inject.CircleQADetailModule
import app.view.CircleView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.QuestionAnswerContent
import com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import kotlinx.android.synthetic.main.activity_circleq_a_detail.*
import org.simple.eventbus.Subscriber
import statuslayout.OnRetryListener
import statuslayout.StatusLayoutManager
import vote.ui.AnswerFragmentFactory
import vote.ui.CommentFragment
import java.lang.reflect.Type
import javax.inject.Inject

class RefreshQADetailActivity : BaseActivity<CircleQADetailPresenter>(), InformationDetailContract.InformationDetailView, CircleView {

    private var statusLayoutManager: StatusLayoutManager? = null
    /**
     * Set from the launch intent. loadDetail does nothing while this is null.
     */
    private var mId: String? = null
    /**
     * Optional comment id from the intent. It is handed to the comment fragment.
     */
    private var mCommentId: String? = null
    /**
     * Latest detail response. Null until the first showInformationDetail call, and each later load
     * replaces it.
     */
    private var mResp: InformationDetailResp? = null

    /**
     * Injected by setupActivityComponent and read by initReplyList and bindShare. Touching it
     * before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var mReplyAdapter: CircleReplyAdapter

    private fun initExtra() {

    }

    private fun initRefreshLayout() {
        // Pull-to-refresh is turned off, so load-more is the only gesture this layout reacts to.
        refreshLayout.setEnableRefresh(false)
        // the pull listener reloads the replies
        refreshLayout.setOnLoadMoreListener { requestReplies() }
    }

    private fun initReplyList() {
        recyclerView.adapter = mReplyAdapter
        mReplyAdapter.addChildClickViewIds(R.id.iv_show_operation)
        // The menu depends on the reply. The local user's own reply gets delete and edit, a reply
        // with role 2 gets report, and any other reply gets no dialog, so tapping does nothing.
        mReplyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CirclePageReplyResp.DataBean
            when (view.id) {
                R.id.iv_show_operation -> {
                    val dialog = if (UserUtils.isLocalUser(item.userId)) {
                        CircleManagerDialog.factory.create(
                            arrayListOf(
                                R.id.fl_delete_content,
                                R.id.fl_edit_content
                            )
                        )
                    } else if (item.role == 2) {
                        CircleManagerDialog.factory.create(arrayListOf(R.id.fl_report))
                    } else {
                        null
                    }
                    dialog?.apply {
                        setOperation(object : CircleManagerDialog.Operations {
                            override fun onReport() {
                                /*举报*/
                                UserReportActivity.start(
                                    this@RefreshQADetailActivity, "2",
                                    item.nickName, item.id.toString()
                                )
                            }

                            override fun onShare() {

                            }

                            override fun onDelete() {
                                // Deletion waits for confirmation. The adapter position goes along
                                // with the id so the presenter can tell which row was removed.
                                ConfirmDialog.Builder()
                                    .setMessage(
                                        ArmsUtils.getString(
                                            this@RefreshQADetailActivity,
                                            R.string.act_reminder_delete_content
                                        )
                                    )
                                    .setPositiveButton(
                                        ArmsUtils.getString(
                                            this@RefreshQADetailActivity,
                                            R.string.base_action_delete
                                        )
                                    ) { mPresenter?.removeReply(item.id, position) }
                                    .setNegativeButton(
                                        ArmsUtils.getString(
                                            this@RefreshQADetailActivity,
                                            R.string.base_action_cancel
                                        ), null
                                    )
                                    .build()
                                    .show(supportFragmentManager)
                            }

                            override fun onTop() {

                            }

                            override fun onCancel() {

                            }

                            override fun onEdit() {
                                /*编辑答复*/
                                this@RefreshQADetailActivity.answerReply(this@RefreshQADetailActivity, item)
                            }
                        })
                        show(supportFragmentManager)
                    }
                }
            }
        }
        // Reply votes use "6" as the second argument. The third argument is "0" for a like and "1"
        // for a tread, the same scheme bindCollectLikeTread uses with "0" for the question itself.
        mReplyAdapter.setOperation(object : CircleDynamicAdapter.OperationListener {
            override fun onLikeChanged(id: String, checked: Boolean) {
                if (checked) {
                    mPresenter?.addLike(id, "6", "0")
                } else {
                    mPresenter?.cancelLike(id, "6", "0")
                }
            }

            override fun onTreadChanged(id: String, checked: Boolean) {
                if (checked) {
                    mPresenter?.addLike(id, "6", "1")
                } else {
                    mPresenter?.cancelLike(id, "6", "1")
                }
            }

            override fun onReplyClick(id: String, position: Int) {

            }

            override fun onShareClick(id: String, checked: Boolean) {

            }
        })
    }

    private fun initTitleBar() {
        iv_bak.setOnClickListener { finish() }
        tv_name.text = ArmsUtils.getString(this, R.string.act_main_circle_question_detail)
    }

    /**
     * Each checkbox has its listener removed before isChecked is set from the response, so
     * restoring the saved state does not fire a network call. The listener is attached again
     * afterwards.
     */
    private fun bindCollectLikeTread() {
        mResp?.apply {
            cb_item_collect.setOnCheckedChangeListener(null)
            cb_item_collect.isChecked = isCollection
            cb_item_collect.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    mPresenter?.removeInformation(id)
                } else {
                    mPresenter?.hideInformation(id)
                }
            }

            cb_item_operation_like.setOnCheckedChangeListener(null)
            cb_item_operation_like.text = likeCount ?: "0"
            cb_item_operation_like.isChecked = isLike
            cb_item_operation_like.setOnCheckedChangeListener { _, isChecked ->
                var numLike = likeCount?.toIntOrNull() ?: 0
                if (isChecked) {
                    mPresenter?.addLike(id, "0", "0")
                    likeCount = "${++numLike}"
                    cb_item_operation_like.text = likeCount
                } else {
                    mPresenter?.cancelLike(id, "0", "0")
                    // Unchecking never goes below zero. For example, "0" becomes -1 after the
                    // decrement and is shown as "0".
                    likeCount = "${if (--numLike >= 0) numLike else 0}"
                    cb_item_operation_like.text = likeCount
                }
            }

            cb_item_operation_dislike.setOnCheckedChangeListener(null)
            cb_item_operation_dislike.text = treadCount ?: "0"
            cb_item_operation_dislike.isChecked = isTread
            cb_item_operation_dislike.setOnCheckedChangeListener { _, isChecked ->
                var numTread = treadCount?.toIntOrNull() ?: 0
                if (isChecked) {
                    mPresenter?.addLike(id, "0", "1")
                    treadCount = "${++numTread}"
                    cb_item_operation_dislike.text = treadCount
                } else {
                    mPresenter?.cancelLike(id, "0", "1")
                    treadCount = "${if (--numTread >= 0) numTread else 0}"
                    cb_item_operation_dislike.text = treadCount
                }
            }
        }
    }

    /**
     * Opens the input dialog for the circle in mResp.circleDetails. It is wired in
     * bindCircleDetails only when the user has not joined that circle.
     */
    private val showJoinCircleDailog = View.OnClickListener {
        mResp?.let { resp ->
            CommentInputDialog.create(resp.circleDetails.id.toLong(), "2")
                .show(supportFragmentManager)
        }
    }

    /**
     * true shows the join-circle hint and false shows the normal comment hint.
     */
    private fun setBottomHint(isShow: Boolean) {
        if (isShow) {
            tv_bottom.text = ArmsUtils.getString(
                this,
                R.string.join_circle_hint
            )
        } else {
            tv_bottom.text = ArmsUtils.getString(
                this,
                R.string.comment_input_hint
            )
        }
    }

    private fun loadDetail(isFirstLoad: Boolean = false) {
        // isFirstLoad is passed straight to the presenter. Only initData and the status-layout
        // retry pass true.
        mId?.let { mPresenter?.loadInformationDetail(it, isFirstLoad) }
    }

    private fun requestReplies() {
        mResp?.apply {
            // Builds the reply page request from the current detail, with circleId converted
            // through toInt. No request is made before mResp is set.
            mPresenter?.loadReplies(circleId.toInt().toString(), id, userId)
        }
    }

    private fun bindContent(resp: InformationDetailResp) {
        // content holds a JSON array of typed items. If parsing fails, the stack trace is printed
        // and the list stays empty, which leaves the text views as they were and hides the picture
        // grid.
        val list = mutableListOf<QuestionAnswerContent>()
        try {
            resp.content?.let { content ->
                val type: Type = object : TypeToken<List<QuestionAnswerContent>>() {}.type
                val result = Gson().fromJson<List<QuestionAnswerContent>>(content, type)
                list.addAll(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //图片内容
        val images = mutableListOf<QuestionAnswerContent>()
        for (item in list) {
            if (item.type == "img") {
                images.add(item)
            }
        }
        //文本内容（标题+内容）
        val texts = mutableListOf<QuestionAnswerContent>()
        for (item in list) {
            if (item.type == "text") {
                texts.add(item)
            }
        }

        // Only the first "text" item is used. Without questionItems, that text is the body at 16sp
        // in the main colour. With questionItems, it becomes the title and the description is
        // shown at 14sp in grey. For example, one text item and two img items with no
        // questionItems give a 16sp body and a two-picture grid.
        if (texts.isNotEmpty()) {
            if (resp.questionItems.isNullOrEmpty()) {
                tv_content_title.visibility = View.GONE
                tv_content.text = texts.first().value
                tv_content.textSize = 16f
                tv_content.setTextColor(ArmsUtils.getColor(this, R.color.mainTxtColor))
            } else {
                tv_content_title.visibility = View.VISIBLE
                tv_content_title.text = texts.first().value
                tv_content.text = resp.description
                tv_content.textSize = 14f
                tv_content.setTextColor(ArmsUtils.getColor(this, R.color.grayTxtColor))
            }
        }
        if (images.size != 0) {
            showPictures(images)
        } else {
            rv_pics.visibility = View.GONE
        }
    }

    private fun setAnswerButtons() {
        mResp?.apply {
            // Both buttons capture the mResp that was current when they were bound. A later load
            // binds them again with the new response.
            tv_answer_now.setOnClickListener {
                openAnswer(this)
            }
            tv_answer_button.setOnClickListener {
                openAnswer(this)
            }
        }
    }

    /**
     * The extra keys must match the ones loadIntentExtras reads.
     */
    companion object Launcher {
        fun start(context: Context, id: String, commentId: String? = null) {
            val intent = Intent(context, RefreshQADetailActivity::class.java)
            intent.putExtra("EXTRA_COMMON", id)
            intent.putExtra("EXTRA_COMMON_1", commentId)
            context.startActivity(intent)
        }
    }

    private fun bindCircleDetails(resp: InformationDetailResp) {
        // The bottom bar is shown in the questionItems layout. A user who has joined ("1") gets
        // the comment hint. Anyone else gets the join hint, and both tv_bottom and above_vote open
        // the join dialog. With no circleDetails, the bar falls back to the comment hint.
        fl_bottom.visibility = View.VISIBLE
        resp.circleDetails?.apply {
            if ("1" == isAdd) {
                setBottomHint(false)
                above_vote.visibility = View.GONE
            } else {
                tv_bottom.setOnClickListener(showJoinCircleDailog)
                setBottomHint(true)
                above_vote.visibility = View.VISIBLE
                above_vote.setOnClickListener(showJoinCircleDailog)
            }
        } ?: setBottomHint(false)
    }

    private fun setupCommentPanel(resp: InformationDetailResp) {
        // No comment panel is created when the detail has no id. The fragment is tied to tv_bottom
        // and replaces whatever is in fl_container, so repeated loads do not stack panels.
        resp.id?.let { informationId ->
            val fragment = CommentFragment(informationId)
            fragment.attachTo(tv_bottom)
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
                .commit()
            fragment.setCommentId(mCommentId)
            fragment.updateComments()
            fragment.bindInformation(resp)
        }
    }

    private fun showAnswerFragment(resp: InformationDetailResp) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_comment_container, AnswerFragmentFactory.create(resp))
            .commit()

    }

    private fun bindUserInfo() {
        mResp?.apply {
            iv_user_avatar.apply {
                // The date comes from releaseTime converted to a Long and formatted as month and
                // day. bindContent runs here, so the text and pictures refresh on every detail
                // load.
                ImageLoader.loadImage(this, headImgUrl)
            }
            tv_user_name.text = nickName
            bindContent(this)
            tv_create_time.text = TimeFormatter.formatMonthDay(releaseTime.toLong())
        }
    }

    private fun showPictures(pics: List<QuestionAnswerContent>) {
        // A new adapter and a three-column grid are installed on each call. A tap previews only
        // the tapped image, as index 0 of a one-item list.
        rv_pics.visibility = View.VISIBLE
        val adapter = CircleDetailPicsAdapter()
        rv_pics.layoutManager = GridLayoutManager(this, 3)
        rv_pics.adapter = adapter
        adapter.setList(pics)
        adapter.setOnItemClickListener { adapter, _, position ->
            val content = adapter.getItem(position) as QuestionAnswerContent
            SpUtils.previewImage(
                this, 0,
                arrayListOf(content.value)
            )
        }

    }

    private fun bindShare() {
        mResp?.let { resp ->
            iv_share.setOnClickListener {
                // An isAuth of 1 or 3 selects the second menu. In the first menu, share is offered
                // when shareUrl is not empty and report when the viewer is not the owner. The
                // owner also gets edit and delete, either when there are no questionItems and no
                // replies are loaded, or when there are questionItems and voteSum is 0. For
                // example, an owner whose question has items and a voteSum of 0 sees share (if a
                // URL exists), edit and delete.
                val dialog = if (resp.isAuth != 1 && resp.isAuth != 3) {
                    val list = ArrayList<Int>()
                    if (!resp.shareUrl.isNullOrEmpty()) {
                        list.add(R.id.fl_share)
                    }
                    if (!UserUtils.isLocalUser(resp.userId)) {
                        list.add(R.id.fl_report)
                    }
                    if (UserUtils.isLocalUser(resp.userId)) {
                        if (resp.questionItems.isNullOrEmpty()) {
                            // The owner of a question without items may edit or delete it only
                            // while mReplyAdapter.data is null or empty.
                            if (mReplyAdapter.data.isNullOrEmpty()) {
                                list.add(R.id.fl_edit_content)
                                list.add(R.id.fl_delete_content)
                            }
                        } else {
                            val voteSum = resp.voteSum
                            if (voteSum != null && voteSum.toInt() == 0) {
                                list.add(R.id.fl_edit_content)
                                list.add(R.id.fl_delete_content)
                            }
                        }
                    }
                    CircleManagerDialog.factory.create(list)
                } else {
                    val list = ArrayList<Int>()
                    // Delete is listed first and unconditionally. Edit is added only for the
                    // owner, under the same data condition as above.
                    list.add(R.id.fl_delete_content)
                    if (!resp.shareUrl.isNullOrEmpty()) {
                        list.add(R.id.fl_share)
                    }
                    if (UserUtils.isLocalUser(resp.userId)) {
                        if (mReplyAdapter.data.isNullOrEmpty()) {
                            list.add(R.id.fl_edit_content)
                        }
                    }
                    CircleManagerDialog.factory.create(list)
                }
                dialog?.apply {
                    setOperation(object : CircleManagerDialog.Operations {
                        override fun onReport() {
                            /*举报*/
                            UserReportActivity.start(
                                this@RefreshQADetailActivity, "2",
                                resp.nickName, resp.id.toString()
                            )
                        }

                        override fun onShare() {
                            ShareDialogs.shareInformation(this@RefreshQADetailActivity, resp)
                        }

                        override fun onDelete() {
                            // Deleting the question goes through deleteDraft with the question id,
                            // and only after the user confirms.
                            ConfirmDialog.Builder()
                                .setMessage(
                                    ArmsUtils.getString(
                                        this@RefreshQADetailActivity,
                                        R.string.act_reminder_delete_content
                                    )
                                )
                                .setPositiveButton(
                                    ArmsUtils.getString(
                                        this@RefreshQADetailActivity,
                                        R.string.base_action_delete
                                    )
                                ) { mPresenter?.deleteDraft(resp.id) }
                                .setNegativeButton(
                                    ArmsUtils.getString(
                                        this@RefreshQADetailActivity,
                                        R.string.base_action_cancel
                                    ), null
                                )
                                .build()
                                .show(supportFragmentManager)
                        }

                        override fun onTop() {

                        }

                        override fun onCancel() {

                        }

                        override fun onEdit() {
                            /*开启编辑*/
                            this@RefreshQADetailActivity.openAskQuestion(this@RefreshQADetailActivity, resp)
                        }
                    })
                    show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Opens the answer editor with the reply's existing id and content, so the reply is edited
     * rather than a new one created. A null informationId or id becomes 0.
     */
    private fun answerReply(context: Context, infoResp: CirclePageReplyResp.DataBean) {
        mResp?.let { resp ->
            CircleAuthorAnswerActivity.launcher.start(
                context,
                AnswerQuestionReq().apply {
                    circleId = resp.circleId
                    informationId = infoResp.informationId?.toInt() ?: 0
                    id = infoResp.id?.toInt() ?: 0
                    content = infoResp.content
                }
            )
        }
    }

    /**
     * Unlike answerReply, no answer id or content is set, so the editor opens for a new answer to
     * this question.
     */
    private fun openAnswer(resp: InformationDetailResp) {
        CircleAuthorAnswerActivity.launcher.start(
            this,
            AnswerQuestionReq().apply {
                circleId = resp.circleId
                informationId = resp.id?.toInt() ?: 0
            }
        )
    }

    private fun openAskQuestion(context: Context, resp: InformationDetailResp) {
        // Reopens the ask screen for editing. The type of the first question item is passed, or 0
        // when there are none.
        CircleAskQuestionActivity.start(
            context, resp.id,
            if (resp.questionItems.isNullOrEmpty()) 0 else
                resp.questionItems.first().type.toInt(), resp.circleId
        )
    }

    /**
     * Stores the response first, because every bind helper called below reads mResp.
     */
    override fun showInformationDetail(infoResp: InformationDetailResp) {
        mResp = infoResp

        if (infoResp.questionItems.isNullOrEmpty()) {
            refreshLayout.visibility = View.VISIBLE
            // This path runs on every detail load, including reloads from onDataChange. Each run
            // sets the adapter and its listeners again and lists the replies again from the first
            // page on an empty list.
            initReplyList()
            initRefreshLayout()
            // The reply paging is reset and the old rows are cleared before requesting page one.
            // Without this, a reload would append to stale data and keep the earlier no-more-data
            // state.
            mPresenter?.replyReq?.resetPage()
            mReplyAdapter.setList(null)
            refreshLayout.setNoMoreData(false)
            requestReplies()
            setAnswerButtons()
            // The answer prompt is hidden when the question is already replied to, when the viewer
            // is its author, or when the viewer has not joined the circle ("0"). It is shown in
            // every other case.
            answer_group.run {
                if (infoResp.isReply == 1) {
                    visibility = View.GONE
                } else if (UserUtils.isLocalUser(mResp?.userId.orEmpty())) {
                    visibility = View.GONE
                } else if (infoResp.circleDetails?.isAdd == "0") {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
            tv_comment_num.visibility = View.VISIBLE
            cl_text.visibility = View.VISIBLE
        } else {
            // The questionItems layout swaps the reply list for fragments in fl_comment_container
            // and fl_container.
            cl_text.visibility = View.GONE
            refreshLayout.visibility = View.GONE
            fl_comment_container.visibility = View.VISIBLE
            showAnswerFragment(infoResp)
            setupCommentPanel(infoResp)
            bindCircleDetails(infoResp)
        }
        bindUserInfo()
        bindShare()
        bindCollectLikeTread()
    }

    override fun getRecyclerView(): RecyclerView {
        return recyclerViewView
    }

    // Looked up in the page's scroll view, which the status layout takes out of the window while it loads.
    private val recyclerViewView by lazy { nestedSV.findViewById<RecyclerView>(R.id.recyclerView) }

    /**
     * An empty result starts a normal detail load instead of leaving an empty view in place.
     */
    override fun showEmpty() {
        loadDetail()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refreshLayoutView
    }

    // Looked up in the page's scroll view, which the status layout takes out of the window while it loads.
    private val refreshLayoutView by lazy { nestedSV.findViewById<SmartRefreshLayout>(R.id.refreshLayout) }

    /**
     * Injects the presenter and mReplyAdapter. The module receives this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleQADetailComponent.builder()
            .appComponent(appComponent)
            .circleQADetailModule(CircleQADetailModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circleq_a_detail
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extras must be read before loadDetail, because loadDetail needs mId.
        loadIntentExtras()
        initTitleBar()
        initExtra()
        loadDetail(true)
    }

    private fun loadIntentExtras() {
        mId = intent.getStringExtra("EXTRA_COMMON")
        mCommentId = intent.getStringExtra("EXTRA_COMMON_1")
    }

    override fun onNumberChanged(number: Int?) {

    }

    override fun showUnreadCount(number: Int) {
        // The hint changes only while isReply is 0. A positive count shows the not-answered hint,
        // and zero shows the tips text.
        mResp?.apply {
            if (isReply == 0) {
                if (number > 0) {
                    tv_hint.text =
                        ArmsUtils.getString(
                            this@RefreshQADetailActivity,
                            R.string.act_q_a_not_answer_hint
                        )
                } else {
                    tv_hint.text =
                        ArmsUtils.getString(
                            this@RefreshQADetailActivity,
                            R.string.frg_circle_question_answer_tips
                        )
                }
            }
        }

        // Shown as the label followed by the count in brackets. For example, 3 gives "label(3)".
        tv_comment_num.text =
            ArmsUtils.getString(this, R.string.act_q_a_answer_total) + "(" + number + ")"
    }

    /**
     * Listens for EventBus string events. A successful answer, a new or edited question, or
     * joining a circle reloads the detail as a normal load, and that reload also restarts the
     * replies from page one. Any other string is ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        when (bc) {
            "ANSWER_SUCCESS", "ASK_QUESTION_SUCCESS",
            "CIRCLE_FREE_JOIN_SUCCESS" -> {
                loadDetail()
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getStatusLayout(): StatusLayoutManager? {
        // The status layout is built once around nestedSV and cached. It shows one skeleton item,
        // and a retry reloads the detail as a first load.
        if (statusLayoutManager == null) {
            statusLayoutManager = StatusLayoutManager.Builder(nestedSV)
                .setSkeletonProvider(SkeletonItemProvider(R.layout.item_skeleton_info_detail))
                .setSkeletonCount(1)
                .setOnRetryListener(object : OnRetryListener {
                    override fun onEmpty(view: View?) {
                    }

                    override fun onRetry(view: View?) {
                        loadDetail(isFirstLoad = true)
                    }

                    override fun onLoading(view: View?) {
                    }
                }).build()
        }
        return statusLayoutManager
    }
}
