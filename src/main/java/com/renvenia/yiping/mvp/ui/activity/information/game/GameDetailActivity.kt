/*
 * Displays one game post and lets the user vote, comment, share, report, block or manage it.
 * initData reads the intent extras, wires the listeners and asks the presenter for the post. The
 * presenter answers through showDetail, which fills the header, the rewritten HTML body, the vote
 * list, the related circle card and the comment fragment. mModel holds the latest response and is
 * shared by the menus, the share dialogs and the block callbacks, so these depend on showDetail
 * having run once. Pull-to-refresh, retry, event-bus tags and a stored vote all call loadDetail
 * again, so showDetail repeatedly rewrites the same views.
 */
package com.renvenia.yiping.mvp.ui.activity.information.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.GameDetailPresenter
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment
import adapter.SkeletonItemProvider
import adapter.VoteListAdapter
import app.circle.dialog.CircleManagerDialog
import app.circle.dialog.CommentInputDialog
import app.circle.dialog.ConfirmDialog
import app.circle.dialog.OtherMenuDialog
import app.comment.ImageLoader
import app.comment.PostNavigator
import app.comment.RichEditorLinks
import app.comment.ShareDialogs
import app.comment.TextHelper
import app.comment.TimeFormatter
import app.contract.GameDetailContract
import app.di.GameDetailComponent
import app.inject.GameDetailModule
import app.status.OnRetryListener
import app.status.StatusLayoutManager
import java.util.Date
import kotlinx.android.synthetic.main.act_game_detail.*
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import org.simple.eventbus.Subscriber
import vote.ui.CommentFragment

/**
 * Implements the contract's View, so presenter results come back through the override methods
 * below.
 */
class GameDetailActivity : BaseActivity<GameDetailPresenter>(), GameDetailContract.View {
    /**
     * Assigned only in showDetail. Because it is lateinit, reading it before the first load
     * throws; the more-button guards this with isInitialized.
     */
    private lateinit var mModel: InformationDetailResp
    /**
     * Created on the first delayed pass of showDetail and kept afterwards, so later loads only
     * rebind data instead of replacing the fragment.
     */
    private var commentFrg: CommentFragment? = null
    /**
     * Read from EXTRA_COMMON_4. It is handed to the comment fragment once at creation, and when
     * non-empty it also triggers the scroll to the comments.
     */
    private var mCommentId: String? = null
    /**
     * Read from EXTRA_COMMON, falling back to an empty string. Every load, the comment fragment
     * and the placeholder title use it.
     */
    private lateinit var mGameId: String
    /**
     * Read from EXTRA_COMMON_1. When it is not blank, initData passes it to the presenter's
     * deleteInformation right after the first load request.
     */
    private var mId: String
        = ""
    /**
     * Read from EXTRA_COMMON_2, false by default. Together with mCommentId it decides whether
     * showDetail scrolls to the comments.
     */
    private var mGotoComment =
        false
    /**
     * Built in setupListeners, so showLoading or hideLoading called before that point would throw.
     */
    private lateinit var mLoadingDlg: KProgressHUD
    /**
     * Built lazily by getStatusLayout and then reused.
     */
    private var mDetailStatusView: StatusLayoutManager? = null
    private var mInitial =
        true
    /**
     * Read from EXTRA_COMMON_3. The value "2" switches the more-button to the circle manager menu
     * and hides the related-circle card; the value is also passed to CommentInputDialog.
     */
    private var mFromWhere: String? = null
    /**
     * Created with the activity and attached to rv_question_item in setupVoteList; showDetail
     * replaces its data on each load.
     */
    private var mVoteListAdapter =
        VoteListAdapter()

