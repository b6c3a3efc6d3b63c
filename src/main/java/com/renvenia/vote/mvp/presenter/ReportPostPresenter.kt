/*
 * Presenter for a report-posting screen: it loads topics and draft details, saves a report, loads
 * a PDF from a URL into a PDFView, and uploads a file with an OSS client. Every request uses the
 * same Rx chain: work is subscribed on the IO scheduler, results are observed on the Android main
 * thread, the subscription is bound to the view's lifecycle, and a dedicated observer gets this
 * presenter or a callback plus the RxErrorHandler. An upload first requests an OSS token when no
 * client is cached, and the token observer receives the upload closure. onDestroy clears the
 * cached client before the base teardown.
 */
package com.renvenia.vote.mvp.presenter

import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.github.barteksc.pdfviewer.PDFView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxUtils
import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.ReportPostContract
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class ReportPostPresenter @Inject
constructor(model: ReportPostContract.Model, rootView: ReportPostContract.View)
    : BasePresenter<ReportPostContract.Model, ReportPostContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Null until an OSS client is available; while null, each upload starts with an OSS token
    // request, whose observer, handed this presenter, sets it.
    var mAliOssClient: OSSClient? = null

    // Clears the cached client before the base class tears down, so the client reference is not
    // kept past this point.
    override fun onDestroy() {
        mAliOssClient = null
        super.onDestroy()
    }

    // A null title is passed to the model unchanged; TopicsObserver receives this presenter, so it
    // can reach the view and the model.
    fun reqTopics(title: String?){
        mModel.getTopics(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(TopicsObserver(this
                        , mErrorHandler))
    }

    // The upload code is wrapped in loadFile so the cached-client branch and the token branch run
    // the same code.
    fun reqUploadFileByAliOss(position: Int, file: File) {
        // uploads with the current OSS client; the upload observer is handed this callback itself
        val loadFile = object : () -> Unit {
            override fun invoke() {
                // If the client is still null when loadFile runs, nothing happens: no loading
                // indicator and no upload.
                mAliOssClient?.let {

                    // The loading indicator is shown only on the branch that actually starts an
                    // upload.
                    mRootView.showLoading()
                    AliOss.uploadFile(it, file.name, file.absolutePath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindToLifecycle(mRootView))
                            .subscribe(ReportUploadObserver(mErrorHandler
                                    , this))
                }
            }
        }

        // For example, the first call on a fresh presenter takes the token branch; once the client
        // is set, later calls upload at once.
        if (mAliOssClient != null) {
            loadFile()
        }else {
            mModel.requestOssToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(ReportOssTokenObserver(this
                            , loadFile, mErrorHandler))
        }
    }

    // The Observable is built from BriefPdfOnSubscribe with the URL; BriefPdfObserver gets the
    // target PDFView. No loading indicator is shown here.
    fun loadBriefPdf(pdfView: PDFView, url: String) {
        Observable.create(BriefPdfOnSubscribe(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(BriefPdfObserver(this, pdfView, mErrorHandler))
    }

    // Unlike reqTopics and reqSaveReport, this request shows the loading indicator before it
    // starts.
    fun reqDraftDetail(draftId: String){
        mRootView.showLoading()
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(DraftObserver(this
                        , mErrorHandler))
    }

    // SaveReportObserver also receives the params that were sent, along with this presenter.
    fun reqSaveReport(params: InformationPostReq) {
        mModel.saveReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(SaveReportObserver(this, params, mErrorHandler))
    }

}
