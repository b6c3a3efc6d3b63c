package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** 视频封面图选择: the frames of an uploaded video offered as its cover. */
public interface VideoCoverSelContract {
    interface View extends IView {
        void onCoversLoaded(List<String> covers);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<String>>> getVideoCovers(VideoCoverReq req);
    }
}
