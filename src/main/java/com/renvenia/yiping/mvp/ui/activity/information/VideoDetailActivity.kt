/*
 * Shows one video post: it reads the launch extras, asks the presenter to load the post for
 * mVideoId, and fills the header, player, rich-text body, topics, related-circle card, footer and
 * comment list when the presenter calls onDetailLoaded. The menu and header buttons turn into
 * presenter calls (block, unblock, delete, pin, follow), and their callbacks either update flags
 * on mData or reload the post. The player state in isPlay, isPause and orientationUtils is shared
 * with the lifecycle and back-key methods. Pull-to-refresh, bus events and onContentUpdated reload
 * with isFirstLoad false; the first load and the status-layout retry pass true.
 */
package com.renvenia.yiping.mvp.ui.activity.information

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import adapter.SkeletonItemProvider
import app.circle.dialog.AlertDialogBuilder
import app.circle.dialog.CircleManagerDialog
import app.circle.dialog.CommentInputDialog
import app.circle.dialog.OtherMenuDialog
import app.comment.ImageLoader
import app.comment.PostNavigator
import app.comment.RichEditorLinks
import app.comment.ShareDialogs
import app.comment.TextHelper
import app.comment.TimeFormatter
import app.di.VideoDetailComponentImpl
import app.inject.VideoDetailPresenterModule
import com.blankj.utilcode.util.KeyboardUtils
import com.obrarex.roundimageview.RoundImageView
import com.jess.arms.base.BaseActivity
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.VideoDetailPresenter
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment
import com.renvenia.yiping.mvp.ui.widget.SampleCoverVideo
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundConstraintLayout
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundLinearLayout
import com.jess.arms.di.component.AppComponent
import app.contract.VideoDetailContract
import jp.wasabeef.richeditor.RichEditor
import org.simple.eventbus.Subscriber
import statuslayout.OnRetryListener
import statuslayout.StatusLayoutManager
import vote.ui.CommentFragment
import java.util.ArrayList
import java.util.Date

/**
 *视频文章详情页面
 */
class VideoDetailActivity : BaseActivity<VideoDetailPresenter>(), VideoDetailContract.View2 {
    /**
     * Stays null until the first onDetailLoaded, which builds it and replaces it on each reload.
     * It is enabled only once onPrepared reports that playback started.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * Set to true in onPrepared and never cleared here, so once any video has prepared,
     * onConfigurationChanged and onDestroy treat the player as active.
     */
    private var isPlay = false
    /**
     * Switched by onPause and onResume; onConfigurationChanged skips the player while it is true.
     */
    private var isPause = false
    /**
     * Source tag from EXTRA_COMMON_4. The value "2" switches the more-menu to the circle manager
     * dialog and hides the related-circle card.
     */
    private var mFromWhere: String? = null
    /**
     * Comment id from EXTRA_COMMON_5. When it is not empty, the comment fragment is told to locate
     * it and the page scrolls down to the comments after loading.
     */
    private var mCommentId: String? = null

    /**
     * Assigned only in onDetailLoaded. The more-menu checks isInitialized first, but the blacklist
     * callbacks read it directly, so they depend on a request sent from a menu that opened after
     * loading.
     */
    private lateinit var mData: InformationDetailResp

    /**
     * Created on the first successful load and reused afterwards, so reloads refresh it instead of
     * adding another fragment.
     */
    private var mCommentFrg: CommentFragment? = null
    /**
     * Taken from EXTRA_COMMON, or "" when that extra is absent; it is the key for loadVideoDetail
     * and for the comment fragment.
     */
    private lateinit var mVideoId: String
    /**
     * Built lazily by provideStatusLayout and then cached, so every call returns the same manager.
     */
    private var mDetailStatusView: StatusLayoutManager? = null
    private var mInitial: Boolean = true
    private var mIsRead: Boolean = false
    private var mGotoComment: Boolean = false
    /**
     * Taken from EXTRA_COMMON_2 (default ""); it is used only for the toggleFavorite call in
     * initData.
     */
    private lateinit var mId: String

