/*
 * Shows the detail page of one game information item, built from intent extras and a presenter
 * response. initData reads the game id and an optional info id, builds the views and fragments,
 * then asks the presenter for the detail and, if an info id is present, a read mark. The presenter
 * answers through onInformationDetailResp, which parses the rich text content into child views of
 * ll_container, fills the publisher block and follow toggle, and hands the data to the bottom
 * operation fragment. Each ExoPlayer it creates is kept in mExoPlayerList, paused in onStop and
 * released before a rebuild and in onDestroy.
 */
package com.renvenia.vote.mvp.ui.activity.information.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.renvenia.vote.Constant
import com.renvenia.vote.R
import com.renvenia.vote.app.base.SpVoteApplication
import com.renvenia.vote.mvp.contract.GameDetailContract
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp
import com.renvenia.vote.mvp.model.entity.net.RichTextResp
import com.renvenia.vote.mvp.presenter.GameDetailPresenter
import com.renvenia.vote.mvp.ui.fragment.CommentListFragment
import com.renvenia.vote.mvp.ui.fragment.common.CommonOperationFragment
import com.renvenia.vote.mvp.ui.widget.MyVideoView
import component.DaggerGameDetailComponent
import helper.DateFormatUtils
import helper.EditTextHelper
import helper.ImageLoaderHelper
import helper.RecyclerViewHelper
import java.util.Date
import kotlinx.android.synthetic.main.activity_game_detail.*
import listener.BackClickListener
import listener.FollowCheckListener
import listener.ImageClickListener
import listener.PublisherClickListener
import listener.RefreshListener
import listener.RichTextTypeToken
import listener.VideoClickListener
import module.GameDetailModule
import util.LogUtils
import util.dp2px
import util.getResColor
import util.getResString
import util.launchActivity
import util.showToast

class GameDetailActivity : BaseActivity<GameDetailPresenter>(), GameDetailContract.View {

    companion object {

        /**
         * Opens the page with only a game id under "EXTRA_COMMON", so initData leaves mId empty
         * and sends no read request.
         */
        fun start(act: Activity, gameId: String) {
            act.startActivity(
                Intent(
                    act,
                    GameDetailActivity::class.java
                ).putExtra("EXTRA_COMMON", gameId)
            )
        }

        /**
         * Also passes infoId under "EXTRA_COMMON_1", which makes initData send a notice read
         * request after the detail request.
         */
        fun start(act: Activity, gameId: String, infoId: String) {
            act.startActivity(
                Intent(
                    act,
                    GameDetailActivity::class.java
                ).putExtra("EXTRA_COMMON", gameId)
                    .putExtra("EXTRA_COMMON_1", infoId)
            )
        }

    }

    /**
     * Filled in initData from the intent, or empty if the extra is missing; it must be set before
     * initView, because the comment fragment is built with it.
     */
    private lateinit var mGameId: String
    /**
     * Optional info id; blank means no read request is sent.
     */
    private var mId: String = ""

    /**
     * Bottom operation fragment, created in initView and given the detail in
     * onInformationDetailResp; being lateinit, reading it before initView throws.
     */
    private lateinit var mOperFrg: CommonOperationFragment

    /**
     * Players that need lifecycle handling: paused on stop, released on destroy, and released and
     * cleared before each new content build.
     */
    private val mExoPlayerList = arrayListOf<SimpleExoPlayer>()

