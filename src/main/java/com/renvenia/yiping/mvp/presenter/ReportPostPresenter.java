package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import app.contract.ReportPostContract;
import app.support.AliOssHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/**
 * The report editor: uploads the report file and the content's pictures to OSS, shows the PDF,
 * reloads a draft, saves or posts the report.
 */
public final class ReportPostPresenter extends BasePresenter<ReportPostContract.Model, ReportPostContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public imageloader.ImageLoader mImageLoader;
    public manager.AppManager mAppManager;

    public ReportPostPresenter(ReportPostContract.Model model, ReportPostContract.View rootView) {
        super(model, rootView);
    }

    /** Puts the file on OSS: position -1 is the report file, else the content block's picture. */
    public void uploadImage(int position, File file) {
        mRootView.showLoading();
        AliOssHelper.upload(mModel.getStsSignature(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.hideLoading();
                        if (position < 0) {
                            mRootView.setReportUrl(url);
                        } else {
                            mRootView.replaceImage(position, url);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /** Reads the PDF at the address and shows it in the view. */
    public void loadPdf(PDFView pdfView, String url) {
        Observable.fromCallable(() -> (InputStream) new URL(url).openStream())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InputStream>(mErrorHandler) {
                    @Override
                    public void onNext(InputStream stream) {
                        pdfView.fromStream(stream).load();
                    }
                });
    }

    public void loadDraft(String draftId) {
        mRootView.showLoading();
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<DraftDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<DraftDetailResp> resp) {
                        mRootView.hideLoading();
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.setDraftId(resp.getResult().getId());
                            mRootView.showModel(mRootView.convertDraft(resp.getResult()));
                        } else {
                            mRootView.showToast(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /** Saves the report: optType "0" keeps it as a draft, "1" posts it; the editor then closes. */
    public void submitReport(InformationPostReq req) {
        mModel.saveReport(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationPostResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<InformationPostResp> resp) {
                        if (resp.isSuccess()) {
                            mRootView.closePage();
                        } else {
                            mRootView.showToast(resp.getMsg());
                        }
                    }
                });
    }
}
