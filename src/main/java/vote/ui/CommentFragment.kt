/*
 * rows holds the shown list in thread order: each top-level comment followed by its replies. The
 * inner CommentAdapter reads straight from rows, and every change edits rows and then notifies the
 * whole adapter. The presenter loads pages and answers through the View callbacks. showComments
 * merges top-level or reply pages, showCommentDetails puts located comments first, and
 * onCommentSaved, onReplySaved and onCommentDeleted edit rows and the count. The screen hands in
 * the panel and the detail through setters that may run before the view exists, and initData then
 * applies what they stored. New text comes from the panel's input or from the reply dialog, whose
 * result returns in onActivityResult.
 */
package vote.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.circle.dialog.CommentReplyDialog
import app.comment.ImageLoader
import app.comment.TimeFormatter
import app.contract.CommentListContract
import app.di.CommentListComponent
import app.inject.CommentListModule
import base.BaseMvpFragment
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.DeleteCommentResp
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap
import com.renvenia.yiping.mvp.presenter.CommentListPresenter
import util.ToastUtils
import java.util.Date

/**
 * The comments under a post (vote, game, video, rank, report, survey, answer): the list with its
 * replies, likes, treads and collecting, deleting one's own comments, and writing a comment or a reply. The
 * input is the screen's comment panel, handed in before the fragment is added.
 */
open class CommentFragment() : BaseMvpFragment<CommentListPresenter>(), CommentListContract.View {

    /**
     * The id goes into arguments so a fragment re-created through the no-argument constructor
     * still has it.
     */
    constructor(informationId: String) : this() {
        arguments = Bundle().apply { putString(ARG_INFORMATION_ID, informationId) }
    }

    companion object {
        private const val ARG_INFORMATION_ID = "ARG_INFORMATION_ID"
        private const val REQUEST_REPLY = 1
        private const val LINK_TYPE_COMMENT = "1"
        private const val OPT_LIKE = "0"
        private const val OPT_TREAD = "1"
    }

    /**
     * Read from arguments on each use. A fragment built without an id queries with an empty
     * string.
     */
    private val informationId: String
        get() = arguments?.getString(ARG_INFORMATION_ID) ?: ""

    /** Top-level comments, each followed by the replies loaded for it. */
    private val rows = ArrayList<CommentWrap>()
    private val adapter = CommentAdapter()
    /**
     * The screen's comment panel. It is kept so bindPanel can run once the view exists and
     * closeCommentInput can clear it.
     */
    private var panel: View? = null
    private var locateCommentId: String? = null
    private var detail: InformationDetailResp? = null
    /** The comments and replies under the post, as the last list page told; -1 until one came. */
    private var total = -1
    /**
     * The comment the reply dialog was last opened for, or null for a new comment.
     * onActivityResult and onReplySaved both read it.
     */
    private var replyTarget: CommentWrap? = null

    override fun injectComponent(appComponent: component.AppComponent2) {
        CommentListComponent.builder()
            .commentListModule(CommentListModule(this))
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frg_comment_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val list = requireView().findViewById<RecyclerView>(R.id.rv_comment)
        list.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so the list scrolls with its parent layout.
        list.isNestedScrollingEnabled = false
        list.adapter = adapter
        requireView().findViewById<TextView>(R.id.tv_load_more).setOnClickListener {
            // false asks for a further page, where refreshComments passes true.
            mPresenter?.loadComments(false, informationId)
        }
        // The panel and the count are bound here because their setters may have run before the
        // view existed.
        bindPanel()
        showCount()
        refreshComments()
    }

    /** The screen's comment panel: its et_content sends a comment, else a tap opens the editor. */
    fun attachPanel(panel: View?) {
        this.panel = panel
        // Before the view exists, only the panel is stored, and initData binds it later.
        if (view != null) bindPanel()
    }

    fun setFooterView(panel: View?) = attachPanel(panel)

    fun attachTo(panel: View?) = attachPanel(panel)

    fun setCommentPanel(panel: View?) = attachPanel(panel)

    /** Re-binds the panel's input to this list (after the screen re-showed it). */
    fun toggleInput() {
        if (view != null) bindPanel()
    }

    /** The comment to bring to the top of the list once the comments are loaded. */
    fun setCommentId(commentId: String?) {
        locateCommentId = commentId
    }

    fun setLocateCommentId(commentId: String?) = setCommentId(commentId)

    /** The post the comments belong to: its comment count heads the list. */
    fun bindData(data: InformationDetailResp?) {
        detail = data
        if (view != null) showCount()
    }

