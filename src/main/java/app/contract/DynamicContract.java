/*
 * Contract for publishing a dynamic. The view adds nothing to RouterListener, and the model, which
 * extends DestroyCallback, submits a single save request.
 */
package app.contract;

import app.intent.DestroyCallback;
import app.intent.RouterListener;
import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import nn.NonNull;

import io.reactivex.Observable;

/**
 * ================================================
 * 发布动态
 * ================================================
 */
public interface DynamicContract {

    //对于经常使用的关于UI的方法可以定义到DynamicView中,在Activity中实现这个DynamicView
    interface DynamicView extends RouterListener{

    }

    interface DynamicModel extends DestroyCallback{

        /**
         * Request and returned Observable are both declared non-null. The BaseResp body is a plain
         * String.
         */
        @NonNull
        Observable<BaseResp<String>> saveDynamic(@NonNull DynamicSaveReq params);
    }
}
