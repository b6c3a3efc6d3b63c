/*
 * Splits the circle screen into view callbacks and model network calls. Each model call returns an
 * RxJava Observable of a BaseResp, and the view methods take the same payload types those calls
 * carry, such as UserCircleDetailResp and CircleResourceManagerChatIdResp. The view also gets a
 * loading signal and a refresh-failure signal alongside the data callbacks.
 */
package app.contract;

import app.intent.RouterListener;
import app.model.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import io.reactivex.Observable;
import nn.NonNull;

/**
 * ================================================
 * 圈子
 * ================================================
 */
public interface CircleContract {

    //对于经常使用的关于UI的方法可以定义到CircleView中,在Activity中实现这个CircleView
    interface CircleView extends RouterListener{
        /**
         * The detail must be non-null, and the boolean is handed through so the view can treat a
         * refresh differently from other loads.
         */
        void showCircleDetail(@NonNull UserCircleDetailResp circleDetail, boolean isRefresh);

        void showChatId(@NonNull CircleResourceManagerChatIdResp userId);

        void showLoadingState();

        void onRefreshFailed();
    }

    interface CircleModel extends BaseModel {
        Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req);

        /**
         * Join, quit and dissolve carry only a String body in BaseResp, so the outcome is read
         * from the wrapper rather than from a typed payload.
         */
        Observable<BaseResp<String>> userCircleJoin(UserCircleJoinReq req);

        Observable<BaseResp<String>> noQuitCircle(NoQuitCircleReq req);

        Observable<BaseResp<String>> dissolve(BaseIdReq req);

        /**
         * This response type is what showChatId receives, although that method's parameter is
         * named userId.
         */
        Observable<BaseResp<CircleResourceManagerChatIdResp>> circleResourceManagerChatId(CircleResourceManagerChatIdReq req);
    }
}
