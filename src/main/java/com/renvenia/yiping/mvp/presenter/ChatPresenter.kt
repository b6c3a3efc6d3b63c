/*
 * Drives a chat and feedback screen. It loads paged message and feedback history and fetches
 * recent messages. It sends messages or feedback and shows each one in the view as soon as the
 * server accepts it, and it uploads files to OSS. Every request runs on the IO scheduler, is
 * delivered on the main thread, is bound to the view's lifecycle and reports errors through the
 * injected RxErrorHandler. Both paged loaders share one MessageReq, so its page counter and
 * request time carry over between them, and a refresh resets them. The OSS client is built from
 * STS credentials on the first upload and then reused until onDestroy clears it.
 */
package com.renvenia.yiping.mvp.presenter

import android.app.Application
import app.contract.ChatContract
import app.support.AliOssHelper
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp
import com.renvenia.yiping.mvp.model.entity.net.MessageReq
import com.renvenia.yiping.mvp.model.entity.net.MessageSendReq
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import java.io.File
import java.util.Date

@ActivityScope
class ChatPresenter @Inject constructor(model: ChatContract.Model, rootView: ChatContract.View) :
    BasePresenter<ChatContract.Model, ChatContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Null until an STS response arrives in uploadFile; it is reused for later uploads and cleared
     * in onDestroy.
     */
    private var mAliOssClient:OSSClient? = null
    /**
     * Mutable query state shared by loadMessagePage and loadFeedbackPage; its page only advances
     * after a full page comes back.
     */
    private val mChatParams = MessageReq()

    /**
     * A refresh resets to page 1 and stamps requestTime with the current millis; a load-more keeps
     * the page left by the previous call and the same stamp.
     */
    fun loadMessagePage(isRefresh: Boolean) {
        mChatParams.fromUserId = mRootView.getChatUserId()
        mChatParams.userId = SpVoteApplication.getInstance()?.loginUserId
        if (isRefresh) {
            mChatParams.page = 1
            mChatParams.requestTime = "${Date().time}"
        }
        // doFinally hides the loading indicator whether the stream completes, fails or is
        // disposed.
        mModel.getMessagePage(
            mChatParams
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<PageResp<MessageItemResp>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<PageResp<MessageItemResp>>>(mErrorHandler) {
                override fun onNext(resp: BaseResp<PageResp<MessageItemResp>>) {
                    if (resp.isSuccess) {
                        // A null result or null data shows nothing and leaves the page counter as
                        // it was.
                        resp.result?.data?.also {
                            // A short page marks the end; a full one moves page from, say, 1 to 2
                            // for the next load-more, so a last page that is exactly full costs
                            // one extra request that returns fewer items.
                            if (it.size < PageReq.DEF_PAGE_SIZE) {
                                mRootView.noMoreData()
                            } else {
                                mChatParams.page++
                            }
                            // Reversed in place, so the view receives the items in the opposite
                            // order to the server's.
                            it.reverse()
                            mRootView.showMessagePage(isRefresh, it)
                        }
                    } else {
                        // On failure the server's message is shown as a toast and the paging state
                        // is not touched.
                        ArmsUtils.makeText(mApplication, resp.msg)
                    }
                }
            })
    }

    fun loadRecentMessages() {
        // A null chat user id is sent as an empty string, and a null result is shown as an empty
        // list.
        mModel.getRecentMessages(mRootView.getChatUserId()?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<List<MessageItemResp>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<List<MessageItemResp>>>(mErrorHandler) {
                override fun onNext(resp: BaseResp<List<MessageItemResp>>) {
                    if (resp.isSuccess) {
                        mRootView.showMessages(resp.result?: arrayListOf())
                    } else {
                        ArmsUtils.makeText(mApplication, resp.msg)
                    }
                }
            })
    }

    fun sendMessage(params: MessageSendReq) {
        mModel.sendMessage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<String>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                // The response carries only status, so the sent message is rebuilt from the
                // request, with the logged-in user as sender and the current millis as optTime. It
                // is then appended to the view, which scrolls to the bottom.
                override fun onNext(resp: BaseResp<String>) {
                    if (resp.isSuccess) {
                        val list = arrayListOf<MessageItemResp>()
                        // This local shadows the callback parameter only inside the success
                        // branch; the else branch still reads the parameter's msg.
                        val resp = MessageItemResp()
                        resp.type = params.type
                        resp.content = params.content
                        resp.url = params.url
                        resp.fromUserId = SpVoteApplication.getInstance()?.loginUserId
                        resp.toUserId = params.toUser
                        resp.optTime = "${Date().time}"
                        list.add(resp)
                        mRootView.showMessages(list)
                        mRootView.scrollToBottom()
                    } else {
                        ArmsUtils.makeText(mApplication, resp.msg)
                    }
                }
            })
    }
    /**
     * The OSS client is dropped before the base class releases the model and view.
     */
    override fun onDestroy() {
        mAliOssClient = null
        super.onDestroy()
    }

    fun sendFeedback(params: MessageSendReq) {
        mModel.sendFeedback(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<String>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                // Like sendMessage, but the echoed feedback item has no sender or receiver ids and
                // gets a fixed msgType.
                override fun onNext(resp: BaseResp<String>) {
                    if (resp.isSuccess) {
                        val list = arrayListOf<FeedbackItemResp>()
                        val resp = FeedbackItemResp()
                        resp.type = params.type
                        resp.content = params.content
                        resp.msgType = "1"
                        resp.url = params.url
                        resp.optTime = "${Date().time}"
                        list.add(resp)
                        mRootView.showFeedbacks(list)
                        mRootView.scrollToBottom()
                    } else {
                        ArmsUtils.makeText(mApplication, resp.msg)
                    }
                }
            })
    }

    /**
     * The file's name is used as the upload key and its absolute path as the source.
     */
    fun uploadFile(file:File) {

        // Does nothing while the client is null; otherwise shows progress and starts the upload.
        val loadFile = {
            mAliOssClient?.also {
                mRootView.showUploadProgress()
                AliOssHelper.upload(it,file.name,file.absolutePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                        // The emitted string is passed to the view as the upload result once
                        // progress is hidden.
                        override fun onNext(s: String) {
                            mRootView.hideUploadProgress()
                            mRootView.onUploadSuccess(s)
                        }

                        override fun onComplete() {
                            super.onComplete()
                        }
                        // Overriding onError keeps the failure away from the error handler, so
                        // only progress is hidden and a toast shows the exception message.
                        override fun onError(e: Throwable) {
                            mRootView.hideUploadProgress()
                            ArmsUtils.makeText(mApplication, e.message)
                        }
                    })
            }
        }
        if(mAliOssClient!=null) {
            loadFile()
        }else{
            // No OSS client yet: fetch STS credentials, build the client, then upload
            mModel.getAliOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<AliOssStsResp>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    override fun onNext(resp: BaseResp<AliOssStsResp>) {
                        // isSuccess is not checked here: any non-null result builds the client,
                        // and a null result silently skips the upload with no progress shown.
                        resp.result?.also {
                            mAliOssClient = AliOssHelper.create(it.accessKeyId, it.accessKeySecret, it.securityToken)
                            loadFile()
                        }
                    }
                })
        }
    }
    /**
     * Unlike loadMessagePage, this does not set fromUserId or userId, so it sends whatever values
     * the shared request last held.
     */
    fun loadFeedbackPage(isRefresh: Boolean) {
        if (isRefresh) {
            mChatParams.page = 1
            mChatParams.requestTime = "${Date().time}"
        }
        mModel.getFeedbackPage(
            mChatParams
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResp<PageResp<FeedbackItemResp>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<PageResp<FeedbackItemResp>>>(mErrorHandler) {
                override fun onNext(resp: BaseResp<PageResp<FeedbackItemResp>>) {
                    if (resp.isSuccess) {
                        resp.result?.data?.also {
                            // Same paging rule as the message history: a short page calls
                            // noMoreData, and a full page advances the shared counter.
                            if (it.size < PageReq.DEF_PAGE_SIZE) {
                                mRootView.noMoreData()
                            } else {
                                mChatParams.page++
                            }
                            it.reverse()
                            mRootView.showFeedbackPage(isRefresh, it)
                        }
                    } else {
                        ArmsUtils.makeText(mApplication, resp.msg)
                    }
                }
            })
    }
}
