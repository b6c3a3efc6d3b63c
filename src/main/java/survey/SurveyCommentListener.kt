/*
 * Forwards comment actions on a survey item to the presenter reached through holder.adapter. Like
 * and dislike toggles choose the do or undo call from their boolean, and comment taps open this
 * survey's detail by data's id and type. No handler here uses index.
 */
package survey

import com.renvenia.yiping.mvp.model.entity.net.CommentResp
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp
import app.comment.CommentBinder.CommentOperationListener

class SurveyCommentListener(val holder: SurveyInfoAdapter.ViewHolder, val data: InformationDetailResp): CommentOperationListener {

    /**
     * isLiked is the new state: true calls likeComment and false calls cancelLikeComment for the
     * same commentId.
     */
    override fun onLike(index: Int, commentId: String, isLiked: Boolean) {
        if (isLiked) {
            holder.adapter.presenter.likeComment(commentId)
        } else {
            holder.adapter.presenter.cancelLikeComment(commentId)
        }
    }

    /**
     * Follows the same true-sets, false-cancels rule as onLike, for the dislike state of a
     * top-level comment.
     */
    override fun onDislike(index: Int, commentId: String, isDislike: Boolean) {
        if (isDislike) {
            holder.adapter.presenter.dislikeComment(commentId)
        } else {
            holder.adapter.presenter.cancelDislikeComment(commentId)
        }
    }

    override fun onContentClick(index: Int, commentRespId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the survey's detail view rather than replying in place.
     */
    override fun onComment(index: Int, item: CommentResp) {
        holder.adapter.presenter.openSurveyDetail(data.id, data.type)
    }

    override fun onCommentChild(index: Int, item: CommentResp) {
        holder.adapter.presenter.openSurveyDetail(data.id, data.type)
    }

    override fun onReqReplyList(index: Int, item: CommentResp) {

    }

    override fun onReqReplyListChild(index: Int, item: CommentResp) {

    }

    override fun nDelet(index: Int, commentId: String) {

    }

    /**
     * Replies go to their own child presenter calls, using the same true-sets, false-cancels rule.
     */
    override fun onLikeChild(index: Int, commentId: String, isLiked: Boolean) {
        if (isLiked) {
            holder.adapter.presenter.likeChildComment(commentId)
        } else {
            holder.adapter.presenter.cancelLikeChildComment(commentId)
        }
    }

    override fun onDislikeChild(index: Int, commentId: String, isDislike: Boolean) {
        if (isDislike) {
            holder.adapter.presenter.dislikeChildComment(commentId)
        } else {
            holder.adapter.presenter.cancelDislikeChildComment(commentId)
        }
    }

    override fun onChildReplyClick(index: Int, commentId: String) {

    }

}
