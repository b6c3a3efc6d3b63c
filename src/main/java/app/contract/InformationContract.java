package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.InfosReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** A paged list of contents of one type (a feed, or a topic's contents) and their item actions. */
public interface InformationContract {
    interface InformationView extends IView {
        /** Whether scrolling to the end may load the next page. */
        void setLoadMoreEnabled(boolean enabled);

        /** The refresh or load-more that was running has ended. */
        void finishLoading();

        /** A page of the feed arrived: a refresh replaces the list, a load-more appends to it. */
        void showInfos(boolean isRefresh, Constant.Dict.InformationType informationType, List<InformationDetailResp> data);

        /** A page of a topic's contents arrived: a refresh replaces the list, a load-more appends to it. */
        void showInformationList(boolean isRefresh, Constant.Dict.InformationType informationType, List<InformationDetailResp> data);
    }

    interface InformationModel extends IModel {
        Observable<BaseResp<String>> collect(BaseIdReq req);

        Observable<BaseResp<String>> uncollect(BaseIdReq req);

        Observable<BaseResp<List<InformationDetailResp>>> getInfos(InfosReq req);

        Observable<BaseResp<PageResp<InformationDetailResp>>> getInformationList(InformationListReq req);

        Observable<BaseResp<String>> like(LikeReq req);

        Observable<BaseResp<String>> cancelLike(LikeReq req);
    }
}