    fun setDetail(data: InformationDetailResp?) = bindData(data)

    fun bindInformation(data: InformationDetailResp?) = bindData(data)

    /** Loads the first page again (and the located comment); before the view exists it waits for initData. */
    fun refreshComments() {
        // Before injection there is no presenter and nothing loads. initData calls this again.
        val presenter = mPresenter ?: return
        presenter.loadComments(true, informationId)
        val commentId = locateCommentId
        // The located comment is requested again on every refresh while it is set.
        if (!commentId.isNullOrEmpty()) {
            presenter.loadCommentInfo(commentId, informationId)
        }
    }

    fun updateComments() = refreshComments()

    private fun bindPanel() {
        val panel = this.panel ?: return
        // A panel without et_content takes taps instead, which open the dialog for a new comment.
        val input = panel.findViewById<EditText>(R.id.et_content)
        if (input != null) {
            input.imeOptions = EditorInfo.IME_ACTION_SEND
            // Send, Done and an Enter key-down all count as send. The listener returns true for
            // them so the key is consumed. Text that is blank after trimming sends nothing.
            input.setOnEditorActionListener { _, actionId, event ->
                val send = actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                if (send) {
                    val text = input.text.toString().trim()
                    if (text.isNotEmpty()) {
                        // Type 1 with an empty parent id is a top-level comment. Replies use type
                        // 2 with the thread's top-level id, as in onActivityResult.
                        mPresenter?.saveComment(1, "", text, informationId)
                    }
                }
                send
            }
        } else {
            panel.setOnClickListener { openEditor(null) }
        }
    }

