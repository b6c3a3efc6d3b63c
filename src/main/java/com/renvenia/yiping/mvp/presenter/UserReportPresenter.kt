/*
 * Drives a user-report screen: it loads report reasons for a link type, uploads attachment files
 * to Alibaba Cloud OSS, and submits the finished report. Each request comes from the model, runs
 * on the IO scheduler, is delivered on the main thread and is bound to the view's lifecycle, with
 * errors going to the injected RxErrorHandler. Both upload methods share one lazily built OSS
 * client. The first upload fetches STS credentials, builds the client and then uploads, and later
 * uploads reuse that client. Upload results go to the caller's listener, while reasons and the
 * submit result go to the view.
 */
package com.renvenia.yiping.mvp.presenter

import android.app.Application
import com.alibaba.sdk.android.oss.OSSClient
import com.jess.arms.mvp.BasePresenter
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp
import com.renvenia.yiping.mvp.model.entity.net.UserReportReq
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp
import utils.RxUtils
import utils.ToastUtils2
import app.support.AliOssHelper
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import contract.UserReportContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * One instance per fragment scope, so the cached OSS client below lives as long as this presenter.
 */
@FragmentScope
class UserReportPresenter @Inject constructor(
    model: UserReportContract.UserReportModel2,
    rootView: UserReportContract.UserReportView
) : BasePresenter<UserReportContract.UserReportModel2, UserReportContract.UserReportView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Stays null until an STS response with a non-null result arrives. Once set, it is never
     * replaced or cleared in this class.
     */
    private var mAliOssClient: OSSClient? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadReasons(linkType: String) {
        mModel.reasons(linkType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<List<ReasonResp>>>(mErrorHandler) {
                // Hides loading before passing the error to the shared handler, so the view does
                // not stay stuck in a loading state.
                override fun onError(t: Throwable) {
                    mRootView.hideLoading()
                    super.onError(t)
                }

                override fun onNext(t: BaseResp<List<ReasonResp>>) {
                    mRootView.hideLoading()
                    // A response can arrive without a transport error and still report failure. In
                    // that case the server's message is toasted and showReasons is not called.
                    if (t.isSuccess) {
                        mRootView.showReasons(t.result)
                    } else {
                        ToastUtils2.showToast(mApplication, t.msg)
                    }
                }
            })
    }

    /**
     * 上传单个文件
     */
    fun reqUploadFileByAliOss(file: File, listener: AliOssHelper.UploadListener) {
        // Copies the field into a local so the null check holds for the whole block. If the client
        // is still null, the lambda does nothing at all.
        val loadFile = {
            val client = mAliOssClient
            if (client != null) {
                mRootView.showLoading()
                AliOssHelper.upload(client, file.name, file.absolutePath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                        override fun onNext(t: String) {
                            mRootView.hideLoading()
                            listener.onSuccess(t)
                        }

                        // Overrides the base handling entirely, so the error is not passed to
                        // mErrorHandler. Instead it is toasted and forwarded to the listener.
                        override fun onError(t: Throwable) {
                            mRootView.hideLoading()
                            ToastUtils2.showToast(mApplication, t.message)
                            listener.onFailure(t.message)
                        }
                    })
            }
        }
        if (mAliOssClient != null) {
            loadFile()
        } else {
            // no client yet: fetch STS credentials first, then upload
            mModel.getAliOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    override fun onNext(t: BaseResp<AliOssStsResp>) {
                        // If the STS response has no result, no client is built and no upload
                        // starts. The listener is not called in that case.
                        t.result?.let {
                            mAliOssClient = AliOssHelper.createClient(it.accessKeyId, it.accessKeySecret, it.securityToken)
                            loadFile()
                        }
                    }
                })
        }
    }

    /**
     * 上传多个文件
     */
    fun reqUploadFilesByAliOss(files: List<File>, listener: AliOssHelper.MultiUploadListener) {
        val loadFile = {
            val client = mAliOssClient
            if (client != null) {
                mRootView.showLoading()
                val obs = mutableListOf<Observable<String>>()
                // Builds one upload stream per file, in the same order as the list.
                files.forEach { obs.add(AliOssHelper.upload(client, it.name, it.absolutePath)) }
                // Zip waits until every upload has emitted and then combines them into one list in
                // the original order. For example, files [a, b, c] produce [resultA, resultB,
                // resultC].
                Observable.zip(obs, Function<Array<Any>, List<String>> {
                    val list = mutableListOf<String>()
                    it.forEach {
                        // Zip hands over an untyped array, so each element is cast back to the
                        // String that AliOssHelper.upload emits.
                        list.add(it as String)
                    }
                    list
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                        override fun onNext(t: List<String>) {
                            mRootView.hideLoading()
                            listener.onSuccess(t)
                        }

                        // If any single upload fails, the whole zip fails. The listener then gets
                        // one failure and no partial list.
                        override fun onError(t: Throwable) {
                            mRootView.hideLoading()
                            ToastUtils2.showToast(mApplication, t.message)
                            listener.onFailure(t.message)
                        }
                    })
            }
        }
        if (mAliOssClient != null) {
            loadFile()
        } else {
            // no client yet: fetch STS credentials first, then upload
            mModel.getAliOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    override fun onNext(t: BaseResp<AliOssStsResp>) {
                        t.result?.let {
                            mAliOssClient = AliOssHelper.createClient(it.accessKeyId, it.accessKeySecret, it.securityToken)
                            loadFile()
                        }
                    }
                })
        }
    }

    /**
     * Does not call showLoading itself but hides loading on both outcomes.
     */
    fun submitReport(params: UserReportReq) {
        mModel.reportUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    mRootView.hideLoading()
                    super.onError(t)
                }

                override fun onNext(t: BaseResp<String>) {
                    mRootView.hideLoading()
                    // On success the view receives the result string. Otherwise only the server
                    // message is toasted.
                    if (t.isSuccess) {
                        mRootView.onSubmitSuccess(t.result)
                    } else {
                        ToastUtils2.showToast(mApplication, t.msg)
                    }
                }
            })
    }
}
