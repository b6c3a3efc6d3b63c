/*
 * Fills a reused comment-preview layout from a list of comment responses. The first entry goes
 * into the parent slot, that entry's first child reply into a nested child slot, and the second
 * entry into a second parent slot; entries past the second are not read. Each checkbox and
 * clickable view gets a listener object that holds the bound CommentResp and forwards user actions
 * to the caller's CommentOperationListener. The two listener classes defined here report a
 * position of -1, and DislikeCheckListener also edits its bound response in place so the new state
 * and count show on the next bind. On a non-empty list bind sets the visibility of every slot
 * explicitly, so the same view can be bound again.
 */
package app.comment

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvenia.vote.R
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.app.utils.SpUtils
import com.renvenia.yiping.mvp.model.entity.net.CommentResp
import java.util.Date
import res.ResUtils

class CommentBinder {

    companion object {

        /**
         * Root must contain every view id looked up here, because most lookups are used without a
         * null check. A null or empty list only hides the outer container.
         */
        fun bind(root: View, list: List<CommentResp>?, operation: CommentOperationListener) {

            if (list == null || list.isEmpty()) {
                //上级为空
                root.findViewById<LinearLayout>(R.id.item_list_comment_list_outer).visibility = View.GONE
                // Returning early leaves the inner slots as they were; they are set again when a
                // non-empty list is bound.
                return
            }

            val item = list[0]
            root.findViewById<LinearLayout>(R.id.item_list_comment_list_outer).visibility = View.VISIBLE

            val ivSelectedParent = root.findViewById<ImageView>(R.id.iv_selectedcomment_parent)
            // senior is compared with the string "1"; any other value, including null, hides the
            // selected badge.
            if (item.senior == "1") {
                ivSelectedParent.visibility = View.VISIBLE
            } else {
                ivSelectedParent.visibility = View.GONE
            }

            //头像及用户名
            val profileClickListener = ProfileClickListener(item)
            val ivAvatarParent = root.findViewById<ImageView>(R.id.iv_publisher_avatar_parent)
            ImageLoaderHolder.loadAvatar(ivAvatarParent, item.headImgUrl)
            ivAvatarParent.setOnClickListener(profileClickListener)

            val tvUserNameParent = root.findViewById<TextView>(R.id.tv_user_name_parent)
            // A null nickname shows the localized unknown-user text for parents, while the child
            // slot below falls back to an empty string.
            tvUserNameParent.text = item.nickName ?: ResUtils.getString(root.context, R.string.sp_unknown_user)
            tvUserNameParent.setOnClickListener(profileClickListener)
            //内容
            SpUtils.setCommentText(root.findViewById<TextView>(R.id.tv_comment_parent), item.reviewContent, ContentClickListener(item, operation))

            //点赞按钮
            val cbLikeParent = root.findViewById<CheckBox>(R.id.cb_operation_like_parent)
            // The old listener is detached before isChecked is set, so restoring saved state on a
            // reused view does not fire a like callback for the wrong comment; a new listener for
            // the current item is attached after the state is set.
            cbLikeParent.setOnCheckedChangeListener(null)
            // likeCount is shown exactly as received, and null shows a blank label.
            cbLikeParent.text = item.likeCount ?: ""
            cbLikeParent.isChecked = item.isLike
            cbLikeParent.setOnCheckedChangeListener(LikeCheckListener(cbLikeParent, item, operation))

            //踩按钮
            val cbDislikeParent = root.findViewById<CheckBox>(R.id.cb_operation_dislike_parent)
            cbDislikeParent.setOnCheckedChangeListener(null)
            cbDislikeParent.text = item.treadCount ?: ""
            cbDislikeParent.isChecked = item.isTread
            cbDislikeParent.setOnCheckedChangeListener(ParentDislikeCheckListener(cbDislikeParent, item, operation))

            //自己的评论不显示回复按钮
            val tvReplyParent = root.findViewById<TextView>(R.id.tv_reply_parent)
            if (tvReplyParent != null) {
                // If getInstance() returns null the left side is null, so the button is then
                // hidden only when userId is also null.
                if (SpVoteApplication.getInstance()?.getLoginUserId() == item.userId) {
                    // INVISIBLE rather than GONE keeps the button's space, so the row does not
                    // shift between own and other comments.
                    tvReplyParent.visibility = View.INVISIBLE
                } else {
                    tvReplyParent.visibility = View.VISIBLE
                    tvReplyParent.text = ResUtils.getString(root.findViewById<TextView>(R.id.tv_reply_parent).context, R.string.sp_action_reply)
                }
            }

            // The listener is set even when the button is invisible; Android does not deliver
            // clicks to invisible views.
            root.findViewById<TextView>(R.id.tv_reply_parent).setOnClickListener(ReplyClickListener(item, operation))

            //更多按钮
            val flReplyMoreList = root.findViewById<FrameLayout>(R.id.fl_reply_more_list)
            // Loaded child replies minus the server reply count, with null or non-numeric counts
            // taken as 0. For 1 child and reviewCount "5" this is -4; for 3 children and "3" it is
            // 0.
            val leftReplyCount = (item.children?.size ?: 0) - (item.reviewCount?.toIntOrNull() ?: 0)
            // The more button is shown only when that difference is non-zero and reviewCount is
            // above 2. With 1 child and "5" it shows; with "2" it hides whatever the children.
            if (leftReplyCount == 0 || (item.reviewCount?.toIntOrNull() ?: 0) <= 2) {
                flReplyMoreList.visibility = View.GONE
            } else {
                flReplyMoreList.visibility = View.VISIBLE
                flReplyMoreList.setOnClickListener(MoreRepliesClickListener(item, operation))
            }
            //下级
            if ((item.children?.size ?: 0) > 0) {
                // Only the first child is bound; the size check above means children is non-null
                // here.
                val childEntity = item.children!![0]
                root.findViewById<RelativeLayout>(R.id.rl_child).visibility = View.VISIBLE

                val ivAvatarChild = root.findViewById<ImageView>(R.id.iv_publisher_avatar_child)
                ImageLoaderHolder.loadAvatar(ivAvatarChild, childEntity.headImgUrl)
                val childProfileClickListener = ProfileClickListener(childEntity)
                ivAvatarChild.setOnClickListener(childProfileClickListener)

                val tvUserNameChild = root.findViewById<TextView>(R.id.tv_user_name_child)
                tvUserNameChild.text = childEntity.nickName ?: ""
                tvUserNameChild.setOnClickListener(childProfileClickListener)

                //回复按钮
                val tvReplyChild = root.findViewById<TextView>(R.id.tv_reply_child)
                if (tvReplyChild != null) {
                    if (SpVoteApplication.getInstance()?.getLoginUserId() == childEntity.userId) {
                        tvReplyChild.visibility = View.INVISIBLE
                    } else {
                        tvReplyChild.visibility = View.VISIBLE
                        tvReplyChild.text = ResUtils.getString(root.findViewById<TextView>(R.id.tv_reply_child).context, R.string.sp_action_reply)
                        val drawable = ResUtils.getDrawable(tvReplyChild.context, R.drawable.ic_base_reply)
                        // setCompoundDrawables draws with the drawable's current bounds, so they
                        // are set to its intrinsic size first, or the icon would have no size.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        tvReplyChild.setCompoundDrawables(drawable, null, null, null)
                    }
                }

                root.findViewById<TextView>(R.id.tv_reply_child).setOnClickListener(ChildReplyClickListener(childEntity, operation))

                //时间
                val tvTimeChild = root.findViewById<TextView>(R.id.tv_bottom_right_info_child)
                // createTime is parsed as milliseconds for Date. Non-numeric text becomes -1, and
                // any value at or below -1 yields empty text; 0 still goes to describeSince.
                val createTime = childEntity.createTime.toLongOrNull() ?: -1L
                tvTimeChild.text = if (createTime <= -1) "" else describeSince(Date(createTime))
                // The time view is hidden whenever the text above came out empty.
                tvTimeChild.visibility = if (!tvTimeChild.text.isNullOrEmpty()) View.VISIBLE else View.GONE

                //内容
                SpUtils.setCommentText(root.findViewById<TextView>(R.id.tv_comment_child), childEntity.reviewContent, ChildContentClickListener(childEntity, operation))

                //点赞按钮
                val cbLikeChild = root.findViewById<CheckBox>(R.id.cb_operation_like_child)
                cbLikeChild.setOnCheckedChangeListener(null)
                cbLikeChild.text = childEntity.likeCount ?: ""
                cbLikeChild.isChecked = childEntity.isLike
                cbLikeChild.setOnCheckedChangeListener(ChildLikeCheckListener(cbLikeChild, childEntity, operation))

                //踩按钮
                val cbDislikeChild = root.findViewById<CheckBox>(R.id.cb_operation_dislike_child)
                cbDislikeChild.setOnCheckedChangeListener(null)
                cbDislikeChild.text = childEntity.treadCount ?: ""
                cbDislikeChild.isChecked = childEntity.isTread
                cbDislikeChild.setOnCheckedChangeListener(ChildTreadCheckListener(cbDislikeChild, childEntity, operation))
            } else {
                root.findViewById<RelativeLayout>(R.id.rl_child).visibility = View.GONE
            }

            //第二条上级评论
            if (list.size > 1) {
                // The second top-level comment repeats the parent binding but has no child slot or
                // more button.
                val item2 = list[1]
                root.findViewById<RelativeLayout>(R.id.rl_second).visibility = View.VISIBLE

                val ivSelectedParent2 = root.findViewById<ImageView>(R.id.iv_selectedcomment_parent_2)
                if (item2.senior == "1") {
                    ivSelectedParent2.visibility = View.VISIBLE
                } else {
                    ivSelectedParent2.visibility = View.GONE
                }

                //头像
                val ivAvatarParent2 = root.findViewById<ImageView>(R.id.iv_publisher_avatar_parent_2)
                ImageLoaderHolder.loadAvatar(ivAvatarParent2, item2.headImgUrl)
                val profileClickListener2 = ProfileClickListener(item2)
                ivAvatarParent2.setOnClickListener(profileClickListener2)

                val tvUserNameParent2 = root.findViewById<TextView>(R.id.tv_user_name_parent_2)
                tvUserNameParent2.text = item2.nickName ?: ResUtils.getString(root.context, R.string.sp_unknown_user)
                tvUserNameParent2.setOnClickListener(profileClickListener2)
                //内容
                SpUtils.setCommentText(root.findViewById<TextView>(R.id.tv_comment_parent_2), item2.reviewContent, SecondContentClickListener(item2, operation))

                //点赞按钮
                val cbLikeParent2 = root.findViewById<CheckBox>(R.id.cb_operation_like_parent_2)
                cbLikeParent2.setOnCheckedChangeListener(null)
                cbLikeParent2.text = item2.likeCount ?: ""
                cbLikeParent2.isChecked = item2.isLike
                cbLikeParent2.setOnCheckedChangeListener(SecondLikeCheckListener(cbLikeParent2, item2, operation))

                //踩按钮
                val cbDislikeParent2 = root.findViewById<CheckBox>(R.id.cb_operation_dislike_parent_2)
                cbDislikeParent2.setOnCheckedChangeListener(null)
                cbDislikeParent2.text = item2.treadCount ?: ""
                cbDislikeParent2.isChecked = item2.isTread
                // The second parent's dislike box uses DislikeCheckListener, while the first
                // parent's uses ParentDislikeCheckListener.
                cbDislikeParent2.setOnCheckedChangeListener(DislikeCheckListener(cbDislikeParent2, item2, operation))

                //自己的评论不显示回复按钮
                val tvReplyParent2 = root.findViewById<TextView>(R.id.tv_reply_parent_2)
                if (tvReplyParent2 != null) {
                    if (SpVoteApplication.getInstance()?.getLoginUserId() == item2.userId) {
                        tvReplyParent2.visibility = View.INVISIBLE
                    } else {
                        tvReplyParent2.visibility = View.VISIBLE
                        tvReplyParent2.text = ResUtils.getString(root.findViewById<TextView>(R.id.tv_reply_parent).context, R.string.sp_action_reply)
                    }
                }
                root.findViewById<TextView>(R.id.tv_reply_parent_2).setOnClickListener(SecondReplyClickListener(item2, operation))
            } else {
                // With a single entry, the second slot is hidden, so a reused view does not keep
                // an earlier comment.
                root.findViewById<RelativeLayout>(R.id.rl_second).visibility = View.GONE
            }

        }
    }

