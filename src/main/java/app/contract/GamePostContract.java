package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Writing a discover article: its pictures, its draft, posting it. */
public interface GamePostContract {
    interface GamePostView extends IView {
        /** A saved draft to go on writing. */
        void showDraft(DraftDetailResp draft);

        /** A picture is uploaded: its address. */
        void addPicture(String url);

        /** The article was saved, as a draft or posted. */
        void onSaved(boolean asDraft);
    }

    interface GamePostModel extends IModel {
        Observable<BaseResp<AliOssStsResp>> getStsSignature();

        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);

        Observable<BaseResp<InformationPostResp>> saveGame(InformationPostReq req);
    }
}
