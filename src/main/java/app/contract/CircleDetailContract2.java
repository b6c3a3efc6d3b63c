/*
 * Contract for a circle's detail page. The view extends ListPageView and exposes the current
 * circle detail. The model fetches a list of dynamics, likes or unlikes with the same request
 * type, and reads circle info.
 */
package app.contract;

import app.circle.ListPageView;
import app.model.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import nn.NonNull;
import nn.Nullable;

import io.reactivex.Observable;

import java.util.List;

public interface CircleDetailContract2 {
    interface CircleDynamicModel2 extends BaseModel {

        /**
         * Both the parameter and the returned Observable are declared non-null, so implementations
         * return an Observable rather than null.
         */
        @NonNull
        Observable<BaseResp<List<CircleDynamicContentList>>> getCircleDynamics(@NonNull CircleDynamicListReq params);

        Observable<BaseResp<String>> like(LikeReq req);

        Observable<BaseResp<String>> unlike(LikeReq req);

        /**
         * Takes the same request type as CircleModel.userCircleInfo but yields a String body
         * instead of UserCircleDetailResp.
         */
        Observable<BaseResp<String>> getUserCircleInfo(UserCircleInfoReq req);
    }

    /**
     * 圈子详情
     */
    interface CircleDetailView extends ListPageView {
        /**
         * Declared nullable, so every caller must check for null before reading the detail.
         */
        @Nullable
        UserCircleDetailResp getCircleDetail();
    }
}