    /**
     * Builds the Dagger component with this activity as the contract view, which injects
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGameDetailComponent.builder()
            .appComponent(appComponent)
            .gameDetailModule(GameDetailModule(this))
            .build().inject(this)
    }

    /**
     * Order matters: extras are read first, views are built next because the comment fragment
     * needs mGameId, and requests come last. Requests go through the nullable mPresenter, so none
     * is sent if it is null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mGameId = intent.getStringExtra("EXTRA_COMMON") ?: ""
        mId = intent.getStringExtra("EXTRA_COMMON_1") ?: ""
        this.initView()
        mPresenter?.reqGameInformationDetail(mGameId)
        if (!mId.isNullOrBlank()) {
            mPresenter?.reqNoticeRead(mId)
        }
    }

    /**
     * Supplies the layout resource that the base activity uses as its content view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_detail
    }

    override fun initView() {
        // The back button and the pull-to-refresh listener both get this activity.
        this.iv_bak_1.setOnClickListener(BackClickListener(this))

        RecyclerViewHelper.setupRefresh(this, this.trl_refresh, true, false)
        this.trl_refresh.setOnRefreshListener(RefreshListener(this))

        // 底部操作
        this.mOperFrg = CommonOperationFragment()
        // Puts the operation fragment into its container; it receives data only after the detail
        // response arrives.
        supportFragmentManager.beginTransaction().add(R.id.fl_operation_container, mOperFrg)
            .commit()

        // 评论列表
        val commentListFg = CommentListFragment(mGameId)
        // The comment list fragment shares this layout's input panel, so comment input is typed in
        // the activity's panel.
        commentListFg.setInputPanel(this.ll_comment_input_panel)
        supportFragmentManager.beginTransaction().replace(R.id.fl_comment_list, commentListFg)
            .commit()
    }

    /**
     * View factories for rich text blocks. Each view gets full width and LinearLayout params,
     * which lets onInformationDetailResp cast the params to set a top margin; image and video
     * blocks are fixed at 200dp high.
     */
    private class Utils {
        companion object {

            fun createImageView(context: Context, imgUrl: String): ImageView {
                val imageView = ImageView(context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.dp2px(200f)
                )
                imageView.layoutParams = lp
                ImageLoaderHelper.loadImage(imageView, imgUrl)
                return imageView
            }

            /**
             * Each call builds a new player with playWhenReady set, so the video starts on its own
             * once prepared; the caller is responsible for releasing it.
             */
            fun createVideoView(context: Context, videoUrl: String): MyVideoView {
                val videoView = MyVideoView(context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.dp2px(200f)
                )
                videoView.layoutParams = lp
                val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
                val mediaItem: MediaItem = MediaItem.fromUri(videoUrl)
                player.setMediaItem(mediaItem)
                player.playWhenReady = true
                player.prepare()
                videoView.player = player
                return videoView
            }

            @Suppress("SameParameterValue")
            fun createTextView(context: Context, txt: String): TextView {
                val textView = TextView(context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textView.layoutParams = lp
                textView.setTextColor(Color.parseColor("#7a869a"))
                textView.textSize = 14f
                textView.setLineSpacing(0f, 1.2f)
                textView.text = txt
                return textView
            }

            fun createStyledPlayerView(context: Context, videoUrl: String): StyledPlayerView {
                val videoView = StyledPlayerView(context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.dp2px(200f)
                )
                videoView.layoutParams = lp
                videoView.setBackgroundColor(context.getResColor(R.color.item_line_color_op4))
                videoView.setShowFastForwardButton(false)
                videoView.setShowNextButton(false)
                videoView.setShowPreviousButton(false)
                videoView.setShowRewindButton(false)
                videoView.setShowShuffleButton(false)
                videoView.setShowVrButton(false)
                videoView.useController = false
                val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
                val mediaItem: MediaItem = MediaItem.fromUri(videoUrl)
                // Set the media item to be played.
                player.setMediaItem(mediaItem)
                // Prepare the player.
                player.playWhenReady = true
                player.prepare()
                videoView.player = player
                return videoView
            }
        }
    }

