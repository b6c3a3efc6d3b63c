package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Asking a question in a circle: the screen and the posting of the question. */
public interface InformationPostContract2 {
    interface InformationPostView extends IView {
        /** The question was saved. */
        void onPostSuccess(InformationPostResp resp);
    }

    interface InformationPostService extends IModel {
        Observable<BaseResp<InformationPostResp>> saveInformation(InformationPostReq req);
    }
}
