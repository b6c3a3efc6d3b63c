/*
 * Declares the chat screen's contract in two layers. View lists what a presenter asks for, in
 * display terms. View2 extends it with the screen's own operations and adds default bodies that
 * map each View call onto one of them. The Model returns Observables of wrapped responses for
 * message pages, recent messages, sending a message or a feedback, the OSS upload credentials and
 * feedback pages.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageSendReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/**
 * The chat screen: a private chat with one user, or the feedback conversation with the operator.
 * The presenter speaks to View; the screen implements View2, whose names the View calls hand on to.
 */
public interface ChatContract {

    interface View extends IView {
        String getChatUserId();

        void noMoreData();

        void showMessagePage(boolean isRefresh, List<MessageItemResp> data);

        void showMessages(List<MessageItemResp> data);

        void showFeedbackPage(boolean isRefresh, List<FeedbackItemResp> data);

        void showFeedbacks(List<FeedbackItemResp> data);

        void scrollToBottom();

        void showUploadProgress();

        void hideUploadProgress();

        void onUploadSuccess(String url);
    }

    /**
     * Every View method except getChatUserId has a default body here. A screen implementing View2
     * therefore writes only View2's own methods, getChatUserId and what IView itself requires.
     */
    interface View2 extends View {
        void refreshMessages(boolean isRefresh, List<MessageItemResp> data);

        void appendMessages(List<MessageItemResp> data);

        void refreshFeedback(boolean isRefresh, List<FeedbackItemResp> data);

        void appendFeedback(List<FeedbackItemResp> data);

        void sendMediaMessage(String url);

        void clearInputAndScroll();

        void finishRefresh();

        void finishLoadMore();

        void onNothingLoaded();

        void closePage();

        void onTimeUpdate(long delay);

        void setInputEnabled(boolean isEnable);

        void handleIntent(android.content.Intent intent);

        @Override
        default void noMoreData() {
            // Reaching the last page is reported to the screen only as the end of the load-more in
            // progress.
            finishLoadMore();
        }

        @Override
        default void showMessagePage(boolean isRefresh, List<MessageItemResp> data) {
            refreshMessages(isRefresh, data);
        }

        @Override
        default void showMessages(List<MessageItemResp> data) {
            appendMessages(data);
        }

        @Override
        default void showFeedbackPage(boolean isRefresh, List<FeedbackItemResp> data) {
            refreshFeedback(isRefresh, data);
        }

        @Override
        default void showFeedbacks(List<FeedbackItemResp> data) {
            appendFeedback(data);
        }

        @Override
        default void scrollToBottom() {
            // Scrolling to the bottom also clears the input, because the screen merges both steps
            // into clearInputAndScroll.
            clearInputAndScroll();
        }

        @Override
        default void showUploadProgress() {
            // Upload progress reuses IView's generic loading indicator rather than a widget of its
            // own.
            showLoading();
        }

        @Override
        default void hideUploadProgress() {
            hideLoading();
        }

        @Override
        default void onUploadSuccess(String url) {
            // A finished upload goes straight into sending a media message with the uploaded URL,
            // so for the presenter the upload and the send are one step.
            sendMediaMessage(url);
        }
    }

    interface Model extends IModel {
        /**
         * Returns a page of messages chosen by the request. getRecentMessages, below, takes only
         * the other user's id and returns a plain list with no paging.
         */
        Observable<BaseResp<PageResp<MessageItemResp>>> getMessagePage(MessageReq params);

        Observable<BaseResp<List<MessageItemResp>>> getRecentMessages(String fromUserId);

        /**
         * Messages and feedback share the MessageSendReq request type but go through separate
         * calls, and both answer with a plain string.
         */
        Observable<BaseResp<String>> sendMessage(MessageSendReq params);

        Observable<BaseResp<String>> sendFeedback(MessageSendReq params);

        Observable<BaseResp<AliOssStsResp>> getAliOssSts();

        Observable<BaseResp<PageResp<FeedbackItemResp>>> getFeedbackPage(MessageReq params);
    }
}
