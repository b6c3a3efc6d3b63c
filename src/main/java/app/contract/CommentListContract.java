/*
 * Declares the comment list's view and model. The model's calls return Observables of wrapped
 * responses: PageResp pages of CommentWrap from getCommentInfo and getComments, a single
 * CommentWrap from saveComment, a DeleteCommentResp from deleteComment, and plain strings for
 * praising and collecting. The view receives pages through showComments or onCommentInfoLoaded. It
 * has showSubmitting and hideSubmitting for the time a post is in flight.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CommentInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentListReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.DeleteCommentResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap;

import java.util.List;

import io.reactivex.Observable;

/** The comment list under a post (vote.ui.CommentFragment): comments, replies, likes, posting. */
public interface CommentListContract {

    interface View extends IView {
        void finishRefresh();

        void clearComments();

        void onNoMoreData();

        /** A page of top-level comments (position 0) or of replies (position = the reply page). */
        void showComments(boolean isRefresh, PageResp<CommentWrap> page, int position);

        void onCommentInfoLoaded(PageResp<CommentWrap> page);

        void showCommentDetails(List<CommentWrap> comments);

        void onCommentDeleted(DeleteCommentResp resp);

        void showSubmitting();

        void hideSubmitting();

        void onCommentSaved(CommentWrap comment);

        void onReplySaved(CommentWrap reply);

        void closeCommentInput();
    }

    interface Model extends IModel {
        /**
         * Takes a CommentInfoReq where getComments takes a CommentListReq, yet both answer with
         * the same page type, so the view can treat either result as a page of CommentWrap.
         */
        Observable<BaseResp<PageResp<CommentWrap>>> getCommentInfo(CommentInfoReq req);

        Observable<BaseResp<PageResp<CommentWrap>>> getComments(CommentListReq req);

        Observable<BaseResp<DeleteCommentResp>> deleteComment(String commentId);

        /**
         * Liking and its undo share LikeReq, while collecting and its undo take a BaseIdReq.
         */
        Observable<BaseResp<String>> praise(LikeReq req);

        Observable<BaseResp<String>> cancelPraise(LikeReq req);

        Observable<BaseResp<CommentWrap>> saveComment(CommentSaveReq req);

        Observable<BaseResp<String>> collectComment(BaseIdReq req);

        /**
         * Like the other toggles, the undo is a separate call rather than a flag on
         * collectComment.
         */
        Observable<BaseResp<String>> cancelCollectComment(BaseIdReq req);
    }
}