    /**
     * Builds the injection component with a module that holds this view, so the injected presenter
     * can call back into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        GameDetailComponent.builder().appComponent(appComponent as xe.a_2).setGameDetailModule(
            GameDetailModule(this)
        ).build().inject(this)
    }

    /**
     * The base class inflates this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.act_game_detail;
    }

    /**
     * The list only displays votes (selection is off). A vote click is redirected to the join
     * dialog when the post belongs to a circle the user has not joined. For example, circleDetails
     * with a non-empty id and isAdd "0" shows the dialog, while null circleDetails submits the
     * vote directly.
     */
    private fun setupVoteList() {
        mVoteListAdapter.setSelectable(false)
        rv_question_item.adapter = mVoteListAdapter
        mVoteListAdapter.setOnVoteClickListener(object : VoteListAdapter.OnVoteClickListener {
            override fun onVote(voteId: String, optionId: String) {
                if (mModel.circleDetails != null) {
                    val circleId = mModel.circleDetails!!.id
                    if (!circleId.isNullOrEmpty()) {
                        if (mModel.circleDetails!!.isAdd != "1") {
                            CommentInputDialog.create(circleId.toLong(), mFromWhere)
                                .show(supportFragmentManager)
                            return
                        }
                    }
                }
                // When the presenter finishes, it reports through onOperationComplete, which
                // reloads the detail so the counts update.
                mPresenter?.submitVote(
                    voteId,
                    optionId,
                    VoteDetailActivity.Type.Vote
                )
            }
        })
    }

    /**
     * Keeps exactly one of the two bottom bars visible: the join bar for non-members, the comment
     * bar otherwise.
     */
    private fun toggleJoinCircleView(isShow: Boolean) {
        if (isShow) {
            ll_join_circle.visibility = View.VISIBLE
            ll_comment.visibility = View.GONE
        } else {
            ll_join_circle.visibility = View.GONE
            ll_comment.visibility = View.VISIBLE
        }
    }