    /**
     * Every launcher puts the video id under EXTRA_COMMON. Only startDetail sets EXTRA_COMMON_1
     * and EXTRA_COMMON_2, so mIsRead can be true only through it.
     */
    companion object Launcher {
        fun start(act: Activity, videoId: String) {
            // Same as startWithComment with gotoCommentPart false, with no source tag.
            startWithComment(act, videoId, false)
        }

        fun startWithComment(act: Activity, videoId: String, gotoCommentPart: Boolean) {
            act.startActivity(
                    Intent(act, VideoDetailActivity::class.java)
                            .putExtra("EXTRA_COMMON", videoId)
                            .putExtra("EXTRA_COMMON_3", gotoCommentPart)
            )
        }

        /**
         * Adds the source tag that initViews and onDetailLoaded compare with "2".
         */
        fun startFromSource(act: Activity, videoId: String, gotoCommentPart: Boolean, fromWhere: String) {
            act.startActivity(
                    Intent(act, VideoDetailActivity::class.java)
                            .putExtra("EXTRA_COMMON", videoId)
                            .putExtra("EXTRA_COMMON_3", gotoCommentPart)
                            .putExtra("EXTRA_COMMON_4", fromWhere)
            )
        }

        /**
         * With commentId left null, getStringExtra returns null, so onDetailLoaded does no scroll.
         */
        fun startDetail(act: Activity, read: Boolean, id: String, videoId: String, fromWhere: String, commentId: String? = null) {
            act.startActivity(
                    Intent(act, VideoDetailActivity::class.java)
                            .putExtra("EXTRA_COMMON", videoId)
                            .putExtra("EXTRA_COMMON_1", read)
                            .putExtra("EXTRA_COMMON_2", id)
                            .putExtra("EXTRA_COMMON_4", fromWhere)  //用于区分是哪里来的
                            .putExtra("EXTRA_COMMON_5", commentId) //跳某条评论用
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.act_video_detail

    /**
     * mPresenter, which every other method calls with ?., comes from this injection, built with
     * this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        VideoDetailComponentImpl.builder()
                .appComponent(appComponent)
                .videoDetailModule(VideoDetailPresenterModule(this))
                .build().inject(this)
    }

    /**
     * Extras are read before initViews and loadDetail, because the title text and every later
     * request use mVideoId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra("EXTRA_COMMON_2") ?: ""
        mVideoId = intent.getStringExtra("EXTRA_COMMON") ?: ""
        mIsRead = intent.getBooleanExtra("EXTRA_COMMON_1", false)
        mGotoComment = intent.getBooleanExtra("EXTRA_COMMON_3", false)
        mFromWhere = intent.getStringExtra("EXTRA_COMMON_4")
        mCommentId = intent.getStringExtra("EXTRA_COMMON_5")
        initViews()
        // The first load passes true; later reloads use the default false.
        loadDetail(true)
        if (mIsRead) {
            // Runs once per launch, and only when the caller passed read = true.
            mPresenter?.toggleFavorite(mId)
        }
    }

    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    override fun initViews() {
        // Placeholder title (a string resource plus the video id); onDetailLoaded overwrites it
        // with the author nickname or the circle name.
        findViewById<TextView>(R.id.tv_title).text = ArmsUtils.getString(applicationContext, R.string.dlg_group_vote_entry_id).toString() + " " + mVideoId
        initRichEditor()
        findViewById<ImageView>(R.id.iv_bak_1).setOnClickListener { finish() }

        findViewById<ImageButton>(R.id.ib_more).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Before the first load there is no mData, so a tap here does nothing.
                if (this@VideoDetailActivity::mData.isInitialized) {
                    // Posts opened with source "2" get the circle manager menu instead of the
                    // generic one.
                    if ("2" == mFromWhere) {
                        showMoreMenu(mData)
                        return@setOnClickListener
                    }

                    ShareDialogs.showMoreDialog(this@VideoDetailActivity, mData, object : OtherMenuDialog.Callback {
                        override fun report() {
                            // 举报
                            UserReportActivity.start(this@VideoDetailActivity, "2", mData.nickName, mData.id)
                        }

                        override fun share() {
                            // 分享
                            ShareDialogs.share(this@VideoDetailActivity, mData)
                        }

                        override fun blockUser(isAdd: Boolean) {
                            // 个人黑名单
                            if (isAdd) {
                                // Code "0" means the user blacklist and "1" the content blacklist;
                                // the presenter returns the same code to onAddBlackListSuccess or
                                // onRemoveBlackListSuccess, which sets the matching flag. A null
                                // id is sent as "".
                                mPresenter?.block(mData.userId ?: "", "0")
                            } else {
                                mPresenter?.unblock(mData.userId ?: "", "0")
                            }
                        }

                        override fun blockContent(isAdd: Boolean) {
                            // 内容黑名单
                            if (isAdd) {
                                mPresenter?.block(mData.id ?: "", "1")
                            } else {
                                mPresenter?.unblock(mData.id ?: "", "1")
                            }
                        }
                    })
                }
            }
        }
        //下拉刷新
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.trl_refresh)
        // The refresh reloads with isFirstLoad false; hideLoading ends the refresh animation.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadDetail()
            }
        })
        initKeyboardListener()
    }

    /**
     * Builds a list of option view ids for CircleManagerDialog. Example: isAuth 1, shareUrl set,
     * isTop 0 and the local user is the author gives [delete, share, place top, edit]. A reader
     * with an empty shareUrl gets only [report].
     */
    private fun showMoreMenu(item: InformationDetailResp) {
        var popView: CircleManagerDialog? = null
        // Only isAuth values 1 and 3 get manager rights; any other value, null included, falls
        // through to the reader branch.
        if (item.isAuth == 1 || item.isAuth == 3) {
            //有管理权限，可删除、置顶
            val operationList = ArrayList<Int>()
            operationList.add(R.id.fl_delete_content)
            if (!item.shareUrl.isNullOrEmpty()) {
                operationList.add(R.id.fl_share)
            }
            if (item.isTop == 1) {  //已经置顶 取消置顶
                operationList.add(R.id.fl_cancel_place_top)
            } else {  //没有置顶 置顶
                operationList.add(R.id.fl_place_top)
            }
            // Edit appears only when the post's author is the local user, even for managers.
            if (PostNavigator.isLocalUser(item.userId)) {
                operationList.add(R.id.fl_edit_content)
            }
            popView = CircleManagerDialog.factory.create(operationList)
        } else {
            //没有管理权限
            val operationList = ArrayList<Int>()
            if (!item.shareUrl.isNullOrEmpty()) {
                operationList.add(R.id.fl_share)
            }
            operationList.add(R.id.fl_report)
            popView = CircleManagerDialog.factory.create(operationList)
        }
        popView?.let { view ->
            view.setOperation(object : CircleManagerDialog.Operations {
                override fun report() {
                    //举报
                    UserReportActivity.start(this@VideoDetailActivity, "2", item.nickName, item.id.toString())

                }

                override fun share() {
                    //分享
                    ShareDialogs.share(this@VideoDetailActivity, item)
                }

                // deleteDraft runs only from the dialog's positive button; the cancel button has
                // no listener.
                override fun delete() {
                    //删除
                    AlertDialogBuilder.ConfirmDialogBuilder()
                            .setMessage(ArmsUtils.getString(this@VideoDetailActivity, R.string.act_reminder_delete_content))
                            .setPositiveButton(ArmsUtils.getString(this@VideoDetailActivity, R.string.base_action_delete), View.OnClickListener { _ ->
                                mPresenter?.deleteDraft(item.id)
                            })
                            .setNegativeButton(ArmsUtils.getString(this@VideoDetailActivity, R.string.base_action_cancel), null).build().showDialog(supportFragmentManager)
                }

                // Both pin actions call the same presenter method; the boolean picks pin (true) or
                // unpin (false).
                override fun placeTop() {
                    //置顶
                    mPresenter?.setContentTop(true, item.id)
                }

                override fun cancelPlaceTop() {
                    //取消置顶
                    mPresenter?.setContentTop(false, item.id)
                }

                // Opens the editor that matches item.type, passing the id (or ""), "2", the circle
                // id and the Circle source. Any type other than these four does nothing.
                override fun edit() {
                    //编辑帖子
                    val type = item.type
                    when (type) {
                        Constant.Dict.InformationType.Vote.code -> {
                            //投票
                            PostVoteActivity.Companion.start(this@VideoDetailActivity, PostVoteActivity.Companion.Tab.Public, item.id
                                    ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                        }
                        Constant.Dict.InformationType.Game.code -> {
                            DiscoverPostActivity.launcher.start(this@VideoDetailActivity, item.id
                                    ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                        }
                        Constant.Dict.InformationType.Video.code -> {
                            PostVideoActivity.PostVideoLauncher.start(this@VideoDetailActivity, item.id
                                    ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                        }
                        Constant.Dict.InformationType.Survey.code -> {
                            SurveyPostActivity.SurveyPostLauncher.start(this@VideoDetailActivity, item.id
                                    ?: "", "2", item.circleId.toString(), Constant.Dict.PostSource.Circle)
                        }
                    }
                }
            })
            view.show(supportFragmentManager)
        }
    }


    /**
     * Forwards the change to the player only while a video has prepared and the activity is not
     * paused; otherwise only the default handling runs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            val player = findViewById<GSYBaseVideoPlayer>(R.id.spv_player)
            player?.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /***
     * 是否点击外面的区域
     *
     * @return true 点击外部的区域
     */
    private fun isTouchOutsideFooter(v: View?, event: MotionEvent): Boolean {
        // Compares the raw screen Y of the touch with the footer's top on screen. Example: footer
        // top at 1800 px, touch at 1200 gives true (keyboard hides), touch at 1850 gives false.
        val l = intArrayOf(0, 0)
        //获取底部评论栏的位置
        findViewById<View>(R.id.footer).getLocationOnScreen(l)
        val top = l[1]
        // A touch exactly on the footer's top edge counts as outside.
        return !(event.rawY > top)
    }

    /**
     * Only ACTION_DOWN is checked, and the event always reaches super, so hiding the keyboard
     * never consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            if (isTouchOutsideFooter(currentFocus, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(window)
    }

    /**
     * 键盘显示或隐藏时无需调整
     */
    private fun onKeyboardVisibilityChanged(show: Boolean) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if a video ever prepared.
        if (isPlay) {
            findViewById<GSYBaseVideoPlayer>(R.id.spv_player)?.currentPlayer?.release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        hideKeyboard()
    }

    override fun onPause() {
        // The player pauses before super.onPause; isPause is set afterwards.
        findViewById<GSYBaseVideoPlayer>(R.id.spv_player)?.currentPlayer?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        // Resumes the current player each time the activity comes back, then clears isPause.
        findViewById<GSYBaseVideoPlayer>(R.id.spv_player)?.currentPlayer?.onVideoResume(false)
        isPause = false
    }

    override fun onBackPressed() {
        // Portrait is restored first. backFromWindowFull returning true means the player left
        // window fullscreen and the back press is consumed; otherwise the activity closes as
        // usual.
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Every result is handed to the share SDK, which reports through ShareCallback; the SDK is
     * registered again on each call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val authInfo = AuthInfo(this, "YOUR_WEIBO_APP_KEY", "www.weibo.com", "")
        val wbApi = WBAPIFactory.createWBAPI(this)
        wbApi?.registerApp(this, authInfo)
        wbApi?.doResultIntent(data, ShareCallback())
    }

    /**
     * Bus subscriber: only these three broadcast strings reload the post, and any other string is
     * ignored.
     */
    @Subscriber
    fun onDataChange(bc: String) {
        if (bc == "CIRCLE_DETAIL_OPERATION_UPDATE"
                || bc == "CIRCLE_PAY_SUCCESS"
                || bc == "CIRCLE_FREE_JOIN_SUCCESS") {
            loadDetail()
        }
    }

    private fun openUserInfo(data: InformationDetailResp) {
        PostNavigator.openUserPostsOrFans(data.isAnonymous(), data.userId, this)
    }

    private fun initKeyboardListener() {
        // Height 0 is reported as hidden; a nonzero height counts as shown only when et_content
        // has focus.
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height == 0) {
                    onKeyboardVisibilityChanged(false)
                } else {
                    if (currentFocus == findViewById<TextView>(R.id.et_content)) {
                        onKeyboardVisibilityChanged(true)
                    }
                }
            }
        })
    }

    /**
     * Wraps the refresh layout with one skeleton item. Retry runs a first load again; the custom
     * and empty clicks do nothing.
     */
    override fun provideStatusLayout(): StatusLayoutManager? {
        if (mDetailStatusView == null) {
            mDetailStatusView = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.trl_refresh))
                    .setSkeleton(SkeletonItemProvider(R.layout.item_skeleton_info_detail))
                    .setItemCount(1)
                    .setOnRetryListener(object : OnRetryListener {
                        override fun onCustomClick(v: View?) {
                        }

                        override fun onRetry(v: View?) {
                            loadDetail(true)
                        }

                        override fun onEmptyClick(v: View?) {
                        }

                    }).build()
        }
        return mDetailStatusView
    }

