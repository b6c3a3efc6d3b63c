/*
 * Pairs the linked accounts view with a model that reads the bind state, binds or unbinds through
 * one ThirdPartyBindReq type and fetches auth info, each as an Observable of BaseResp.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindStateResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The linked accounts screen's view and model. Token types: 1 WeChat, 2 Alipay, 5 QQ, 6 Weibo. */
public interface ThirdPartyBindContract {

    interface View extends IView {
        void initViews();

        void bindWechat();

        void bindAlipay();

        void showBindState(ThirdPartyBindStateResp data);
    }

    interface Model extends IModel {
        Observable<BaseResp<ThirdPartyBindStateResp>> getBindState();

        Observable<BaseResp<String>> bind(ThirdPartyBindReq req);

        Observable<BaseResp<String>> unbind(ThirdPartyBindReq req);

        /**
         * The auth info comes back as a plain String inside BaseResp.
         */
        Observable<BaseResp<String>> getAuthInfo();
    }
}
