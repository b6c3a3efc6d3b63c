/*
 * Presenter for a user-report screen: it fetches report reasons for a link type, submits a
 * UserReportReq, and uploads a file with an OSS client. Each request is subscribed on the IO
 * scheduler, observed on the Android main thread, bound to the view's lifecycle, and handled by an
 * observer that gets this presenter or a listener plus the RxErrorHandler. An upload reuses the
 * cached client if one is set. Otherwise it requests an OSS token first, and
 * UserReportOssTokenObserver receives both this presenter and the upload closure. Upload results
 * go to the caller's listener, not to this presenter.
 */
package com.renvenia.vote.mvp.presenter

import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxUtils
import com.renvenia.vote.app.AliOss
import com.renvenia.vote.mvp.contract.UserReportContract
import com.renvenia.vote.mvp.model.entity.net.UserReportReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import javax.inject.Inject

@ActivityScope
class UserReportPresenter @Inject
constructor(model: UserReportContract.Model, rootView: UserReportContract.View)
    : BasePresenter<UserReportContract.Model, UserReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // This class never assigns the client itself: the token observer, handed this presenter, does.
    // While it is null, every upload begins with an OSS token request.
    var mAliOssClient: OSSClient? = null

    // Only defers to the base class; unlike the report-post presenter, it leaves mAliOssClient as
    // it is.
    override fun onDestroy() {
        super.onDestroy()
    }

    // The linkType string is passed to the model as is; ReportReasonObserver gets this presenter
    // so the reasons can reach the view.
    fun reportReason(linkType:String){
        mModel.getReportReasons(linkType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(ReportReasonObserver(this
                        , mErrorHandler))
    }

    // The request body is sent unchanged, and UserReportObserver receives this presenter for the
    // outcome.
    fun userReport(params: UserReportReq){
        mModel.userReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(UserReportObserver(this
                        , mErrorHandler))
    }

    // The listener is captured by the loadFile closure, so it is still reached when the upload
    // runs later from the token branch.
    fun reqUploadFileByAliOss(file: File
                              , listener: AliOss.OnUploadResultListener) {

        // uploads with the current OSS client; the upload observer is handed the caller's listener
        val loadFile = object : () -> Unit {
            override fun invoke() {
                // With no client at the time the closure runs, it returns without showing loading
                // or uploading.
                mAliOssClient?.let {

                    // Loading is shown only once a client exists and the upload is about to start.
                    mRootView.showLoading()
                    AliOss.uploadFile(it, file.name, file.absolutePath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindToLifecycle(mRootView))
                            .subscribe(UserReportUploadObserver(mErrorHandler
                                    , listener))
                }
            }
        }

        // A cached client skips the token round trip; otherwise the token request's observer is
        // given loadFile along with this presenter.
        if (mAliOssClient != null) {
            loadFile()
        }else {
            mModel.requestOssToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(UserReportOssTokenObserver(this
                            , loadFile, mErrorHandler))
        }
    }

}