    /**
     * Callbacks for user actions on the bound views. The two listener classes defined in this
     * class pass -1 as position and an empty string when the comment id is null.
     */
    interface CommentOperationListener {

        /**
         * 点赞按钮
         * @param action true点赞，false取消点赞
         */
        fun onLike(position: Int, reviewId: String, action: Boolean)

        /**
         * 踩按钮
         * @param action true踩，false取消踩
         */
        fun onDislike(position: Int, reviewId: String, action: Boolean)

        /**
         * item上级用户点击名称
         */
        fun onNameClick(position: Int, userId: String)

        /**
         * item上级评论的回复按钮
         */
        fun onReplyClick(position: Int, entity: CommentResp)

        /**
         * item上级评论的item点击
         */
        fun onItemClick(position: Int, entity: CommentResp)

        /**
         * item头像
         */
        fun onAvatarClick(position: Int, entity: CommentResp)

        /**
         * item下级评论的item点击
         */
        fun onChildItemClick(position: Int, entity: CommentResp)

        /**
         * item上级评论内容
         */
        fun onContentClick(position: Int, reviewId: String)

        /**
         * item下级踩按钮
         * @param action true踩，false取消踩
         */
        fun onChildDislike(position: Int, reviewId: String, action: Boolean)

        /**
         * item下级点赞按钮
         * @param action true点赞，false取消点赞
         */
        fun onChildLike(position: Int, reviewId: String, action: Boolean)

