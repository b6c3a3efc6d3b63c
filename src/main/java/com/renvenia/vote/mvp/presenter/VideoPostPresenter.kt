/*
 * Presenter for the video post screen: it asks the model for topics, a draft's details or a save,
 * runs each request on the IO scheduler and hands the result on the main thread to a subscriber
 * built with this presenter. An upload to Alibaba OSS needs an OSSClient. When none is held yet,
 * the OSS config is fetched first and its subscriber is handed the upload step as a function.
 * onDestroy drops the client, so uploads made after that skip.
 */
package com.renvenia.vote.mvp.presenter

import Zf.l_2
import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.VideoPostContract
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class VideoPostPresenter @Inject constructor(model: VideoPostContract.Model, rootView: VideoPostContract.View) :
    BasePresenter<VideoPostContract.Model, VideoPostContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // Set by the OSS config subscriber, which is handed this presenter.
    var mAliOssClient: OSSClient? = null


    /**
     * Clearing the client before super means any later uploadFile call, such as one from a config
     * or upload subscriber, finds mAliOssClient null and does nothing.
     */
    override fun onDestroy() {
        mAliOssClient = null
        super.onDestroy()
    }

    fun reqTopics(title: String?) =
            mModel.getTopics(title)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(l_2.a(mRootView))
                    .subscribe(TopicsSubscriber(this, mErrorHandler))

    fun reqDraftDetail(draftId: String) {
        // Of this presenter's requests, only this one and the OSS upload call showLoading before
        // they start.
        mRootView.showLoading()
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(DraftDetailSubscriber(this, mErrorHandler))
    }

    /**
     * params also goes to SaveVideoSubscriber, so the result handler gets the same request object
     * that was sent.
     */
    fun reqSaveVideo(params: InformationPostReq) {
        mModel.saveVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(SaveVideoSubscriber(this, params, mErrorHandler))
    }

    fun reqUploadFileByAliOss(mIsVideo: Boolean, file: File) {
        // Upload step, also handed to the subscribers
        fun uploadFile() {
            // With no client, nothing happens, and no loading is shown.
            mAliOssClient?.let { client ->
                mRootView.showLoading()

                AliOss.upload(client, file.name, file.absolutePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(l_2.a(mRootView))
                        .subscribe(UploadSubscriber(mErrorHandler, ::uploadFile))
            }
        }
        // One function reference serves both branches: it is run now, or it is given to the config
        // subscriber.
        val loadFile = ::uploadFile
        if (mAliOssClient != null) {
            loadFile.invoke()
        } else {
            mModel.getOssConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(l_2.a(mRootView))
                    .subscribe(OssConfigSubscriber(this@VideoPostPresenter, loadFile, mErrorHandler))
        }
    }
}
