/*
 * Shows one conversation screen in one of two modes: a direct chat when the ChatExtra carries a
 * non-blank fromUserId, or a feedback thread when it does not. Most send, load and scroll paths
 * branch on that test. initData reads the extra first, then builds the adapter for the mode, then
 * creates the loading dialog. The presenter drives the screen through the ChatContract.View2
 * callbacks, which replace, prepend or append list items and end the load-more gesture. In chat
 * mode a Timer asks for recent messages every five seconds while the page is resumed, and
 * onDestroy cancels it.
 */
package com.renvenia.yiping.mvp.ui.activity

import adapter.ChatAdapter
import adapter.FeedbackAdapter
import album.AlbumCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment.ChatPresenterFieldInjector
import app.comment.ImageLoader
import app.comment.TextHelper
import app.contract.ChatContract
import app.di.ChatComponent2
import app.inject.ChatModule
import app.intent.IntentRouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvenia.vote.R
import com.renvenia.yiping.Constant
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp
import com.renvenia.yiping.mvp.model.entity.net.MessageSendReq
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra
import com.renvenia.yiping.mvp.presenter.ChatPresenter
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity
import com.yanzhenjie.album.AlbumFile
import component.AppComponent2
import listener.OnLoadMoreListener
import refresh.RefreshLayout
import scroll.ScrollBoundaryChecker
import utils.KeyboardUtils2
import utils.ToastUtils2
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ChatActivity : BaseActivity<ChatPresenter>(), ChatContract.View2 {

    /**
     * Created only in chat mode, so it stays null for feedback threads.
     */
    private var mTimer: Timer? = null
    /**
     * Set true in onResume and false in onPause; the timer task reads it so that it only polls
     * while the page is in front.
     */
    private var isResume: Boolean = false

    /**
     * Pull-to-refresh is off and load-more is on, so the only gesture loads a further page that
     * gets prepended to the list.
     */
    private fun initRefreshLayout() {
        val svr = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        svr.setEnableRefresh(false)
        svr.setEnableLoadMore(true)
        svr.setEnableAutoLoadMore(false)
        // Lets load-more fire even when the first page is too short to fill the screen.
        svr.setEnableLoadMoreWhenContentNotFull(true)
        // The list is shown flipped so the newest message sits at the bottom
        svr.layout.scaleY = -1f
        // Installs the boundary check that fits the flipped layout.
        svr.setScrollBoundaryDecider(ScrollChecker())
        svr.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                if (!mExtra.fromUserId.isNullOrBlank())
                    // Passing false asks for a further page, which arrives through refreshMessages
                    // or refreshFeedback with isRefresh false.
                    mPresenter?.loadMessagePage(false)
                else
                    mPresenter?.loadFeedbackPage(false)
            }
        })
    }

    /**
     * Answers canScroll with the base class's canScrollBack, so the opposite scroll direction is
     * tested.
     */
    class ScrollChecker : ScrollBoundaryChecker() {
        override fun canScroll(content: View): Boolean {
            return super.canScrollBack(content)
        }
    }

    /**
     * Read in initData from the "EXTRA_COMMON" intent extra; a null or blank fromUserId selects
     * feedback mode.
     */
    private lateinit var mExtra: ChatExtra

    override fun showLoading() {
        mLoadingDlg.show()
    }

    /**
     * A refresh replaces every item; otherwise the page is inserted at index 0. For example, with
     * 20 shown items a page of 10 takes positions 0–9, and the old items move to 10–29.
     */
    override fun refreshMessages(isRefresh: Boolean, data: List<MessageItemResp>) {
        if (isRefresh) {
            mAdapter.infos.clear()
            mAdapter.infos.addAll(data)
            mAdapter.notifyDataSetChanged()
            // Scrolls only when there are at least two items; an empty list has lastIndex -1, and
            // a single item is already in view.
            if (data.lastIndex > 0) {
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(data.lastIndex)
            }
        } else {
            mAdapter.infos.addAll(0, data)
            mAdapter.notifyItemRangeInserted(0, data.size)
        }
    }

    /**
     * Maps the MIME type parsed from the url to the Video or Image code and leaves type null for
     * anything else; the two branches differ only in which presenter method gets the request.
     */
    override fun sendMediaMessage(url: String) {
        if (mExtra.fromUserId.isNullOrBlank())
            mPresenter?.sendFeedback(MessageSendReq().apply {
                type = ChatPresenterFieldInjector.getMediaType(ChatPresenterFieldInjector.parseUrl(url).mimeType).let {
                    if (ChatPresenterFieldInjector.isVideo(it)) Constant.Dict.RichTxtType.Video.code
                    else if (ChatPresenterFieldInjector.isImage(it)) Constant.Dict.RichTxtType.Image.code
                    else null
                }
                this.url = url
                toUser = mExtra.fromUserId
            })
        else
            mPresenter?.sendMessage(MessageSendReq().apply {
                type = ChatPresenterFieldInjector.getMediaType(ChatPresenterFieldInjector.parseUrl(url).mimeType).let {
                    if (ChatPresenterFieldInjector.isVideo(it)) Constant.Dict.RichTxtType.Video.code
                    else if (ChatPresenterFieldInjector.isImage(it)) Constant.Dict.RichTxtType.Image.code
                    else null
                }
                this.url = url
                toUser = mExtra.fromUserId
            })
    }

    override fun showMessage(message: String) {
        ToastUtils2.show(message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The cast requires the app component to be an AppComponent2, and ChatModule(this) hands
        // this activity to the graph as its view.
        ChatComponent2.builder().appComponent(appComponent as AppComponent2).chatModule(ChatModule(this)).build().inject(this)
    }

    /**
     * initView creates only one of these two, chosen by mode; any access to the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ChatAdapter
    private lateinit var feedbackAdapter: FeedbackAdapter

    override fun onNothingLoaded() {

    }

    override fun appendFeedback(data: List<FeedbackItemResp>) {
        feedbackAdapter.infos.addAll(data)
        // The start index is computed after addAll. For example, 5 items plus 3 new gives an
        // itemCount of 8, so positions 5–7 are inserted.
        feedbackAdapter.notifyItemRangeInserted(feedbackAdapter.itemCount - data.size, data.size)
    }

    override fun closePage() {
        finish()
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_bak).setOnClickListener {
            finish()
        }
        // Opens the report page for the chat partner's name and id; in feedback mode initData
        // hides this button.
        findViewById<ImageView>(R.id.iv_chat_report).setOnClickListener {
            UserReportActivity.start(
                it.context as Activity,
                "4",
                mExtra.name,
                mExtra.fromUserId
            )
        }
        ImageLoader.loadAvatar(findViewById<ImageView>(R.id.iv_avatar), mExtra.avatar)
        findViewById<TextView>(R.id.tv_name).text = TextHelper.formatName(mExtra.name)
        initRefreshLayout()
        if (mExtra.fromUserId.isNullOrBlank()) {
            // In this branch fromUserId is null or blank, so the adapter gets "" or that blank id.
            feedbackAdapter = FeedbackAdapter(mutableListOf<FeedbackItemResp>(), mExtra.fromUserId ?: "")
            findViewById<RecyclerView>(R.id.recyclerView).adapter = feedbackAdapter
        } else {
            mAdapter = ChatAdapter(mutableListOf(), mExtra.fromUserId ?: "")
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        }

        // Only the first picked file is uploaded, posted 100 ms later on the tapped view.
        findViewById<ImageView>(R.id.iv_pic).setOnClickListener {
            SpUtils.openAlbum(
                this@ChatActivity,
                true,
                true,
                object : AlbumCallback<ArrayList<AlbumFile>> {
                    override fun onResult(files: ArrayList<AlbumFile>) {
                        it.postDelayed(
                            {
                                mPresenter?.uploadFile(File(files.first().path))
                            },
                            100L
                        )
                    }
                })
        }
        // Sends the typed text as a Text-type request to the presenter method for the current
        // mode.
        findViewById<ImageView>(R.id.iv_send).setOnClickListener {
            if (mExtra.fromUserId.isNullOrBlank())
                mPresenter?.sendFeedback(MessageSendReq().apply {
                    type = Constant.Dict.RichTxtType.Text.code
                    content = findViewById<EditText>(R.id.et_content).text.toString()
                    toUser = mExtra.fromUserId
                })
            else
                mPresenter?.sendMessage(MessageSendReq().apply {
                    type = Constant.Dict.RichTxtType.Text.code
                    content = findViewById<EditText>(R.id.et_content).text.toString()
                    toUser = mExtra.fromUserId
                })

        }
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    /**
     * Clears the input, hides the keyboard and jumps to the last item of the active adapter; the
     * itemCount check keeps the scroll off index -1.
     */
    override fun clearInputAndScroll() {
        findViewById<EditText>(R.id.et_content).setText("")
        KeyboardUtils2.hideKeyboard(this, findViewById(R.id.et_content))
        if (mExtra.fromUserId.isNullOrBlank()) {
            if (feedbackAdapter.itemCount > 0) {
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(feedbackAdapter.infos.lastIndex)
            }
        } else{
            if (mAdapter.itemCount > 0) {
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(mAdapter.infos.lastIndex)
            }
        }
    }

    override fun onTimeUpdate(resId: Long) {
        // Passes resId unchanged to IntentRouter.scheduleDelay along with this activity.
        IntentRouter.scheduleDelay(this, resId)
    }

    override fun setInputEnabled(isEnable: Boolean) {

    }

    override fun handleIntent(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    private lateinit var mLoadingDlg: KProgressHUD

    override fun initData(savedInstanceState: Bundle?) {
        // The extra is put there by Launcher.start; if it is missing, the cast throws.
        mExtra = this.intent.getSerializableExtra("EXTRA_COMMON") as ChatExtra
        // Must run after mExtra is set, because initView reads it to pick the adapter.
        initView()
        mLoadingDlg = SpUtils.createLoadingDialog(this)
        if (!mExtra.fromUserId.isNullOrBlank()) {
            mPresenter?.loadMessagePage(true)
            mTimer = Timer()
            // Poll for new messages every 5 seconds while the page is in the foreground
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                   if(isResume)
                       mPresenter?.loadRecentMessages()
                }
            }, 0L, 5000L)
        } else {
            // INVISIBLE keeps the avatar's space in the layout, while GONE removes the report
            // button's space.
            findViewById<ImageView>(R.id.iv_avatar).visibility = View.INVISIBLE
            mPresenter?.loadFeedbackPage(true)
            findViewById<ImageView>(R.id.iv_chat_report).visibility = View.GONE
        }
    }

    override fun getChatUserId(): String? = mExtra.fromUserId

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no further ticks reach the presenter.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }
    override fun onResume() {
        super.onResume()
        isResume = true
    }
    companion object Launcher {

        /**
         * Stores the extra under the same "EXTRA_COMMON" key that initData reads.
         */
        fun start(act: Activity, extra: ChatExtra) {
            act.startActivity(
                Intent(act, ChatActivity::class.java).putExtra("EXTRA_COMMON", extra)
            )
        }

    }

    /**
     * Does the same for the feedback adapter what refreshMessages does for chat: replace on
     * refresh, otherwise prepend at index 0.
     */
    override fun refreshFeedback(isRefresh: Boolean, data: List<FeedbackItemResp>) {
        if (isRefresh) {
            feedbackAdapter.infos.clear()
            feedbackAdapter.infos.addAll(data)
            feedbackAdapter.notifyDataSetChanged()
            if (data.lastIndex > 0) {
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(data.lastIndex)
            }
        } else {
            feedbackAdapter.infos.addAll(0,data)
            feedbackAdapter.notifyItemRangeInserted(0, data.size)
        }
    }

    /**
     * Appends at the end, with the same after-add index arithmetic as appendFeedback.
     */
    override fun appendMessages(data: List<MessageItemResp>) {
        mAdapter.infos.addAll(data)
        mAdapter.notifyItemRangeInserted(mAdapter.itemCount - data.size, data.size)
    }

    override fun finishLoadMore() {
        // Ends the load-more gesture that initRefreshLayout started, so another one can begin.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }

    override fun hideLoading() {
        mLoadingDlg.dismiss()
    }

    /**
     * BaseActivity inflates this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.act_chat

}
