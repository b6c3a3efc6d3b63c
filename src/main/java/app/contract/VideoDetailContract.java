/*
 * Pairs the video detail screen with a model for loading a post's detail and acting on it:
 * following, ignoring a user, pinning, marking a notice read and deleting a draft. The view
 * carries the StateView loading, content and error states and maps them onto the
 * StatusLayoutManager it provides, so an implementor only has to return that manager.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import state.StateView;
import statuslayout.StatusLayoutManager;

/** The video detail screen's view and model. */
public interface VideoDetailContract {

    /** The screen; its first load is shown on the status layout it provides. */
    interface View2 extends IView, StateView {
        void initViews();

        /**
         * A null return is allowed: each of the three state defaults checks for it and then does
         * nothing.
         */
        StatusLayoutManager provideStatusLayout();

        void onDetailLoaded(InformationDetailResp data);

        void onAddBlackListSuccess(String type);

        void onRemoveBlackListSuccess(String type);

        /** The post was pinned, unpinned or deleted. */
        void onContentUpdated();

        void onFollowSuccess();

        @Override
        default void showLoadingLayout() {
            // The manager is asked for again on every call rather than kept, so a manager created
            // after the screen starts is still used.
            StatusLayoutManager status = provideStatusLayout();
            if (status != null) {
                status.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager status = provideStatusLayout();
            if (status != null) {
                // The content state maps to the manager's success layout.
                status.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            StatusLayoutManager status = provideStatusLayout();
            if (status != null) {
                status.showErrorLayout();
            }
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> focusUser(String userId);

        Observable<BaseResp<String>> unfocusUser(String userId);

        Observable<BaseResp<String>> markNoticeRead(String id);

        Observable<BaseResp<String>> ignoreUser(BlockReq params);

        Observable<BaseResp<String>> cancelIgnoreUser(BlockReq params);

        /**
         * The detail is looked up by its id string alone.
         */
        Observable<BaseResp<InformationDetailResp>> getInformationDetail(String id);

        Observable<BaseResp<String>> placeTop(CircleContentPlaceTopReq params);

        Observable<BaseResp<String>> deleteDraft(String draftId);
    }
}