    @SuppressLint("SetTextI18n")
    override fun onDetailLoaded(data: InformationDetailResp) {
        mData = data
        // A null circleDetails means a user post: the header shows the author, and the follow icon
        // is hidden when followStatus is "2" or "3".
        if (data.circleDetails == null) {
            //用户
            //判断是不是已关注 是则不需要关注，否则可以关注
            findViewById<ImageView>(R.id.iv_like).visibility = if (data.followStatus == "2" ||
                    data.followStatus == "3") View.GONE else View.VISIBLE
            findViewById<RoundConstraintLayout>(R.id.cl_title).delegate.setBackgroundColor(ArmsUtils.getColor(this, R.color.white))
            findViewById<TextView>(R.id.tv_title).setText(data.nickName)
            ImageLoader.loadAvatar(findViewById<ImageView>(R.id.iv_avatar), data.headImgUrl)
            findViewById<ImageView>(R.id.iv_like).setOnClickListener {
                //关注该用户
                mPresenter?.follow(data.userId ?: "")
            }
            findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    openUserInfo(data)
                }
            })
        } else {
            //圈子
            findViewById<ImageView>(R.id.iv_like).visibility = View.GONE
            findViewById<RoundConstraintLayout>(R.id.cl_title).delegate.setBackgroundColor(ArmsUtils.getColor(this, R.color.editTextColor))
            findViewById<TextView>(R.id.tv_title).setText(data.circleDetails.circleName)
            ImageLoader.loadLogo(findViewById<ImageView>(R.id.iv_avatar), data.circleDetails.logoUrl)
            findViewById<RoundConstraintLayout>(R.id.cl_title).setOnClickListener {
                //进入圈子主页
                PostNavigator.openCircleMain(this, data.circleDetails.isAdd, data.circleDetails.id.toLong())
            }
        }
        // The comment fragment is keyed by the video id, not by mCommentId.
        val commentId = mVideoId
        val footer = findViewById<View>(R.id.footer)
        // The fragment is added and given the locate id only once; refreshComments and setDetail
        // run on every load.
        if (mCommentFrg == null) {
            var fragment = CommentFragment(commentId)
            fragment.setCommentPanel(footer)
            mCommentFrg = fragment
            supportFragmentManager.beginTransaction().replace(R.id.fl_comment, fragment).commit()
            mCommentFrg?.setLocateCommentId(mCommentId)
        }
        mCommentFrg?.refreshComments()
        mCommentFrg?.setDetail(data)
        if (!mCommentId.isNullOrEmpty()) {
            // The 200 ms delay lets layout place fl_comment before the scroll view jumps to its y.
            findViewById<NestedScrollView>(R.id.nestedSV).postDelayed({
                findViewById<NestedScrollView>(R.id.nestedSV).scrollTo(0, findViewById<FrameLayout>(R.id.fl_comment).y.toInt())
            }, 200)
        }
        val detailEditor = findViewById<RichEditor>(R.id.et_game_detail_desc)
        detailEditor.setHtml(data.content)
        ImageView(this).scaleType = ImageView.ScaleType.CENTER_CROP

        //外部辅助的旋转，帮助全屏
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, findViewById<SampleCoverVideo>(R.id.spv_player))
        //初始化不打开外部的旋转
        orientationUtils!!.setEnable(false)
        // One builder configures the player with the video URL from this load; build applies the
        // options to spv_player.
        GSYVideoOptionBuilder().setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(data.coverVideoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(" ")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.setEnable(true)
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])               //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1])               //current
                        if (orientationUtils != null) {
                            orientationUtils!!.backToProtVideo()
                        }
                    }
                }).setLockClickListener { view, lock ->
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils!!.setEnable(!lock)
                    }
                }.build(findViewById<SampleCoverVideo>(R.id.spv_player))

        //设置全屏按键功能
        findViewById<SampleCoverVideo>(R.id.spv_player)?.fullscreenButton?.setOnClickListener {
            orientationUtils!!.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            findViewById<SampleCoverVideo>(R.id.spv_player)?.startWindowFullscreen(this@VideoDetailActivity, true, true)
        }
        // The back button is visible only while the player is in fullscreen.
        findViewById<SampleCoverVideo>(R.id.spv_player)?.backButton?.visibility = if (findViewById<SampleCoverVideo>(R.id.spv_player).isIfCurrentIsFullscreen) View.VISIBLE else View.GONE
        findViewById<SampleCoverVideo>(R.id.spv_player)?.loadCoverImage(data.coverImgUrl, data.coverVideoUrl, R.drawable.bg_base_default)
        findViewById<TextView>(R.id.tv_video_title).text = data.title ?: ""
        //特色專題
        if (data.topics == null || data.topics.isEmpty()) {
            SpUtils.setTopicsLayout(Constant.Dict.InformationType.Video.code, findViewById<LinearLayout>(R.id.ll_video_topics), Constant.Dict.InformationType.Video, ArrayList())
        } else {
            SpUtils.setTopicsLayout(Constant.Dict.InformationType.Video.code, findViewById<LinearLayout>(R.id.ll_video_topics), Constant.Dict.InformationType.Video, data.topics)
        }
        //相关圈子
        if (data.circleDetails != null &&
                !data.circleDetails.id.isNullOrEmpty() && "2" != mFromWhere) {
            findViewById<TextView>(R.id.tv_circlename).text = data.circleDetails.circleName
            // A null member count is shown as "0".
            findViewById<TextView>(R.id.tv_circleinfo).text = String.format(ArmsUtils.getString(this, R.string.base_lang_numofenter), data.circleDetails.num ?: "0")
            ImageLoader.loadLogo(findViewById<RoundImageView>(R.id.iv_circleimg), data.circleDetails.logoUrl)
            // isAdd "1" means already joined and leaves the box unchecked; any other value checks
            // it and shows the not-joined text.
            if ("1" == data.circleDetails.isAdd) {
                findViewById<CheckBox>(R.id.cb_gotocircle).isChecked = false
                findViewById<CheckBox>(R.id.cb_gotocircle).text = ArmsUtils.getString(this, R.string.base_lang_circle_joined)
            } else {
                findViewById<CheckBox>(R.id.cb_gotocircle).isChecked = true
                findViewById<CheckBox>(R.id.cb_gotocircle).text = ArmsUtils.getString(this, R.string.base_lang_circle_notjoined)
            }
            findViewById<View>(R.id.inc_relatedcircle).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PostNavigator.openCircleMain(this@VideoDetailActivity, data.circleDetails.isAdd, data.circleDetails.id!!.toLong())
                }
            })
            findViewById<View>(R.id.inc_relatedcircle).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.inc_relatedcircle).visibility = View.GONE
        }
        // The comment input opens only when the post has a circle id; for user posts the tap does
        // nothing.
        findViewById<TextView>(R.id.tv_tips).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                data?.run {
                    circleDetails?.run {
                        id?.run {
                            CommentInputDialog.newInstance(this.toLong(), mFromWhere).show(supportFragmentManager)
                        }
                    }
                }

            }
        })
        // The join bar replaces the comment bar only for circle posts the user has not joined;
        // isFreeze 1 also hides ll_content.
        if (data.circleDetails != null) {
            if ("1" == data.circleDetails.isAdd) {
                setJoinCircleVisible(false)
            } else {
                setJoinCircleVisible(true)
            }
            if (data.circleDetails.isFreeze == 1) {
                //屏蔽回贴
                findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
            }
        } else {
            setJoinCircleVisible(false)
        }
        ImageLoader.loadAvatar(findViewById<ImageView>(R.id.iv_common_avatar), data.headImgUrl)
        findViewById<ImageView>(R.id.iv_common_avatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openUserInfo(data)
            }
        })
        findViewById<TextView>(R.id.tv_common_user).text = data.nickName ?: ""
        findViewById<TextView>(R.id.tv_common_user).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openUserInfo(data)
            }
        })
        // releaseTime is read as epoch milliseconds. A missing or non-numeric value becomes -1 and
        // is shown as "--", and so is any negative number.
        val at = data.releaseTime?.toLongOrNull() ?: -1L
        val time = if (at <= -1) "--" else TimeFormatter.describeSince(Date(at))
        findViewById<TextView>(R.id.tv_common_time).text = TextHelper.getFormattedString(this, R.string.act_detail_watch_num, data.watchSum, time)

    }

    /**
     * The codes match those sent from blockUser and blockContent; the flag on mData is what the
     * next menu shows. Other codes are ignored.
     */
    override fun onAddBlackListSuccess(type: String) {
        if ("0" == type) {
            mData.setUserIsBlackList(true)
        } else if ("1" == type) {
            mData.setBlackList(true)
        }
    }

    override fun onRemoveBlackListSuccess(type: String) {
        if ("0" == type) {
            mData.setUserIsBlackList(false)
        } else if ("1" == type) {
            mData.setBlackList(false)
        }
    }

    /**
     * Runs after content changes from the presenter and reloads without the first-load flag.
     */
    override fun onContentUpdated() {
        loadDetail()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Hides the follow icon so the author cannot be followed twice from this page.
     */
    override fun onFollowSuccess() {
        ArmsUtils.showToast(this, R.string.base_reminder_follow_success)
        findViewById<ImageView>(R.id.iv_like).visibility = View.GONE
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
        // While the skeleton stands in its place the refresh layout is out of the window.
        findViewById<SmartRefreshLayout?>(R.id.trl_refresh)?.finishRefresh()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 设置是否显示关注圈子样式或者评论样式
     */
    private fun setJoinCircleVisible(isShow: Boolean) {
        if (isShow) {//显示关注圈子
            findViewById<RoundLinearLayout>(R.id.ll_join_circle).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_comment).visibility = View.GONE
        } else {
            findViewById<RoundLinearLayout>(R.id.ll_join_circle).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_comment).visibility = View.VISIBLE
        }
    }

    /**
     * Only initData and the status retry pass true; every other reload uses false.
     */
    private fun loadDetail(isFirstLoad: Boolean = false) {
        mPresenter?.loadVideoDetail(mVideoId, isFirstLoad)
    }

    /**
     * The body editor is read-only; a link with a non-empty value opens the tag list page for that
     * value, and empty links are ignored.
     */
    private fun initRichEditor() {
        RichEditorLinks.setOnLinkClickedListener(findViewById<RichEditor>(R.id.et_game_detail_desc)) {
            if (!it.isNullOrEmpty()) {
                InformationCategoryActivity.start(this, InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTagPage, "",
                        "", it, ""))
            }
        }
        findViewById<RichEditor>(R.id.et_game_detail_desc).setInputEnabled(false)
        findViewById<RichEditor>(R.id.et_game_detail_desc).setEditorFontSize(16)
        findViewById<RichEditor>(R.id.et_game_detail_desc).setEditorFontColor(resources.getColor(R.color.mainTxtColor))
        findViewById<RichEditor>(R.id.et_game_detail_desc).setEditorBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<RichEditor>(R.id.et_game_detail_desc).setOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> })
    }

    /**
     * Turns each share result (cancel, complete, error) into a short toast on this activity.
     */
    inner class ShareCallback : WbShareCallback {
        override fun onCancel() {
            ArmsUtils.makeText(this@VideoDetailActivity, this@VideoDetailActivity.getString(R.string.base_lang_sharecancel))
        }

        override fun onComplete() {
            ArmsUtils.makeText(this@VideoDetailActivity, this@VideoDetailActivity.getString(R.string.base_lang_sharesuccess))
        }

        override fun onError(error: UiError) {
            ArmsUtils.makeText(this@VideoDetailActivity, this@VideoDetailActivity.getString(R.string.base_lang_sharefail))

        }

    }

}