        /**
         * item下级评论的回复按钮
         */
        fun onChildReplyClick(position: Int, reviewId: String)
    }

    /**
     * Keeps the checkbox, the response it shows and the callback together. On each toggle it
     * reports the new state and then updates the response, so a later bind of the same object
     * restores the new count and checked state.
     */
    class DislikeCheckListener(
        private val box: CheckBox,
        private val resp: CommentResp,
        private val operation: CommentOperationListener
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
            // The callback is sent before the local update, with the new checked state as action
            // and a null id sent as an empty string.
            operation.onDislike(-1, resp.id ?: "", z)
            resp.isTread = z
            // The count is read from its string field, with null or non-numeric text taken as 0,
            // so unchecking such a comment gives -1. Example: "7" checked gives "8", and "7"
            // unchecked gives "6".
            var treadCount = (resp.treadCount?.toIntOrNull() ?: 0)
            if (z) {
                treadCount += 1
            } else {
                treadCount -= 1
            }
            resp.treadCount = treadCount.toString()
            // The label is updated here directly, so the new count shows without binding the list
            // again.
            box.text = resp.treadCount ?: ""
        }
    }

    /**
     * Passed to SpUtils.setCommentText in bind as the click handler for the first parent's comment
     * text.
     */
    class ContentClickListener(private val resp: CommentResp, private val operation: CommentOperationListener) : View.OnClickListener {
        override fun onClick(view: View) {
            // Only the comment id is reported, with position -1 and an empty string for a null id.
            operation.onContentClick(-1, resp.id ?: "")
        }
    }
}
