/*
 * Pairs an auth view that extends RouterListener and takes three credential strings with a model
 * whose single call returns an RxJava Observable wrapping AliOssStsResp in BaseResp.
 */
package app.contract;

import app.intent.RouterListener;
import app.model.BaseModel;
import nn.NonNull;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import io.reactivex.Observable;

/**
 * ================================================
 * 授权
 * ================================================
 */
public interface AuthContract {

    //对于经常使用的关于UI的方法可以定义到AuthView中,在Activity中实现这个AuthView
    interface AuthView extends RouterListener {
        /**
         * All three values are declared non-null, so an implementer may store them without null
         * checks.
         */
        void saveCredentials(@NonNull String key, @NonNull String secret, @NonNull String token);
    }

    interface AuthModel extends BaseModel {
        Observable<BaseResp<AliOssStsResp>> getOssSts();
    }
}