    private fun openEditor(comment: CommentWrap?) {
        replyTarget = comment
        val dialog = CommentReplyDialog.newInstance(comment)
        // The dialog reports back to this fragment's onActivityResult under REQUEST_REPLY.
        dialog.setTargetFragment(this, REQUEST_REPLY)
        dialog.show(requireFragmentManager(), "CommentReplyDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_REPLY || resultCode != Activity.RESULT_OK || data == null) return
        val content = data.getStringExtra("ARG_COMMON_1") ?: ""
        if (content.isEmpty()) return
        // The result's ARG_COMMON_2 is 2 for a reply. When it is missing, the default of 1 makes a
        // new top-level comment.
        val type = data.getIntExtra("ARG_COMMON_2", 1)
        val target = replyTarget
        // For example, a reply to reply R with parentId P posts under P, and a reply to top-level
        // C posts under C's id. A type 2 result without replyTarget becomes a top-level comment.
        if (type == 2 && target != null) {
            // A reply always hangs under the top-level comment of its thread.
            mPresenter?.saveComment(2, target.parentId ?: target.id ?: "", content, informationId)
        } else {
            mPresenter?.saveComment(1, "", content, informationId)
        }
    }

    private fun showCount() {
        val count = view?.findViewById<TextView>(R.id.tv_comment_count) ?: return
        // The total from the last top-level page wins. Before one arrives, the post's reviewCount
        // is shown, or "0" without a detail. The localized suffix follows the number.
        val shown = if (total >= 0) total.toString() else detail?.reviewCount ?: "0"
        count.text = shown + ToastUtils.getString(context, R.string.base_language_commentcount)
    }

    private fun isMine(comment: CommentWrap): Boolean {
        val userId = SpVoteApplication.getInstance()?.getLoginUserId()
        // With no logged-in user id, no comment counts as one's own.
        return !userId.isNullOrEmpty() && userId == comment.userId
    }

    private fun isReply(comment: CommentWrap) = !comment.parentId.isNullOrEmpty()

    /**
     * Returns the index just after the parent's last consecutive reply, where the next reply goes,
     * or -1 when the parent is not listed. For example, with rows [A, a1, a2, B], threadOf(A)
     * gives 3 and threadOf(B) gives 4.
     */
    private fun threadOf(parentId: String): Int {
        var end = rows.indexOfFirst { it.id == parentId }
        if (end < 0) return -1
        end++
        while (end < rows.size && rows[end].parentId == parentId) end++
        return end
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun finishRefresh() {
    }

    override fun clearComments() {
        // The load-more link shows again because a fresh list may have further pages.
        rows.clear()
        adapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tv_load_more)?.visibility = View.VISIBLE
    }

    override fun onNoMoreData() {
        view?.findViewById<TextView>(R.id.tv_load_more)?.visibility = View.GONE
    }

    override fun showComments(isRefresh: Boolean, page: PageResp<CommentWrap>, position: Int) {
        val data = page.data ?: emptyList<CommentWrap>()
        // Position 0 is handled as a page of top-level comments, and any other position as a page
        // of replies.
        if (position == 0) {
            // Only top-level pages set the total that heads the list.
            total = page.allTotal
            showCount()
            // Top-level comments: skip the ones already shown (a located comment).
            data.filter { c -> rows.none { it.id == c.id } }.forEach { rows.add(it) }
        } else {
            // A page of replies goes after the replies already shown under its comment.
            for (reply in data) {
                // A reply already shown is skipped. A reply whose parentId is null, or whose
                // parent is not listed, is dropped.
                if (rows.any { it.id == reply.id }) continue
                val at = threadOf(reply.parentId ?: continue)
                if (at >= 0) rows.add(at, reply)
            }
        }
        adapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tv_empty)?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCommentInfoLoaded(page: PageResp<CommentWrap>) {
    }

    /** The located comment and its replies (sorted by level) go to the top of the list. */
    override fun showCommentDetails(comments: List<CommentWrap>) {
        // Existing copies are removed first, so each located comment appears once, at the top.
        // Later pages skip them by id.
        rows.removeAll { c -> comments.any { it.id == c.id } }
        rows.addAll(0, comments)
        adapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tv_empty)?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCommentDeleted(resp: DeleteCommentResp) {
        val id = resp.id ?: return
        val before = rows.size
        // The parent id is read before removal, because the row is gone afterwards.
        val parentId = rows.firstOrNull { it.id == id }?.parentId
        // Removing a top-level comment also removes its listed replies.
        rows.removeAll { it.id == id || it.parentId == id }
        // For a top-level comment parentId is null and no count changes. For a reply, the parent's
        // shown count drops by 1.
        addToReplyCount(parentId, -1)
        adapter.notifyDataSetChanged()
        // The total falls by the rows actually removed and never below 0. For example, total 20
        // minus a comment with 2 listed replies gives 17.
        if (total >= 0) total = maxOf(0, total - (before - rows.size))
        showCount()
    }

    override fun showSubmitting() {
    }

    override fun hideSubmitting() {
    }

    override fun onCommentSaved(comment: CommentWrap) {
        // A new comment goes to the top of the list. The total is only counted up once a page has
        // set it.
        rows.add(0, comment)
        adapter.notifyDataSetChanged()
        if (total >= 0) total++
        showCount()
        view?.findViewById<TextView>(R.id.tv_empty)?.visibility = View.GONE
    }

    override fun onReplySaved(reply: CommentWrap) {
        // The parentId from the answer wins, or else the thread of replyTarget, as in
        // onActivityResult. It is written back so isReply and threadOf see it.
        val parentId = reply.parentId ?: replyTarget?.let { it.parentId ?: it.id }
        reply.parentId = parentId
        val at = if (parentId == null) -1 else threadOf(parentId)
        // A reply whose parent is not listed goes to the end of the list.
        if (at >= 0) rows.add(at, reply) else rows.add(reply)
        addToReplyCount(parentId, 1)
        adapter.notifyDataSetChanged()
        if (total >= 0) total++
        showCount()
    }

    /** Moves the shown reply count of the parent comment by delta, never below 0. */
    private fun addToReplyCount(parentId: String?, delta: Int) {
        // reviewCount is a string, and a non-number counts as 0. For example, "3" with delta -1
        // gives "2", and "0" with -1 stays "0".
        if (!parentId.isNullOrEmpty()) rows.firstOrNull { it.id == parentId }?.let { p ->
            p.reviewCount = maxOf(0, (p.reviewCount?.toIntOrNull() ?: 0) + delta).toString()
        }
    }

    override fun closeCommentInput() {
        panel?.findViewById<EditText>(R.id.et_content)?.let {
            it.setText("")
            it.clearFocus()
        }
    }

    private inner class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.item_list_comment, parent, false)
            // All rows share one layout and a bare holder, so onBindViewHolder looks up every view
            // itself.
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView
            val comment = rows[position]
            val reply = isReply(comment)
            // Replies are inset by 40 dp converted to pixels. Top-level rows are set back to 0
            // because holders are reused.
            val indent = if (reply) (item.resources.displayMetrics.density * 40).toInt() else 0
            item.setPadding(indent, item.paddingTop, item.paddingRight, item.paddingBottom)

