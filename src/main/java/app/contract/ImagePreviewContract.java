package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The vote options' pictures: the upload credentials, and the uploaded picture shown in its option. */
public interface ImagePreviewContract {
    interface ImagePreviewView extends IView {
        void showImage(int position, String url);
    }

    interface ImagePreviewModel extends IModel {
        Observable<BaseResp<AliOssStsResp>> getAliOssSts();
    }
}
