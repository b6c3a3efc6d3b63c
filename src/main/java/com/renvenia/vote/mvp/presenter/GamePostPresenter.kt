/*
 * Drives the posting screen's requests (topic lookup, draft loading, saving and OSS file upload),
 * each run on the IO scheduler, delivered on the main thread and tied to the view's lifecycle.
 * Each result goes to its own subscriber, which is given this presenter. An upload needs an OSS
 * client: the first upload requests a token, and a callback continues the upload once that request
 * returns.
 */
package com.renvenia.vote.mvp.presenter

import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.GamePostContract
import com.jess.arms.http.imageloader.ImageLoader
import subscriber.DraftDetailSubscriber
import subscriber.OssTokenSubscriber
import subscriber.SaveGameSubscriber
import subscriber.TopicsSubscriber
import subscriber.UploadSubscriber
import com.jess.arms.integration.AppManager
import util.RxUtils
import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class GamePostPresenter @Inject constructor(model: GamePostContract.Model, rootView: GamePostContract.View) :
        BasePresenter<GamePostContract.Model, GamePostContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * While this is null, an upload first requests an OSS token, and loadFile does nothing if it
     * is still null after that request. OssTokenSubscriber, handed this presenter, sets it.
     */
    var mAliOssClient: OSSClient? = null

    override fun onDestroy() {
        // Any loadFile that runs after this sees null and skips the upload.
        mAliOssClient = null
        super.onDestroy()
    }

    /**
     * 话题列表
     */
    fun reqTopics(title: String?) {
        // The title may be null and is passed to the model unchanged.
        mModel.getTopics(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(TopicsSubscriber(this, mErrorHandler))
    }

    /**
     * 上传文件至OSS
     * @param file 文件
     */
    fun reqUploadFileByAliOss(position: Int, file: File) {
        // This is a local function so that it can capture file and be passed as a callback. It
        // reads mAliOssClient each time it runs, so it works whether the client existed at call
        // time or was stored later during the token request.
        fun loadFile() {
            if (mAliOssClient != null) {
                mRootView.showLoading()
                AliOss.uploadFile(mAliOssClient!!, file.name, file.absolutePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(UploadSubscriber(mErrorHandler)
                    {
                        // Handing loadFile to UploadSubscriber lets it start the same upload again
                        // with whatever client is current. Each such call shows loading and
                        // subscribes a fresh stream.
                        loadFile()
                    })
            }
        }

        // With a client already stored, the token request is skipped. Otherwise the upload waits
        // for the token response and then runs through the callback.
        if (mAliOssClient != null) {
            loadFile()
        } else {
            //获取Oss授权
            mModel.getOssToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(OssTokenSubscriber(this, { loadFile() }, mErrorHandler))
        }
    }

    /**
     * 赛事草稿详情
     */
    fun reqDraftDetail(draftId: String) {
        // Loading is shown before this request, unlike in reqTopics and reqSaveGame.
        mRootView.showLoading()
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(DraftDetailSubscriber(this, mErrorHandler))
    }

    /**
     * 保存赛事
     */
    fun reqSaveGame(params: InformationPostReq) {
        // The same params go to both the model and SaveGameSubscriber.
        mModel.saveGame(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(SaveGameSubscriber(this, params, mErrorHandler))
    }
}
