/*
 * Contract for topics. The view adds nothing to RouterListener, and the model, which extends
 * DestroyCallback, offers one search that returns matching topics as a list.
 */
package app.contract;

import app.intent.DestroyCallback;
import app.intent.RouterListener;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import nn.NonNull;
import nn.Nullable;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 话题
 * ================================================
 */
public interface TopicContract {

    //对于经常使用的关于UI的方法可以定义到TopicView中,在Activity中实现这个TopicView
    interface TopicView extends RouterListener {

    }

    interface TopicModel extends DestroyCallback {

        /**
         * The title may be null but the returned Observable may not. Results arrive as one
         * BaseResp holding a List of TopicItemResp.
         */
        @NonNull
        Observable<BaseResp<List<TopicItemResp>>> searchTopics(@Nullable String title);
    }
}
