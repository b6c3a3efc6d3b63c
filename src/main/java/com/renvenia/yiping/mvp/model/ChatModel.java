/*
 * Backs the chat screen with six WebApi calls. Paged message history and paged feedback history
 * both take a MessageReq. Recent messages are fetched by the sender's user id. Messages and
 * feedback share the MessageSendReq type but go to different endpoints. One more call fetches
 * upload credentials. The model is ActivityScope-bound, so one instance serves its activity
 * component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageSendReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.ChatContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The chat screen's model: message and feedback pages, new messages, sending, upload credentials. */
@ActivityScope
public final class ChatModel extends BaseModel implements ChatContract.Model {
    /**
     * Filled by Dagger's field injection after the constructor, so it is null while the
     * constructor runs.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<PageResp<MessageItemResp>>> getMessagePage(MessageReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listMessages(params);
    }

    /**
     * Returns a plain List rather than a PageResp, so this request carries no paging.
     */
    @Override
    public Observable<BaseResp<List<MessageItemResp>>> getRecentMessages(String fromUserId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listRecentMessages(fromUserId);
    }

    @Override
    public Observable<BaseResp<String>> sendMessage(MessageSendReq params) {
        // Takes the same request type as sendFeedback; only the method chosen decides which
        // endpoint receives the message.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).sendMessage(params);
    }

    @Override
    public Observable<BaseResp<String>> sendFeedback(MessageSendReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).sendFeedback(params);
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> getAliOssSts() {
        // Asks for a new credential set on each call; nothing is cached here, so every upload that
        // needs credentials must call this again.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getAliOssSts();
    }

    @Override
    public Observable<BaseResp<PageResp<FeedbackItemResp>>> getFeedbackPage(MessageReq params) {
        // Uses the same MessageReq as getMessagePage but gets back pages of FeedbackItemResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listFeedback(params);
    }
}
