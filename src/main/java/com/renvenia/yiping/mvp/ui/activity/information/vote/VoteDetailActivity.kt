/*
 * Shows one vote's detail screen. initData reads the vote id and Type from the launch extras,
 * builds the views, and asks the presenter for the detail. The presenter answers through
 * onVoteDetailResp, which fills in the topics, description, cover image, looping muted video, vote
 * view and shared operation fragment. If the presenter calls onGroupDetailRespFail instead, a
 * password popup opens. Listener classes in package sf read the presenter, id and type through the
 * internal getters, so those fields must be set before any listener fires.
 */
package com.renvenia.yiping.mvp.ui.activity.information.vote

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kaopiz.kprogresshud.KProgressHUD
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.renvenia.yiping.Constant
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import app.contract.VoteDetailContract
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.presenter.VoteDetailPresenter
import vote.ui.CommentFragment
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment
import com.renvenia.yiping.mvp.ui.fragment.common.CommonOperationFragment
import app.comment.ImageLoader
import com.renvenia.yiping.app.utils.SpUtils
import app.di.DaggerVoteDetailComponent
import app.inject.VoteDetailModule
import kotlinx.android.synthetic.main.activity_vote_detail.*
import sf.MenuListener
import sf.PasswordCallback
import sf.RefreshListener
import sf.VotedListener
import app.circle.dialog.GroupVoteEntryPopup
import xf.VoteSharePreviewDialog