    /**
     * Wraps the refresh layout with a skeleton placeholder. Retry reloads with the first-load flag
     * set.
     */
    override fun getStatusLayout(): StatusLayoutManager? {
        if (mDetailStatusView == null) {
            mDetailStatusView = StatusLayoutManager.Builder(trl_refresh)
                .setSkeletonProvider(SkeletonItemProvider(R.layout.item_skeleton_info_detail))
                .setStartPage(1)
                .setRetryListener(object : OnRetryListener {
                    override fun onEmpty(view: View?) {

                    }

                    override fun onRetry(view: View?) {
                        loadDetail(true)
                    }

                    override fun onError(view: View?) {
                    }
                })
                .build()
        }
        return mDetailStatusView
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Called once from initData, after the extras are read, because the title line below uses
     * mGameId. The vote list and the loading dialog are prepared before any listener can fire.
     */
    override fun setupListeners() {
        val contentView = View.inflate(this, R.layout.dlg_loading, null);
        this.setupVoteList()
        mLoadingDlg = KProgressHUD.create(this)
            .setCustomView(contentView)
            .setSize(100, 100)
            .setBackgroundColor(Color.WHITE)
        iv_bak_1.setOnClickListener {
            finish()
        }
        // Links inside the rendered body open a tag-page category list, with the link value as the
        // fourth Extra field; null or empty values are ignored.
        RichEditorLinks.setOnLinkClickedListener(et_game_detail_desc) {
            if (!it.isNullOrEmpty()) {
                InformationCategoryActivity.start(
                    this,
                    InformationCategoryActivity.Extra(
                        VoteListFragment.ContentListStyle.ContentListStyleTagPage, "", "", it, ""
                    )
                )
            }
        }
        // The rich editor serves only as a read-only HTML viewer, with fixed font size, colour and
        // white background.
        et_game_detail_desc.setInputEnabled(false)
        et_game_detail_desc.setEditorFontSize(16)
        et_game_detail_desc.setEditorFontColor(resources.getColor(R.color.mainTxtColor))
        et_game_detail_desc.setEditorBackgroundColor(Color.parseColor("#ffffff"))
        et_game_detail_desc.onFocusChangeListener = GameDetailFocusListener.instance
        // This is only a placeholder; showDetail replaces it with the author name or the circle
        // name.
        tv_title.text =
            ArmsUtils.getString(applicationContext, R.string.dlg_group_vote_entry_id) + " " + mGameId
        ib_more.visibility = View.VISIBLE
        ib_more.setOnClickListener {
            // Taps before the first load arrives do nothing, because the menus read mModel.
            if (!::mModel.isInitialized) return@setOnClickListener
            // Posts opened from source "2" get the circle manager menu; all others get the general
            // share/report/block dialog.
            if (mFromWhere == "2") {
                showMoreMenu(mModel)
                return@setOnClickListener
            }
            ShareDialogs.show(this, mModel, object : OtherMenuDialog.Listener {
                override fun onReport() {
                    UserReportActivity.start(this@GameDetailActivity, "2", mModel.nickName, mModel.id)
                }

                override fun onShare() {
                    ShareDialogs.share(this@GameDetailActivity, mModel)
                }

                // The type code "0" targets a user and "1" targets the post itself. The same codes
                // come back in onBlackListAdded and onBlackListRemoved.
                override fun onUserBlock(blocked: Boolean) {
                    val userId = mModel.userId ?: ""
                    if (blocked) {
                        mPresenter?.blockTarget(userId, "0")
                    } else {
                        mPresenter?.unblockTarget(userId, "0")
                    }
                }

                override fun onPostBlock(blocked: Boolean) {
                    val informationId = mModel.id ?: ""
                    if (blocked) {
                        mPresenter?.blockTarget(informationId, "1")
                    } else {
                        mPresenter?.unblockTarget(informationId, "1")
                    }
                }
            })
        }
        // Pull-to-refresh reloads without the first-load flag; onBack stops the indicator.
        trl_refresh.setOnRefreshListener {
            loadDetail()
        }
        setupKeyboardListener()
    }

    private fun setupKeyboardListener() {
        // A height of 0 always counts as hidden. A non-zero height counts as shown only while
        // et_content has focus, so other focused fields do not report it.
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height == 0) {
                    onKeyboardChanged(false)
                } else if (currentFocus == et_content) {
                    onKeyboardChanged(true)
                }
            }
        })
    }

    private fun onKeyboardChanged(isShow: Boolean) {

    }

    private fun fixSoftInputLeaks() {
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onBack() {
        trl_refresh.finishRefresh()
    }

    override fun onLoadRequested() {
        loadDetail()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * On every ACTION_DOWN, hides the keyboard if the touch lies above the footer. The event is
     * always passed on afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchAboveFooter(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch's raw screen Y with the footer's top edge. With the footer at y=1800, a
     * touch at 900 or exactly 1800 returns true, and a touch at 1850 returns false.
     */
    private fun isTouchAboveFooter(v: View?, event: MotionEvent): Boolean {
        val leftLoc = intArrayOf(0, 0)
        footer.getLocationOnScreen(leftLoc)
        return !(event.rawY > leftLoc[1])
    }

    /**
     * The flag is true only from initData and the status-layout retry; refresh, events and
     * finished operations use the default false.
     */
    private fun loadDetail(isFirstLoad: Boolean = false) {
        mPresenter?.loadGameDetail(mGameId, isFirstLoad)
    }

    override fun onRefreshDetail() {
        loadDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun showDetail(data: InformationDetailResp) {
        // Replaced on every load, so menus and block toggles always read the newest state.
        mModel = data
        mVoteListAdapter.setData(data.voteInfoList)
        // Without a circle, the header shows the author, and the follow icon is hidden when
        // followStatus is "2" or "3". With a circle, the header shows the circle name and logo,
        // and a tap on the title bar goes to the circle listener.
        if (data.circleDetails == null) {
            iv_like.visibility = if ((data.followStatus == "2") || (data.followStatus == "3")) View.GONE else View.VISIBLE
            cl_title.delegate.setBackgroundColor(ArmsUtils.getColor(this, R.color.white))
            tv_title.text = data.nickName
            ImageLoader.loadAvatar(iv_avatar, data.headImgUrl)
            iv_like.setOnClickListener(GameDetailLikeListener(data, mPresenter, data))
            iv_avatar.setOnClickListener {
                openUserProfile(data)
            }
        } else {
            iv_like.visibility = View.GONE
            cl_title.delegate.setBackgroundColor(
                ArmsUtils.getColor(
                    this,
                    R.color.editTextColor
                )
            )
            tv_title.text = data.circleDetails!!.circleName
            ImageLoader.loadImage(iv_avatar, data.circleDetails!!.logoUrl)
            cl_title.setOnClickListener(GameDetailCircleListener(data, this, data))
        }
        // Runs 600 ms later on the comment container's queue. The fragment is created, committed
        // and given the comment id only while commentFrg is null; every pass toggles its input and
        // rebinds it to the latest data.
        fl_comment.postDelayed({
            val commentPanel = footer
            if (commentFrg == null) {
                commentFrg = CommentFragment(mGameId).apply { attachPanel(commentPanel) }
                commentFrg?.let {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_comment, it)
                        .commit()
                }
                this.commentFrg?.setCommentId(mCommentId);
            }
            commentFrg?.toggleInput()
            commentFrg?.bindData(data)
            if (!mCommentId.isNullOrEmpty() || mGotoComment) {
                // After a further 200 ms, scrolls so the comment container sits at the top. This
                // only happens when the activity was opened with a comment id or the
                // jump-to-comments flag.
                nestedSV.postDelayed({
                    nestedSV.scrollTo(0, fl_comment.y.toInt())
                }, 200L)
            }
        }, 600L)
        tv_game_title.text = data.title ?: ""
        // Null or empty topics are sent as an empty list rather than as null.
        if (data.topics.isNullOrEmpty()) {
            SpUtils.showTopics(Constant.Dict.InformationType.Game.code, ll_game_topics, Constant.Dict.InformationType.Game, ArrayList())
        } else {
            SpUtils.showTopics(Constant.Dict.InformationType.Game.code, ll_game_topics, Constant.Dict.InformationType.Game, data.topics)
        }
        // Parses the post HTML so the media tags can be rewritten before the editor renders it.
        val doc = Jsoup.parse(data.content, "", Parser.htmlParser())
        val images = doc.getElementsByTag("img")
        val videos = doc.getElementsByTag("video")
        for (item in images) {
            val sourceUrl = item.attr("src")
            if (!sourceUrl.isNullOrEmpty()) {
                // Appends the resize query unless one is already present. For example, "a.jpg"
                // becomes "a.jpg?x-oss-process=image/resize,l_1000,m_mfit". Images with an empty
                // src are not resized but still get the sizing and fallback attributes below.
                if (!sourceUrl.contains("x-oss-process")) {
                    item.attr("src", "$sourceUrl?x-oss-process=image/resize,l_1000,m_mfit")
                }
            }
            item.attr("width", "100%")
            item.attr("height", "auto")
            // On a load error the image switches to the bundled poster asset, and clearing onerror
            // stops a failing fallback from looping.
            item.attr(
                "onerror",
                "this.src='file:///android_asset/ic_big_poster.png';this.onerror='';"
            );
        }
        for (item in videos) {
            item.attr("width", "100%")
            item.attr("height", "auto")
        }
        et_game_detail_desc.setHtml(doc.html())
        // Starts hidden on every load. It turns visible only for a circle with a non-empty id when
        // the source is not "2", so a reload without a circle hides the card again.
        var relatedVisibility = View.GONE
        if (data.circleDetails != null && !data.circleDetails!!.id.isNullOrEmpty()) {
            if (mFromWhere != "2") {
                relatedVisibility = View.VISIBLE
                tv_circlename.text = data.circleDetails!!.circleName
                tv_circleinfo.text =
                    String.format(ArmsUtils.getString(this, R.string.base_lang_numofenter), data.circleDetails!!.num ?: "0")
                ImageLoader.loadImage(iv_circleimg, data.circleDetails!!.logoUrl)
                // The checkbox is checked when the user has not joined. For example, isAdd "1"
                // gives unchecked with the joined text, and any other value gives checked with the
                // not-joined text.
                if ("1" == data.circleDetails!!.isAdd) {
                    cb_gotocircle.isChecked = false;
                    cb_gotocircle.text = ArmsUtils.getString(this, R.string.base_lang_circle_joined)
                } else {
                    cb_gotocircle.isChecked = true;
                    cb_gotocircle.text = ArmsUtils.getString(this, R.string.base_lang_circle_notjoined)
                }
                inc_relatedcircle.setOnClickListener {
                    PostNavigator.openCircleMain(
                        this, data.circleDetails!!.isAdd,
                        data.circleDetails!!.id.toLong()
                    )
                }
            }
        }
        inc_relatedcircle.visibility = relatedVisibility
        // Opens the join dialog for the post's circle; without a circle id the tap does nothing.
        tv_tips.setOnClickListener {
            if (data.circleDetails?.id != null) {
                CommentInputDialog.create(data.circleDetails!!.id!!.toLong(), mFromWhere)
                    .show(supportFragmentManager);
            }
        }
        // With a circle, the join bar shows unless isAdd is "1", and isFreeze 1 hides the content
        // block. Without a circle, the comment bar is always shown.
        if (data.circleDetails != null) {
            toggleJoinCircleView(data.circleDetails!!.isAdd != "1")
            if (data.circleDetails!!.isFreeze == 1) {
                ll_content.visibility = View.GONE
            } else {
                ll_content.visibility = View.VISIBLE
            }
        } else {
            toggleJoinCircleView(false)
        }
        tv_common_user.run {
            text = data.nickName
            setOnClickListener {
                openUserProfile(data)
            }
        }
        ImageLoader.loadAvatar(iv_common_avatar, data.headImgUrl)
        iv_common_avatar.setOnClickListener {
            openUserProfile(data)
        }
        // A missing or unparsable release time becomes -1 and shows "--". For example, "abc" gives
        // "--", while "0" is formatted as the epoch instant.
        val releaseTime = data.releaseTime?.toLongOrNull() ?: -1L
        val relativeTime = if (releaseTime <= -1L) {
            "--"
        } else {
            TimeFormatter.describeRelative(Date(releaseTime))
        }
        tv_common_time.run {
            text = TextHelper.format(this@GameDetailActivity, R.string.act_detail_watch_num, data.watchSum, relativeTime)
        }
    }

    /**
     * Passes the anonymity flag and user id to the navigator, which chooses the target screen.
     */
    private fun openUserProfile(
        data: InformationDetailResp
    ) {
        PostNavigator.openUserPostsOrFans(
            data.isAnonymous,
            data.userId,
            this
        )
    }

    /**
     * Authorised users (isAuth 1 or 3) get delete, share when shareUrl is present, a place-top or
     * cancel-top item depending on isTop, and edit only for their own post. Everyone else gets
     * share when a URL exists, plus report. For example, isAuth 2 with no shareUrl yields only
     * report.
     */
    private fun showMoreMenu(item: InformationDetailResp) {
        var menuDialog: CircleManagerDialog?
        if ((item.isAuth == 1) || (item.isAuth == 3)) {
            val menuIds = ArrayList<Int>()
            menuIds.add(R.id.fl_delete_content)
            if (!item.shareUrl.isNullOrEmpty()) {
                menuIds.add(R.id.fl_share)
            }
            if (item.isTop == 1) {
                menuIds.add(R.id.fl_cancel_place_top)
            } else {
                menuIds.add(R.id.fl_place_top)
            }
            if (PostNavigator.INSTANCE.isCurrentUser(item.userId)) {
                menuIds.add(R.id.fl_edit_content)
            }
            menuDialog = CircleManagerDialog.factory.create(menuIds)
        } else {
            val menuIds = ArrayList<Int>()
            if (!item.shareUrl.isNullOrEmpty()) {
                menuIds.add(R.id.fl_share)
            }
            menuIds.add(R.id.fl_report)
            menuDialog = CircleManagerDialog.factory.create(menuIds)
        }
        menuDialog
            ?.setOperation(object : CircleManagerDialog.Operations {
                override fun report() {
                    UserReportActivity.start(
                        this@GameDetailActivity,
                        "2",
                        item.nickName,
                        item.id.toString()
                    );
                }

                override fun share() {
                    ShareDialogs.share(this@GameDetailActivity, item)
                }

                // Deletion needs confirmation; only the positive button calls the presenter's
                // deleteDraft with the post id.
                override fun delete() {
                    val title = ArmsUtils.getString(this@GameDetailActivity, R.string.act_reminder_delete_content)
                    val delTxt = ArmsUtils.getString(this@GameDetailActivity, R.string.base_action_delete)
                    val cancel = ArmsUtils.getString(this@GameDetailActivity, R.string.base_action_cancel)
                    ConfirmDialog.Builder()
                        .setMessage(title)
                        .setPositiveButton(delTxt, View.OnClickListener {
                            mPresenter?.deleteDraft(item.id)
                        })
                        .setNegativeButton(cancel, null)
                        .build()
                        .show(supportFragmentManager)
                }

                // Both top actions go to the same presenter call, with a boolean that selects
                // pinning or unpinning.
                override fun placeTop() {
                    mPresenter?.updateCirclePlaceTop(true, item.id)
                }

                override fun cancelPlaceTop() {
                    mPresenter?.updateCirclePlaceTop(false, item.id)
                }

                // Chooses the editor screen by the post's type code. A type matching none of the
                // four codes does nothing. Every branch passes "2" and the circle post source.
                override fun edit() {
                    if (item.type == Constant.Dict.InformationType.Vote.code) {
                        val informationId = item.id ?: ""
                        PostVoteActivity.start(this@GameDetailActivity, PostVoteActivity.Companion.Tab.Public,
                            informationId, "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                    } else if (item.type == Constant.Dict.InformationType.Game.code) {
                        DiscoverPostActivity.launcher.start(this@GameDetailActivity, item.id ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                    }  else if (item.type == Constant.Dict.InformationType.Video.code) {
                        PostVideoActivity.start(this@GameDetailActivity, item.id ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                    } else if (item.type == Constant.Dict.InformationType.Survey.code) {
                        SurveyPostActivity.start(this@GameDetailActivity, item.id ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                    }
                }
            })
        menuDialog?.show(supportFragmentManager)
    }

    /**
     * The extras must be read first, because setupListeners and loadDetail both depend on mGameId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.mGameId = intent.getStringExtra("EXTRA_COMMON") ?: ""
        this.mId = intent.getStringExtra("EXTRA_COMMON_1") ?: ""
        this.mGotoComment = intent.getBooleanExtra("EXTRA_COMMON_2", false)
        this.mFromWhere = intent.getStringExtra("EXTRA_COMMON_3")
        this.mCommentId = intent.getStringExtra("EXTRA_COMMON_4")
        this.setupListeners()
        this.loadDetail(true)
        if (mId.isNotBlank()) {
            mPresenter?.deleteInformation(mId)
        }
    }

    /**
     * Creates and registers the Weibo API on every result and forwards the returned intent, so a
     * share result reaches ShareCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val mAuthInfo = AuthInfo(this, "YOUR_WEIBO_APP_KEY", "www.weibo.com", "")
        var mSsoHandler: IWBAPI? = WBAPIFactory.createWBAPI(this)
        mSsoHandler?.registerApp(this, mAuthInfo)
        mSsoHandler?.doResultIntent(intent, ShareCallback())
    }

    /**
     * Receives string events from the event bus and reloads the detail only for the three circle
     * tags; all other strings are ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        if (bc == "CIRCLE_DETAIL_OPERATION_UPDATE"
            || bc == "CIRCLE_PAY_SUCCESS"
            || bc == "CIRCLE_FREE_JOIN_SUCCESS"
        ) {
            loadDetail()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown to release the window from the keyboard utility.
        fixSoftInputLeaks()
    }

    /**
     * Hides the follow icon right away without reloading the detail.
     */
    override fun onFollowSuccess() {
        ArmsUtils.showToast(this, R.string.base_reminder_follow_success)
        iv_like.visibility = View.GONE
    }

    /**
     * Helpers that build a full-width image view 200 dp tall and a full-width grey 14sp text view
     * with 1.2 line spacing, for use inside a LinearLayout.
     */
    class ViewFactories {
        companion object {
            fun makeImageView(context: Context, imgUrl: String): ImageView {
                return ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ArmsUtils.dip2px(context, 200f)
                    )
                    ImageLoader.loadImage(this, imgUrl)
                }
            }

            fun makeTextView(context: Context, txt: String): TextView {
                return TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.setTextColor(Color.parseColor("#7a869a"))
                    this.textSize = 14F
                    this.setLineSpacing(0F, 1.2F)
                    this.text = txt
                }
            }
        }
    }

    /**
     * Updates the flags on mModel so that the next menu open reflects the new state. Type "0"
     * means the user and "1" means the post; other codes change nothing.
     */
    override fun onBlackListAdded(type: String) {
        if ("0" == type) {
            mModel.isUserIsBlackList = true
        } else if ("1" == type) {
            mModel.isBlackList = true
        }
    }

    override fun onBlackListRemoved(type: String) {
        if ("0" == type) {
            mModel.isUserIsBlackList = false
        } else if ("1" == type) {
            mModel.isBlackList = false
        }
    }

    /**
     * Relies on setupListeners having built the dialog.
     */
    override fun showLoading() {
        this.mLoadingDlg.show()
    }

    override fun hideLoading() {
        this.mLoadingDlg.dismiss()
    }

    override fun onDetailLoaded(resp: InformationDetailResp) {

    }

    /** A vote in a cited vote is stored: the detail loads again so the vote shows its counts. */
    override fun onOperationComplete() {
        loadDetail()
    }

    /**
     * Shows a toast for each Weibo share outcome: failure, cancel or success.
     */
    inner class ShareCallback : WbShareCallback {
        override fun onError(error: UiError) {
            ArmsUtils.makeText(
                this@GameDetailActivity,
                getString(R.string.base_lang_sharefail)
            )
        }

        override fun onCancel() {
            ArmsUtils.makeText(
                this@GameDetailActivity,
                getString(R.string.base_lang_sharecancel)
            )
        }

        override fun onComplete() {
            ArmsUtils.makeText(
                this@GameDetailActivity,
                getString(R.string.base_lang_sharesuccess)
            )
        }
    }

    companion object {
        /**
         * Opens the detail without jumping to the comments and without a source, so the
         * more-button shows the general menu.
         */
        fun start(act: Activity, gameId: String) {
            startWithComment(act, gameId, false)
        }

        /**
         * Does not set EXTRA_COMMON_2, so no jump-to-comments flag is passed. The non-blank infoId
         * makes initData call deleteInformation with it.
         */
        fun startWithInfo(act: Activity, gameId: String, infoId: String, fromWhere: String, commentId: String? = null) {
            act.startActivity(Intent(act, GameDetailActivity::class.java)
                .putExtra("EXTRA_COMMON", gameId)
                .putExtra("EXTRA_COMMON_1", infoId)
                .putExtra("EXTRA_COMMON_3", fromWhere)
                .putExtra("EXTRA_COMMON_4", commentId)
            )
        }

        /**
         * Sets only the game id and the jump flag; the source and comment id stay null.
         */
        fun startWithComment(act: Activity, gameId: String, gotoCommentPart: Boolean) {
            act.startActivity(Intent(act, GameDetailActivity::class.java)
                .putExtra("EXTRA_COMMON", gameId)
                .putExtra("EXTRA_COMMON_2", gotoCommentPart)
            )
        }

        /**
         * Sets every extra except EXTRA_COMMON_1, so deleteInformation is never triggered from
         * this entry point.
         */
        fun startWithSource(
            act: Activity,
            gameId: String,
            gotoCommentPart: Boolean,
            fromWhere: String,
            commentId: String? = null
        ) {
            act.startActivity(Intent(act, GameDetailActivity::class.java)
                .putExtra("EXTRA_COMMON", gameId)
                .putExtra("EXTRA_COMMON_2", gotoCommentPart)
                .putExtra("EXTRA_COMMON_3", fromWhere)
                .putExtra("EXTRA_COMMON_4", commentId)
            )
        }
    }
}
