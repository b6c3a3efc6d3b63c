/*
 * Presenter for the vote post screen: it loads a draft, looks up topics by title and description,
 * uploads a file to Alibaba OSS and saves the vote, each on the IO scheduler with results handled
 * on the main thread by subscribers built with this presenter. When no OSSClient is held, uploads
 * fetch the OSS config first and hand the upload step to its subscriber. Upload results go to the
 * listener the caller passes in. Before saving a vote whose optType is "1", the options are
 * checked for a consistent shape, and a mixed set shows an error instead of calling the model.
 */
package com.renvenia.vote.mvp.presenter

import Zf.a_2
import Zf.l_2
import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.renvenia.vote.R
import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.VotePostContract
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq
import com.renvenia.vote.mvp.model.entity.net.VoteOptionPostReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class VotePostPresenter @Inject constructor(model: VotePostContract.Model, rootView: VotePostContract.View) :
    BasePresenter<VotePostContract.Model, VotePostContract.View>(model, rootView) {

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
     * Once the client is cleared, a pending uploadFile call from the config subscriber does
     * nothing, because it skips when mAliOssClient is null.
     */
    override fun onDestroy() {
        mAliOssClient = null
        super.onDestroy()
    }

    fun reqDraftDetail(draftId: String) {
        mRootView.showLoading()
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(DraftDetailSubscriber(this, mErrorHandler))
    }

    fun reqTopics(title: String?, desc: String?) =
            mModel.getTopics(title, desc)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(l_2.a(mRootView))
                    .subscribe(TopicsSubscriber(this, mErrorHandler))

    fun reqUploadFileByAliOss(file: File, listener: AliOss.OnUploadResultListener) {
        // Upload step, also handed to the config subscriber
        fun uploadFile() {
            mAliOssClient?.let { client ->
                mRootView.showLoading()

                // The object key is only the file's name, so two files with the same name get the
                // same key.
                AliOss.upload(client, file.name, file.absolutePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(l_2.a(mRootView))
                        .subscribe(UploadSubscriber(mErrorHandler, listener))
            }
        }
        val loadFile = ::uploadFile
        // Config is fetched only while no client is held, so later uploads reuse the client until
        // onDestroy.
        if (mAliOssClient != null) {
            loadFile.invoke()
        } else {
            mModel.getOssConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(l_2.a(mRootView))
                    .subscribe(OssConfigSubscriber(this@VotePostPresenter, loadFile, mErrorHandler))
        }
    }

    fun reqSaveVote(params: InformationPostReq) {
        // Only optType "1" is checked. Other types go straight to saveVote.
        if (params.optType == "1") {
            val options = mutableListOf<VoteOptionPostReq>()
            // Added and updated items are checked together. A null list adds nothing, and if both
            // are null or empty the loop is skipped and the save goes ahead.
            params.addItems?.apply { options.addAll(this) }
            params.updateItems?.apply { options.addAll(this) }

            // Options must not mix filled and empty titles or images
            val notImgOption = options.lastOrNull()?.optTitle.isNullOrEmpty()
            val notTitleOption = options.lastOrNull()?.optUrls.isNullOrEmpty()

            for (option in options) {
                // Every option must match the last one on both flags. Example: A has title "x" and
                // urls [u], the last option B has title "" and urls [u]. Then notImgOption is
                // true, but A's title is not empty, so the check fails.
                if (notImgOption != option.optTitle.isNullOrEmpty() || notTitleOption != option.optUrls.isNullOrEmpty()) {
                    a_2.g(mApplication, R.string.post_msg_error_opt4)
                    // Returning here skips saveVote, so nothing is sent.
                    return
                }
            }
        }
        mModel.saveVote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(SaveVoteSubscriber(this, params, mErrorHandler))
    }
}
