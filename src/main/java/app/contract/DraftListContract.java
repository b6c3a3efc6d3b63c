package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** The user's drafts of one kind: listing, opening and deleting them. */
public interface DraftListContract {
    interface View2 extends IView {
        /** The kind of drafts the list shows. */
        Constant.Dict.InformationType getDraftType();

        void showToast(String reminder);

        void onPostLoaded(InformationPostResp resp);

        void onDraftDeleted();

        /** Opens the chosen draft in its editor. */
        void openSelectedDraft();

        void showDraftList(List<? extends DraftItemResp> draftItemRespList);

        /** The pull-to-refresh that was running has ended. */
        void finishRefresh();

        void postDelayedTask(long time);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<DraftItemResp>>> getDraftList(String type);

        Observable<BaseResp<String>> deleteDraft(String draftId);
    }
}
