package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefListReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageGroupItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import java.util.List;

import io.reactivex.Observable;

/** The message centre: notices, interactions, likes, comments and conversations. */
public interface NotiListContract {

    interface NotiListView extends IView {
        void setInteractionRefreshing(boolean refreshing);

        void setLikeRefreshing(boolean refreshing);

        void setCommentRefreshing(boolean refreshing);

        void setMsgGroupRefreshing(boolean refreshing);

        void showNoticeList(List<UserNotiItemResp> items);

        void showInteractionList(boolean isRefresh, List<InformationBriefItemResp> items);

        void showLikeList(boolean isRefresh, List<UserNotiItemResp> items);

        void showCommentList(boolean isRefresh, List<UserNotiItemResp> items);

        void showMsgGroupList(boolean isRefresh, List<MessageGroupItemResp> items);

        /** The notice is read now. */
        void onNoticeRead(UserNotiItemResp item);

        /** The conversation with the user is deleted. */
        void onMsgGroupDeleted(String userId);
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getDynamicList(InformationBriefListReq params);

        Observable<BaseResp<String>> follow(String userId);

        Observable<BaseResp<String>> cancelFollow(String userId);

        Observable<BaseResp<PageResp<MessageGroupItemResp>>> getMessageGroupList(MessageReq params);

        Observable<BaseResp<PageResp<UserNotiItemResp>>> getNoticeList(InformationBriefListReq params);

        Observable<BaseResp<String>> deleteMessages(DraftDelReq params);

        Observable<BaseResp<String>> noticeRead(BaseIdReq params);
    }
}