    /**
     * 加载数据
     */
    @SuppressLint("SetTextI18n")
    override fun onInformationDetailResp(data: InformationDetailResp) {
        // Missing title or name fields fall back to an empty string.
        this.tv_game_title.text = data.title ?: ""
        RecyclerViewHelper.setTopics(this.fl_topics, Constant.Dict.InformationType.Game, data.topics)
        // releaseTime is a string of epoch milliseconds; if it is missing or not numeric, 0 is
        // formatted instead.
        this.tv_created_time.text =
            DateFormatUtils.format(Date(data.releaseTime?.toLongOrNull() ?: 0))
        // 正文
        mExoPlayerList.forEach { it.release() }
        mExoPlayerList.clear()
        this.ll_container.removeAllViews()
        // content holds a JSON array of RichTextResp; a parse error is logged and gives null,
        // which leaves the body empty.
        val list = try {
            val gson = Gson()
            gson.fromJson<List<RichTextResp>>(
                data.content,
                RichTextTypeToken().type
            )
        } catch (e: Exception) {
            LogUtils.log("Gson parse wrong")
            null
        }
        list?.let {
            // Every image listener shares this one list and keeps the index it had when created.
            // With three images the listeners hold 0, 1 and 2, and by click time each sees all
            // three URLs.
            val picList = arrayListOf<String>()
            it.forEach { item ->
                if (item.value.isNullOrEmpty()) {
                    return@forEach
                }
                val view: View = when (item.type) {
                    Constant.Dict.RichTxtType.Text.label -> {
                        Utils.createTextView(this, item.value)
                    }
                    Constant.Dict.RichTxtType.Image.label -> {
                        picList.add(item.value)
                        Utils.createImageView(this, item.value).apply {
                            setOnClickListener(
                                ImageClickListener(
                                    picList.lastIndex,
                                    picList,
                                    this@GameDetailActivity
                                )
                            )
                        }
                    }
                    Constant.Dict.RichTxtType.Video.label -> {
                        Utils.createVideoView(this, item.value).apply {
                            setOnClickListener(VideoClickListener(item, this@GameDetailActivity))
                            mExoPlayerList.add(spv_video.player as SimpleExoPlayer)
                        }
                    }
                    else -> View(this)
                }
                // Only blocks after the first get a 10dp top margin, so gaps appear between blocks
                // but not above the first one.
                if (ll_container.childCount > 0) {
                    (view.layoutParams as LinearLayout.LayoutParams).topMargin =
                        applicationContext.dp2px(10f)
                }
                this.ll_container.addView(view)
            }
        }
        // 发布者
        this.inc_publisher.setOnClickListener(PublisherClickListener(this, data))
        ImageLoaderHelper.loadAvatar(this.iv_publisher_avatar, data.headImgUrl)
        this.tv_publisher_name.text = data.nickName ?: ""
        // Fan count is formatted by EditTextHelper and followed by the fans label.
        this.tv_supple_info.text =
            EditTextHelper.formatCount(data.fansSum) + applicationContext.getResString(R.string.fans)
        // selfFlag is true when the publisher is not the current user; on one's own item the
        // toggle turns INVISIBLE, so it still takes up its space.
        val selfFlag = data.userId != SpVoteApplication.getInstance()?.getUserId()
        cb_publisher_follow.visibility = if (selfFlag) View.VISIBLE else View.INVISIBLE
        // The listener is removed before the state is set and added back after it, so setting
        // isChecked from code does not fire FollowCheckListener.
        this.cb_publisher_follow.setOnCheckedChangeListener(null)
        // Both one-way and mutual follow count as followed and check the toggle.
        val followed = data.followStatus == Constant.Dict.FollowStatus.FollowedMono.code
                || data.followStatus == Constant.Dict.FollowStatus.FollowedMutual.code
        this.cb_publisher_follow.text = if (followed) {
            applicationContext.getResString(R.string.followed)
        } else {
            applicationContext.getResString(R.string.follow)
        }
        this.cb_publisher_follow.isChecked = followed
        this.cb_publisher_follow.setOnCheckedChangeListener(
            FollowCheckListener(
                this.cb_publisher_follow,
                this,
                data
            )
        )

        // The operation fragment gets the same response to fill its own controls.
        this.mOperFrg.setData(data)
    }

    override fun onDestroy() {
        // Releases every tracked player before the base class tears down.
        mExoPlayerList.forEach { it.release() }
        super.onDestroy()
    }

    override fun onStop() {
        // Only pauses; the players stay alive for the rest of the activity's life.
        mExoPlayerList.forEach { it.pause() }
        super.onStop()
    }

    /**
     * Intentionally empty: no loading indicator is shown.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        // Stops both the refresh and the load-more animations of trl_refresh after a request ends.
        this.trl_refresh.finishRefreshing()
        this.trl_refresh.finishLoadmore()
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a toast.
        message.showToast()
    }

    override fun launchActivity(intent: Intent) {
        // Starts the intent through the launchActivity extension rather than through this
        // activity.
        intent.launchActivity()
    }

    override fun killMyself() {
        // Lets the presenter close this screen.
        finish()
    }

}