            ImageLoader.loadAvatar(item.findViewById<ImageView>(R.id.iv_comment_avatar), comment.headImgUrl)
            item.findViewById<TextView>(R.id.tv_comment_name).text =
                comment.nickName ?: ToastUtils.getString(item.context, R.string.sp_unknown_user)
            item.findViewById<TextView>(R.id.tv_comment_time).text =
                comment.createTime?.toLongOrNull()?.let { TimeFormatter.formatRelativeTime(Date(it)) } ?: ""
            val content = item.findViewById<TextView>(R.id.tv_comment_content)
            content.text = if (reply && !comment.toUsernickName.isNullOrEmpty())
                ToastUtils.getString(item.context, R.string.sp_reply) + comment.toUsernickName + " : " + (comment.reviewContent ?: "")
            else comment.reviewContent ?: ""

            val like = item.findViewById<CheckBox>(R.id.cb_comment_like)
            // The listener is removed before the checked state is set. Otherwise binding a
            // recycled row would fire the previous row's listener and send a like.
            like.setOnCheckedChangeListener(null)
            like.isChecked = comment.isLike
            like.text = comment.likeCount ?: "0"
            like.setOnCheckedChangeListener { _, checked ->
                comment.isLike = checked
                // The count changes locally at once, and the presenter call is not awaited.
                comment.likeCount = step(comment.likeCount, checked)
                like.text = comment.likeCount
                val id = comment.id ?: ""
                if (checked) mPresenter?.praiseLink(id, LINK_TYPE_COMMENT, OPT_LIKE)
                else mPresenter?.cancelPraiseLink(id, LINK_TYPE_COMMENT, OPT_LIKE)
            }
            val tread = item.findViewById<CheckBox>(R.id.cb_comment_tread)
            // This follows the same pattern as the like box, with OPT_TREAD as the option.
            tread.setOnCheckedChangeListener(null)
            tread.isChecked = comment.isTread
            tread.text = comment.treadCount ?: "0"
            tread.setOnCheckedChangeListener { _, checked ->
                comment.isTread = checked
                comment.treadCount = step(comment.treadCount, checked)
                tread.text = comment.treadCount
                val id = comment.id ?: ""
                if (checked) mPresenter?.praiseLink(id, LINK_TYPE_COMMENT, OPT_TREAD)
                else mPresenter?.cancelPraiseLink(id, LINK_TYPE_COMMENT, OPT_TREAD)
            }

            val collect = item.findViewById<CheckBox>(R.id.cb_comment_collect)
            // The listener is detached again before the checked state is set, so rebinding sends
            // no collect call.
            collect.setOnCheckedChangeListener(null)
            collect.isChecked = comment.isCollection
            collect.setOnCheckedChangeListener { _, checked ->
                comment.isCollection = checked
                val id = comment.id ?: ""
                if (checked) mPresenter?.collectComment(id) else mPresenter?.cancelCollectComment(id)
            }

            val mine = isMine(comment)
            val replyView = item.findViewById<TextView>(R.id.tv_comment_reply)
            // One's own comment gets no reply button, but keeps its space.
            replyView.visibility = if (mine) View.INVISIBLE else View.VISIBLE
            replyView.setOnClickListener { openEditor(comment) }
            val delete = item.findViewById<TextView>(R.id.tv_comment_delete)
            // Only one's own comments show the delete button. It takes no space for others.
            delete.visibility = if (mine) View.VISIBLE else View.GONE
            delete.setOnClickListener { comment.id?.let { mPresenter?.deleteComment(it) } }

            // More replies: shown under a top-level comment whose replies are not all listed.
            val more = item.findViewById<TextView>(R.id.tv_comment_more_replies)
            // This total is the comment's own reply count, not the fragment's field. For example,
            // with reviewCount "5" and 2 replies listed, the link shows, and it hides once all 5
            // are listed.
            val total = comment.reviewCount?.toIntOrNull() ?: 0
            val shown = rows.count { it.parentId == comment.id }
            if (!reply && total > shown) {
                more.visibility = View.VISIBLE
                more.setOnClickListener { comment.id?.let { mPresenter?.loadChildComments(false, informationId, it) } }
            } else {
                more.visibility = View.GONE
            }
        }

        private fun step(count: String?, up: Boolean): String {
            // A missing or non-number count starts from 0, and the result never goes below 0. For
            // example, "0" going down gives "0", and null going up gives "1".
            val n = (count?.toIntOrNull() ?: 0) + if (up) 1 else -1
            return (if (n < 0) 0 else n).toString()
        }
    }
}
