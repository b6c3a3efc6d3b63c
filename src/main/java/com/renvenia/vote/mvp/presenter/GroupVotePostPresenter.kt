/*
 * Drives the vote-posting requests (draft loading, saving and OSS file upload), each run on the IO
 * scheduler, observed on the main thread and tied to the view's lifecycle. Uploads use a
 * token-then-client flow: with no client, a token request comes first, and its subscriber is given
 * a callback that continues the upload. Saving can be refused locally: for optType "1", the option
 * items must be uniform before the model is called.
 */
package com.renvenia.vote.mvp.presenter

import com.renvenia.vote.R
import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.GroupVotePostContract
import com.jess.arms.http.imageloader.ImageLoader
import subscriber.GroupDraftDetailSubscriber
import subscriber.GroupOssTokenSubscriber
import subscriber.GroupUploadSubscriber
import subscriber.SaveVoteSubscriber
import com.jess.arms.integration.AppManager
import util.RxUtils
import util.ScreenUtils
import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq
import com.renvenia.vote.mvp.model.entity.net.VoteOptionPostReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class GroupVotePostPresenter @Inject constructor(model: GroupVotePostContract.Model, rootView: GroupVotePostContract.View) :
    BasePresenter<GroupVotePostContract.Model, GroupVotePostContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * While this is null, an upload first requests an OSS token, whose subscriber, handed this
     * presenter, sets it; cleared in onDestroy so later uploads request one again.
     */
    var mAliOssClient: OSSClient? = null

    override fun onDestroy() {
        mAliOssClient = null
        super.onDestroy()
    }

    /**
     * 上传文件至OSS
     * @param file 文件
     */
    fun reqUploadFileByAliOss(file: File, listener: AliOss.OnUploadResultListener) {
        // This reads mAliOssClient when it runs, so it works both directly and as the token
        // callback. If the client is still null after the token request, nothing is uploaded and
        // the listener is never handed to a subscriber.
        fun loadFile() {
            if (mAliOssClient != null) {
                mRootView.showLoading()
                AliOss.uploadFile(mAliOssClient!!, file.name, file.absolutePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(
                        GroupUploadSubscriber(
                            mErrorHandler,
                            // told of the upload's result
                            listener
                        ))
            }
        }

        if (mAliOssClient != null) {
            loadFile()
        } else {
            //获取Oss授权
            mModel.getOssToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(GroupOssTokenSubscriber(this, { loadFile() }, mErrorHandler))
        }
    }

    /**
     * 投票草稿详情
     */
    fun reqDraftDetail(draftId: String) {
        // showLoading comes before the draft request, while reqSaveVote shows none.
        mRootView.showLoading()
        mModel.getDraftDetail(draftId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(GroupDraftDetailSubscriber(this, mErrorHandler))
    }

    /**
     * 保存投票
     */
    fun reqSaveVote(params: InformationPostReq) {
        // This check applies only when optType is "1". Add and update items are merged, and every
        // item must match the first on two points: whether its title is empty and whether its URL
        // list is empty.
        if (params.optType == "1") {
            val list = mutableListOf<VoteOptionPostReq>()
            if (params.addItems != null) {
                list.addAll(params.addItems!!)
            }
            if (params.updateItems != null) {
                list.addAll(params.updateItems!!)
            }
            // An empty merged list leaves both flags true and the loop does nothing, so the save
            // goes ahead.
            var noTitleFlag = list.firstOrNull()?.optTitle.isNullOrEmpty()
            var noUrlsFlag = list.firstOrNull()?.optUrls.isNullOrEmpty()
            list.forEach {
                val t = it.optTitle.isNullOrEmpty()
                val u = it.optUrls.isNullOrEmpty()
                // Example: if the first item has title "A" and no URLs, the flags are false and
                // true. A later item with no title gives t = true, which differs, so the tip is
                // shown and nothing is saved.
                if (t != noTitleFlag || u != noUrlsFlag) {
                    ScreenUtils.showShort(mApplication, R.string.info_group_created_fail_tip)
                    // Because forEach is inline, this returns from reqSaveVote itself rather than
                    // only from the lambda, so the model is never called.
                    return
                } else {
                    noTitleFlag = t
                    noUrlsFlag = u
                }

            }
        }
        // This is reached when optType is not "1" or when all items agree. SaveVoteSubscriber also
        // receives the params.
        mModel.saveVote(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(SaveVoteSubscriber(this, params, mErrorHandler))
    }

}