class VoteDetailActivity : BaseActivity<VoteDetailPresenter>(),
    VoteDetailContract.View {

    /**
     * Both lateinit fields are set only in initData, so reading voteId or type before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVoteId: String
    private lateinit var mType: Type
    private val mVoteSharePreview = VoteSharePreviewDialog()

    enum class Type {
        Vote, GroupVote
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        /**
         * The extra keys here must match the keys initData reads. Type is an enum, so it travels
         * as a Serializable and comes back through getSerializableExtra.
         */
        fun start(act: Activity, voteId: String, type: Type) {
            val intent = Intent(act, VoteDetailActivity::class.java)
                .putExtra("EXTRA_COMMON", voteId)
                .putExtra("EXTRA_COMMON_1", type)
            act.startActivity(intent)
        }
    }

    /** Opens the screen; a source ("2" = from a circle) travels as EXTRA_COMMON_2. */
    class Launcher {
        fun start(act: Activity, voteId: String, type: Type) = Companion.start(act, voteId, type)

        /**
         * Puts the same two extras as start, plus a third under EXTRA_COMMON_2.
         */
        fun startWithSource(act: Activity, voteId: String, type: Type, source: String) {
            act.startActivity(Intent(act, VoteDetailActivity::class.java)
                .putExtra("EXTRA_COMMON", voteId)
                .putExtra("EXTRA_COMMON_1", type)
                .putExtra("EXTRA_COMMON_2", source))
        }
    }

    private lateinit var mLoadingDlg: KProgressHUD

    // Read by the screen's listeners (package sf).
    internal val presenter: VoteDetailPresenter? get() = mPresenter
    internal val voteId: String get() = mVoteId
    internal val type: Type get() = mType

    @SuppressLint("SetTextI18n")
    fun initView() {
        mLoadingDlg = SpUtils.createLoadingDialog(this)
        iv_bak_1.setOnClickListener { finish() }

        // For GroupVote the title is the ticket_num string followed directly by the id, with no
        // separator. Every other type gets an empty title.
        if (mType == Type.GroupVote)
            tv_title.text = "${ArmsUtils.getString(applicationContext, R.string.ticket_num)}${mVoteId}"
        else
            tv_title.text = ""

        SpUtils.setupRefresh(this, trl_refresh, true, false)
        trl_refresh.setOnRefreshListener(RefreshListener(this))

        // 绑定视频
        // Build the player.
        val player = SimpleExoPlayer.Builder(this).build()
        // The player is muted, starts as soon as it is prepared and loops forever.
        // onVoteDetailResp supplies the media later, and onDestroy releases the player.
        player.volume = 0F
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ALL
        // 设置播放器
        spv_desc.player = player

        // 绑定投票界面
        varv.setOnVotedListener(VotedListener(this))
        // Tapping the vote view requests the detail again for the same id and type.
        varv.setOnClickListener { mPresenter?.reqVoteDetail(mVoteId, mType) }

        // 绑定评论输入框
        val commentFragment = CommentFragment(mVoteId)
        commentFragment.setCommentPanel(ll_comment_input_panel)
        // commit is asynchronous, so the fragment is attached only after this transaction runs.
        supportFragmentManager.beginTransaction().replace(R.id.fl_comment, commentFragment).commit()
    }


    override fun onDestroy() {
        // Releases the player created in initView before the activity tears down.
        spv_desc.player?.release()
        super.onDestroy()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The app component must really be an xe.AppComponent, or this cast throws
        // ClassCastException.
        DaggerVoteDetailComponent.builder()
            .appComponent(appComponent as xe.AppComponent)
            .voteDetailModule(VoteDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vote_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing id becomes an empty string, and the request below is still sent with it.
        mVoteId = intent.getStringExtra("EXTRA_COMMON").orEmpty()
        // The type extra is required, because casting a missing (null) extra to Type throws.
        mType = intent.getSerializableExtra("EXTRA_COMMON_1") as Type
        // Both fields must be set first, because initView reads mType and mVoteId.
        initView()
        mPresenter?.reqVoteDetail(mVoteId, mType)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun showLoadingDialog() {
        // mLoadingDlg exists only after initView has run.
        mLoadingDlg.show()
    }

    override fun dismissLoadingDialog() {
        mLoadingDlg.dismiss()
    }

    override fun hideLoading() {
        // Ends both the pull-to-refresh and the load-more animations, whichever one is active.
        trl_refresh.finishRefreshing()
        trl_refresh.finishLoadmore()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onVoteDetailResp(data: InformationDetailResp) {
        // 设置主题
        SpUtils.setTopics(fl_topics, Constant.Dict.InformationType.Video, data.topics)
        // 设置封面物料
        tv_desc.visibility = if (data.description.isNullOrEmpty()) {
            View.GONE
        } else {
            tv_desc.text = data.description
            View.VISIBLE
        }
        iv_desc.visibility = if (data.coverImgUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            ImageLoader.loadImage(iv_desc, data.coverImgUrl)
            iv_desc.setOnClickListener {
                SpUtils.openPhoto(this@VoteDetailActivity, 0, arrayListOf(data.coverImgUrl))
            }
            View.VISIBLE
        }
        // With no video URL, the frame's click listener is cleared and the view hidden. Otherwise
        // the URI is loaded and prepared, and playWhenReady makes it start.
        spv_desc.visibility = if (data.coverVideoUrl.isNullOrEmpty()) {
            fl_desc.setOnClickListener(null)
            View.GONE
        } else {
            spv_desc.player?.setMediaItem(MediaItem.fromUri(data.coverVideoUrl))
            spv_desc.player?.prepare()

            // Each tap on the frame shows or hides the player controls.
            fl_desc.setOnClickListener { spv_desc.useController = !spv_desc.useController }
            View.VISIBLE
        }
        // 设置分享预览数据
        mVoteSharePreview.setInfo(data)
        varv.setData(data)

        // 公共操作区域
        val operationFragment = supportFragmentManager.findFragmentById(R.id.frg_operation)
                as CommonOperationFragment
        operationFragment.bindDetailData(data)
        // Only the vote's owner, and only for GroupVote, gets the menu listener. If getInstance
        // returns null, the right side is null and matches only a null userId.
        if (data.userId == SpVoteApplication.getInstance()?.loginUserId) {
            if (mType == Type.GroupVote) {
                (supportFragmentManager.findFragmentById(R.id.frg_operation) as CommonOperationFragment)
                    .setItemClickListener(CommonOperationFragment.Item.Menu, MenuListener(this))
            }
        }
    }

    override fun onGroupDetailRespFail() {
        // Asks for the vote password, passing this activity to the callback so it can act on the
        // entered password.
        GroupVoteEntryPopup(GroupVoteEntryFragment.Type.VerityVotePwd).apply {
            setVoteId(mVoteId)
            setCallback(PasswordCallback(this@VoteDetailActivity))
            show(supportFragmentManager)
        }
    }
}
