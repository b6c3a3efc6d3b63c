/*
 * Loads a circle's resource manager and its members, invites a member by circle id and user id,
 * and removes the manager through a delete request. The view shows the manager (possibly none)
 * beside the member list from which a new one is picked.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** A circle owner invites a member to be the circle's resource manager, or removes the manager. */
public interface InviteContract {

    interface InviteView extends IView {
        /** The circle's resource manager; null when it has none. */
        void showResourceManager(CircleResourceManagerResp manager);

        void showMembers(List<CircleMemberList> members);

        void showError(String message);

        /**
         * Routes IView's general messages into showError, so a screen shows both kinds of message
         * in one place.
         */
        @Override
        default void showMessage(String message) {
            showError(message);
        }
    }

    interface InviteModel extends IModel {
        Observable<BaseResp<CircleResourceManagerResp>> getResourceManager(BaseIdReq req);

        Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req);

        /**
         * Unlike the other calls, this one takes the two ids directly instead of a request object.
         */
        Observable<BaseResp<String>> inviteResourceManager(String circleId, String userId);

        Observable<BaseResp<String>> deleteResourceManager(CircleDeleteResourceManagerReq req);
    }
}
